/*
 * Declares main and a private helper that turns one String into a List of BackupElement; each,
 * like the constructor, throws java.lang.Error when entered.
 */
package utility.com.parablu;

import com.parablu.pcbd.domain.BackupElement;

import java.util.List;

import org.apache.commons.configuration.ConfigurationException;

public class CheckAlltheFolderExists {

	public CheckAlltheFolderExists() {
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
	}

	public static void main (String args[]) throws ConfigurationException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	
	/**
	 * Private static helper whose only input is a single String.
	 */
	private static List<BackupElement>  getParentfolders(String parent) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
