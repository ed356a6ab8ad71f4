/*
 * Keeps class-wide counters and a Timer with its TimerTask beside static methods that take raw
 * MongoCollection handles and a CompletionService<String>. All static state is shared across
 * threads, and the synchronized static methods lock the one class monitor. Every constructor and
 * method throws java.lang.Error when entered.
 */
package utility.com.parablu;

import com.mongodb.client.MongoCollection;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CompletionService;

import org.apache.commons.configuration.ConfigurationException;

public class ChunksCleaningWithTread {
	private static int skipValue;
	private static TimerTask backupTimerTask;
	private static Timer timer;
	private static int count;
	/**
	 * Package-private and static, so any class in utility.com.parablu can read or change it
	 * directly without taking the class lock.
	 */
	static int totalCount;
	private static int threads;
	private static int limit;

	public ChunksCleaningWithTread() {
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
	}

	public static void main(String[] args) throws ConfigurationException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * keyCounter is final, so an anonymous inner class declared in the method may capture it;
	 * keyColl is not final.
	 */
	public static void checkThreadStatusAndStartUpdate(
			MongoCollection keyColl, final MongoCollection keyCounter,
			CompletionService<String> completionService) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static void callUpdateDeviceUUID(MongoCollection keyColl,
			final MongoCollection keyCounter,
			CompletionService<String> completionService) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Locks ChunksCleaningWithTread.class, shared with reduceSkip, so the two never run at the
	 * same time.
	 */
	public static synchronized int getSkipValue() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static synchronized void reduceSkip() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@SuppressWarnings("unused")
	private static void updateTheRef(MongoCollection keyColl, final MongoCollection keyCounter) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
