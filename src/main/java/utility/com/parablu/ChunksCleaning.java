/*
 * Works with raw MongoCollection handles, a BasicDBObject filter and a FindIterable of Document,
 * and keeps a Timer with its TimerTask per instance, alongside a method taking an ExecutorService
 * and a CompletionService<String>. Each constructor and method throws java.lang.Error when
 * entered.
 */
package utility.com.parablu;

import com.mongodb.BasicDBObject;
import com.mongodb.client.FindIterable;
import com.mongodb.client.MongoCollection;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorService;

import org.apache.commons.configuration.ConfigurationException;
import org.bson.Document;

public class ChunksCleaning {

	/**
	 * Instance fields, unlike the static ones in the other classes here, so each object would hold
	 * its own timer.
	 */
	private TimerTask backupTimerTask;
	private Timer backupTimer;

	public ChunksCleaning() {
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
	}

	public static void main(String[] args) throws ConfigurationException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Returns an int and takes a FindIterable, the driver's lazily iterated query result.
	 */
	@SuppressWarnings("unused")
	private static int updateTheRef(final MongoCollection chunkDetailColl, final MongoCollection backupSetCollection,
			BasicDBObject userObj, FindIterable<Document> fiHash) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * A CompletionService wraps an executor and yields finished tasks in the order they complete.
	 */
	public void checkThreadStatusAndStartUpload(ExecutorService executorService,
			final CompletionService<String> completionService ) {
		throw new Error("Unresolved compilation problem: \n");
	}
	

}
