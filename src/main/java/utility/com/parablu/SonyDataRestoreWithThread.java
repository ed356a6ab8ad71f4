/*
 * Declares static counters, thread and limit settings, a timer and a timer task, alongside static
 * methods that take MongoDB databases, collections and a completion service. Every method body is
 * empty or returns a fixed value: 0 for the skip value, and null for the file, MD5 and date
 * helpers. The static fields are shared by all callers of the class, but no method here reads or
 * writes them, so call order has no effect.
 */
package utility.com.parablu;

import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CompletionService;

import org.apache.commons.configuration.ConfigurationException;
import org.bson.Document;

public class SonyDataRestoreWithThread 
{
	/**
	 * Starts at 0, and getSkipValue returns 0 without reading it.
	 */
	private static int skipValue = 0;

	private static TimerTask backupTimerTask;
	private static Timer timer;

	/**
	 * Starts at 1, unlike skipValue, which starts at 0.
	 */
	private static int count = 1;
	/**
	 * Instance field, so each object has its own copy, unlike the static counters shared across
	 * the class.
	 */
	int deviceuuidCount = 0;
	private static int threads;
	private static int limit;

	public SonyDataRestoreWithThread() 
	{

	}

	public static void main(String[] args) throws ConfigurationException 
	{

	}
	
	/**
	 * Returns without doing anything, whatever thread count, status or collections are passed.
	 */
	public static void checkThreadStatusAndStartUpdate(int threadFinishValue, boolean status, MongoDatabase backupCollection,
			MongoDatabase chunkDb, MongoCollection deviceCollection, MongoCollection requestCollection, MongoCollection userCollection, MongoCollection auditUser,MongoCollection xchangUserCollection, CompletionService<String> compService) {
			
		
	}

	private static void callUpdateDBEntries(int threadFinishValue, boolean status, MongoDatabase backupCollection,
			MongoDatabase chunkDb, MongoCollection deviceCollection, MongoCollection requestCollection, MongoCollection userCollection, MongoCollection auditUser,MongoCollection xchangUserCollection, CompletionService<String> compService) {
		
	
	}
	
	/**
	 * Synchronized on the class object because the method is static, so concurrent callers
	 * serialize even though it simply returns 0.
	 */
	public static synchronized int getSkipValue() {
			return 0;

	}

	 private static void checkChunksAnuUpdateDB(int threadFinishValue, boolean status, MongoDatabase backupCollection,
	            MongoDatabase chunkDb, MongoCollection deviceCollection, MongoCollection requestCollection, MongoCollection userCollection, MongoCollection auditUser,MongoCollection xchangUserCollection) 
	 {
		
	    }

	private static File getFileFromChunkPath(Document backupImage, String chunkPath, String docVersion)
	{
		return null;

	}

	private static String getMd5FromFileName(String fileMd5,int index) 
	{
		return null;
	
	}
	
	public static String getDateInddMMMyyyy(long time) 
	{
		return null;

	}

	

}
