/*
 * Declares a public CHUNK_DETAIL name constant, a main entry point and two private static helpers,
 * one taking a user name with a MongoDatabase and one returning a List of String. Every
 * constructor and method throws java.lang.Error when entered.
 */
package utility.com.parablu;

import com.mongodb.client.MongoDatabase;

import java.util.List;

import org.apache.commons.configuration.ConfigurationException;

/**
 * Class-level, so the deprecation suppression applies to every member inside.
 */
@SuppressWarnings("deprecation")
public class DeletedUserDeviceCleaner {
	
	/** CHUNK_DETAIL_COLLECTION name. */
	@SuppressWarnings("unused")
	public static final String CHUNK_DETAIL = "CHUNK_DETAIL";

	public DeletedUserDeviceCleaner() {
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
	}

	public static void main (String args[]) throws ConfigurationException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Returns nothing, so its only effect is whatever it does to the given database.
	 */
	private static void makeRefCount0(String userName, MongoDatabase database){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Takes no arguments, so any result depends only on state outside its parameters.
	 */
	private static List<String> getAllChunkBuketNames(){
		throw new Error("Unresolved compilation problem: \n");
	}
}
