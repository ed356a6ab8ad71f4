/*
 * Keeps class-wide counters and a Timer with its TimerTask, alongside static methods that take
 * legacy-driver DB and DBCollection handles and a CompletionService<String>. The static fields are
 * shared by every thread in the JVM, and the two synchronized static methods lock the same class
 * monitor. Every constructor and method body throws java.lang.Error when entered, so no call
 * returns normally.
 */
package utility.com.parablu;

import com.mongodb.DB;
import com.mongodb.DBCollection;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CompletionService;

import org.apache.commons.configuration.ConfigurationException;

public class BackupUtilsWithThread {
	/**
	 * Static, so a single value is seen by all threads and callers rather than one per object.
	 */
	private static int skipValue;
	private static TimerTask backupTimerTask;

	private static Timer timer;
	private static int count;
	/**
	 * The one non-static counter among these fields, so each object would carry its own copy.
	 */
	int deviceuuidCount;
	private static int threads;
	private static int limit;

	public BackupUtilsWithThread() {
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
	}

	public static void main(String[] args) throws Exception {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void checkThreadStatusAndStartUpdate(
			DBCollection collection, DB db,
			CompletionService<String> completionService) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static void callUpdateDeviceUUID(DBCollection collection, DB db,
			CompletionService<String> completionService) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Static synchronized, so it and reduceSkip both lock BackupUtilsWithThread.class and can
	 * never run at once in two threads.
	 */
	public static synchronized int getSkipValue() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static synchronized void reduceSkip() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void updateDeviceUUID(DBCollection collection, DB db)
			throws ConfigurationException {
		throw new Error("Unresolved compilation problem: \n");
	}
}
