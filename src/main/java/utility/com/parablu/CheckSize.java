/*
 * Combines header constants for JSON and bearer-token HTTP requests with class-wide counters, a
 * Timer with its TimerTask, and methods that take MongoDatabase and raw MongoCollection handles, a
 * PciAuthorizationTokenElement and a CompletionService<String>. The static fields are shared by
 * all threads, and getSkipValue and reduceSkip serialise on the class monitor. Helpers build URL
 * strings from parts, return sizes and counts as int, and report deletion as a boolean. Every
 * constructor and method throws java.lang.Error when entered, so none returns a value.
 */
package utility.com.parablu;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;
import com.parablu.pcbd.domain.PciAuthorizationTokenElement;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CompletionService;

import org.apache.commons.configuration.ConfigurationException;

public class CheckSize {
	
	/**
	 * Slash on both sides, so it can be placed between a base URL and a name without adding
	 * separators.
	 */
	private static final String PERSONAL_URL = "/personal/";
	
	/**
	 * Keeps the trailing space so that appending a token yields the scheme name, one space, then
	 * the token.
	 */
	private static final String BEARER = "Bearer ";
	public static final String HEADER_KEY_ACCEPT = "Accept";
	/**
	 * OData JSON media type whose odata=verbose parameter asks for the verbose JSON format.
	 */
	public static final String HEADER_VALUE_APPLICATION_JSON = "application/json;odata=verbose";
	public static final String HEADER_KEY_CONTENT_TYPE = "Content-Type";
    /**
     * Unlike Accept and Content-Type, this is not a standard HTTP header name, so it means
     * something only to a server that looks for it.
     */
    public static final String HEADER_KEY_GATEWAY_TYPE = "gatewayType";
    
	/**
	 * Static, so one copy serves the whole JVM; the synchronized accessors below lock the class
	 * monitor when they touch it.
	 */
	private static int skipValue;
	private static TimerTask backupTimerTask;
	private static Timer timer;
	private static int count;
	/**
	 * The only non-static counter here, so each object would hold its own copy.
	 */
	int deviceuuidCount;
	private static int threads;
	private static int limit;
	/**
	 * Static like the other counters, so every thread sees and changes the same value.
	 */
	private static int proccessCount;

	public CheckSize() {
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
	}

	public static void main(String[] args) throws ConfigurationException, JsonParseException, JsonMappingException, IOException {
		throw new Error("Unresolved compilation problem: \n");
		}

	/**
	 * A CompletionService wraps an executor and hands back finished tasks in the order they
	 * complete, not the order they were submitted.
	 */
	public static void checkThreadStatusAndStartUpdate(MongoDatabase db,
			MongoCollection keyColl, PciAuthorizationTokenElement token, 
			MongoCollection deviceUUIDCollection, CompletionService<String> completionService) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Private counterpart taking the same kinds of arguments, so only this class can call it.
	 */
	private static void callcheckChunksInCloud(MongoDatabase db, MongoCollection collection, PciAuthorizationTokenElement pciToken,
			MongoCollection deviceUUIDCollection, CompletionService<String> completionService) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * The unchecked suppression covers use of the raw MongoCollection parameters, which carry no
	 * type argument.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	private static void checkChunksInCloud(MongoDatabase db, MongoCollection collection, PciAuthorizationTokenElement token,
			final MongoCollection deviceUUIDCollection) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Locks CheckSize.class, the same monitor reduceSkip uses, so the two never interleave across
	 * threads.
	 */
	public static synchronized int getSkipValue() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static synchronized void reduceSkip() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Takes one String and returns a String; private, so only this class uses it.
	 */
	private static String convertStringTOBase64(String value) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static String getLibraryDownloadUrl(String parabluLiburl, String organizationName, String libraryName, String folder, String fileId, String userName) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static String getEmailId(String userName) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static int getRetryOdbFolderValue(){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Takes and returns a long; private static, so it is reachable only within this class.
	 */
	private static long sleepForGivenTime(long sleepTime) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Reports its outcome as a primitive boolean, so callers get true or false and never null.
	 */
	public static boolean deleteFileFromODB(PciAuthorizationTokenElement pciTokens, 
			String folder, String fileId){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public static String getParabluLibrarySizeUrl(String parabluLiburl,
			String organizationName, String libraryName, String folder, String userName) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	

	public static String getPersonalSite(String personalSite, String userName){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public static String getParabluLibraryUrl(String parabluLiburl, String organizationName, String libraryName, String folder, String userName) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public static String getFilePathToDelete(PciAuthorizationTokenElement token, 
			String deviceUUID, String bItem){
		throw new Error("Unresolved compilation problem: \n");
	}

	

	/**
	 * Returns a primitive int, so the largest count it can express is Integer.MAX_VALUE,
	 * 2,147,483,647.
	 */
	public static int getCountOfFilesInFolder(PciAuthorizationTokenElement pciTokens, 
			String deviceUUID) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Returns int, unlike CheckCloudSize.getSizeOfFolder, which returns long; an int result cannot
	 * exceed 2,147,483,647.
	 */
	public static int getSizeOfFolder(PciAuthorizationTokenElement pciTokens, 
			String deviceUUID) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Derives a String from a user name; private, so only this class calls it.
	 */
	private static String getChunkDetailCollections(String userName) {
		throw new Error("Unresolved compilation problem: \n");
	}

}
