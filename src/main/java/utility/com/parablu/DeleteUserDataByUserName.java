/*
 * Offers one main entry point that may throw ConfigurationException; main and the constructor both
 * throw java.lang.Error on entry.
 */
package utility.com.parablu;

import org.apache.commons.configuration.ConfigurationException;

public class DeleteUserDataByUserName {

	public DeleteUserDataByUserName() {
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
	}
	
	public static void main (String args[]) throws ConfigurationException{
		throw new Error("Unresolved compilation problem: \n");
	}
}
