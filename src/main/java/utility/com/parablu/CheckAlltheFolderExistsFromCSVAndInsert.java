/*
 * Declares a main with no checked exceptions and a private helper from a String to a List of
 * BackupElement; all members throw java.lang.Error when entered.
 */
package utility.com.parablu;

import com.parablu.pcbd.domain.BackupElement;

import java.util.List;

public class CheckAlltheFolderExistsFromCSVAndInsert {

	public CheckAlltheFolderExistsFromCSVAndInsert() {
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
	}

	public static void main (String args[]){
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Private static, reachable only from within this class.
	 */
	private static List<BackupElement> getParentfolders(String userEmailID) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
