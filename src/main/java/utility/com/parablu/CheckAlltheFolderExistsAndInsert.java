/*
 * Works with MongoDB through a raw MongoCollection and org.bson.Document values, declaring helpers
 * that turn a collection and a Document into a List of Document, a String into a List of
 * BackupElement, and a List of Document into a List of String. Each of them, main and the
 * constructor throw java.lang.Error when entered.
 */
package utility.com.parablu;

import com.mongodb.client.MongoCollection;
import com.parablu.pcbd.domain.BackupElement;

import java.util.List;

import org.apache.commons.configuration.ConfigurationException;
import org.bson.Document;

public class CheckAlltheFolderExistsAndInsert {

	public CheckAlltheFolderExistsAndInsert() {
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
	}

	public static void main(String args[]) throws ConfigurationException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * The collection parameter has no type argument, so it is used as a raw type and reads from it
	 * are not type-checked.
	 */
	private static List<Document> getFoldersByDeviceUUID(
			MongoCollection collection, Document deviceInfo) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static List<BackupElement> getParentfolders(String parent) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Takes a List of Document and gives back a List of String.
	 */
	private static List<String> getCompletePathsFromFolders(
			List<Document> deltaFolders) {
		throw new Error("Unresolved compilation problem: \n");
	}

}
