/*
 * Runnable class whose constructor and main are empty, so execution ends immediately.
 */
package utility.com.parablu;

import org.apache.commons.configuration.ConfigurationException;

public class UpdateUserNameInBKP {

	public UpdateUserNameInBKP() 
	{
		
	}

	public static void main(String[] args) throws ConfigurationException
	{
		
	}
}
