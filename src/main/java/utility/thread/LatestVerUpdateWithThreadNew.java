/*
 * Reads a properties file named by the first argument, connects to MongoDB, loads one device by
 * UUID and adds up the size of the newest copy of each file in that device's present folders,
 * printing per-file and per-folder lines to a redirected standard output. main puts the device on
 * the shared devList, starts a one-second timer, and hands devices to a fixed thread pool through
 * a completion service; a device still listed afterwards runs on the main thread. Each timer tick
 * takes one finished job and submits the next listed device. Once jobsToTake is zero and main has
 * set mainDone, the timer cancels itself, shuts the pool down and closes the client.
 */
package utility.thread;

import com.mongodb.BasicDBObject;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.client.FindIterable;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;
import com.parablu.pcbd.domain.BackUpImage;
import com.parablu.pcbd.domain.Device;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.StringUtils;
import org.bson.Document;
import org.springframework.util.CollectionUtils;

public class LatestVerUpdateWithThreadNew {
	private static int skipValue;
	private static TimerTask backupTimerTask;
	private static Timer timer;
	private static int count;
	int deviceuuidCount = 0;
	private static int threads;
	private static int limit;
	/**
	 * Devices waiting to be processed; consumers remove from the front under getDeviceFromList's
	 * lock, and main adds exactly one device.
	 */
	private static List<Device> devList = new ArrayList<>();
	/** Jobs submitted to the pool that the timer has not taken yet. */
	private static final AtomicInteger jobsToTake = new AtomicInteger();
	/** Set once main has submitted its jobs and processed any device left over. */
	private static volatile boolean mainDone;

	public static void main(String[] args) throws ConfigurationException {

		try {
			// Recreating the file drops any earlier run's output; once System.out is replaced
			// every later println goes to it, and if setup fails output stays on the console.
			File file = new File("serverOutput.txt");
			if (!file.exists()) {
				file.createNewFile();
			} else {
				file.delete();
				file.createNewFile();
			}
			PrintStream printStream = new PrintStream(file);
			System.setOut(printStream);
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.out.println("This will be written to the text file");
		PropertiesConfiguration config = null;
		// args[0] is the properties file path; with no argument this throws
		// ArrayIndexOutOfBoundsException, and a missing key makes toString below throw
		// NullPointerException.
		config = new PropertiesConfiguration(args[0]);
		String mongoIP = config.getProperty("mongoIP").toString();
		String mongoPort = config.getProperty("mongoPort").toString();
		String thread = config.getProperty("thread").toString();
		String deviceUUID = config.getProperty("deviceUUID").toString();
		// This count sizes the pool and sets how many initial submissions the loop below makes.
		int threadCount = Integer.parseInt(thread);
		if (StringUtils.isEmpty(mongoIP)) {
			System.out.println("mongoIP or port cannot be empty in config file...Please configure and run again :)");
			throw new ArrayIndexOutOfBoundsException();
		}
		System.out.println("mongo IP:" + mongoIP);

		// The database name at the end of the URI is read back by getDatabase below.
		MongoClientURI uri = new MongoClientURI("mongodb://USERNAME:PASSWORD@" + mongoIP + ":" + mongoPort + "/parablu001");
		MongoClient client = new MongoClient(uri);
		MongoDatabase db = client.getDatabase(uri.getDatabase());

		System.out.println("connectivity success  ");

		MongoCollection deviceColl = db.getCollection("DEVICE");
		MongoCollection latestDeviceBkpInfoColl = db.getCollection("LATEST_DEVICE_BACKUP_INFO");
		MongoCollection deviceBkpOverviewColl = db.getCollection("DEVICE_BACKUP_OVERVIEW");
		FindIterable<Document> devices = null;
		BasicDBObject andQuery2 = new BasicDBObject();
		List<BasicDBObject> whereQuery2 = new ArrayList<>();
		whereQuery2.add(new BasicDBObject("deviceUUID", deviceUUID));
		andQuery2.put("$and", whereQuery2);

		// first() gives null when no device has this UUID, and the following getString then throws
		// NullPointerException.
		Document latestDevice = (Document) deviceColl.find(andQuery2).first();
		Device device1 = new Device();
		device1.setDeviceUUID(latestDevice.getString("deviceUUID"));
		device1.setDestCollection(latestDevice.getString("destCollection"));
		device1.setDecoupled((Boolean) latestDevice.get("decoupled"));
		devList.add(device1);

		System.out.println("Converting device Db object to list of  device ...");
		System.out.println("total device size is...." + devList.size());
		ExecutorService executor = Executors.newFixedThreadPool(threadCount);
		// The completion service returns futures in the order their jobs finish, which is what the
		// timer's take relies on.
		CompletionService<String> pool = new ExecutorCompletionService<>(executor);

		// The timer starts before any job is submitted; its first run comes after one second, and
		// while jobsToTake is zero and mainDone is false a tick just returns.
		checkThreadStatusAndStartUpdate(db, latestDeviceBkpInfoColl, deviceBkpOverviewColl, pool, client, executor);
		// Each pass pulls one device; with the single listed device only the first pass submits a
		// job and the rest find the list empty.
		for (int i = 0; i < threadCount; i++) {
			System.out.println("Creating thread for first time>>>>>>>>> i value::");
			callUpdateDBEntries(db, latestDeviceBkpInfoColl, deviceBkpOverviewColl, pool);

		}
		// With threadCount 0 nothing was submitted, so the device runs here on the main thread;
		// otherwise the list is already empty.
		Device device = getDeviceFromList(); if(device != null) {
		updateLatestSize(db, latestDeviceBkpInfoColl, deviceBkpOverviewColl, device);
		}
		mainDone = true;

	}

	/**
	 * Removes and returns the head of devList, or null when it is empty or an exception is
	 * printed; synchronized so the main and timer threads never get the same device.
	 */
	private synchronized static Device getDeviceFromList() {
		Device dev = null;
		try {
			if (!CollectionUtils.isEmpty(devList)) {
				if (devList.get(0) != null) {
					dev = devList.get(0);
					System.out.println(".............." + dev.getDeviceUUID());
					devList.remove(dev);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dev;
	}

	private static void checkThreadStatusAndStartUpdate(MongoDatabase db, MongoCollection latestDeviceBkpInfoColl,
			MongoCollection deviceBkpOverviewColl, CompletionService<String> pool, MongoClient client,
			ExecutorService executor) {
		// The null checks keep a repeated call from creating a second timer or scheduling a second
		// task.
		if (timer == null) {
			timer = new Timer();
		}
		if (backupTimerTask == null) {
			backupTimerTask = new TimerTask() {
				public void run() {
					try {
						// With no job left to take, take() would wait forever. Once main is done
						// too, the device is reported: the timer, the pool and the client stop so
						// that the program ends. mainDone is read first, so main's jobs are counted.
						boolean mainFinished = mainDone;
						if (jobsToTake.get() == 0) {
							if (mainFinished) {
								timer.cancel();
								executor.shutdown();
								client.close();
							}
							return;
						}
						// take blocks until some job finishes; the counter check above guarantees
						// one was submitted, so the tick does not hang.
						Future<String> future = pool.take();
						jobsToTake.decrementAndGet();
						// Futures returned by take are already complete, so each taken job leads
						// to one attempt to submit the next device.
						if (future.isDone()) {
							System.out.println(Thread.currentThread().getName() + " future is done........");
							callUpdateDBEntries(db, latestDeviceBkpInfoColl, deviceBkpOverviewColl, pool);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			timer.schedule(backupTimerTask, 1000, 1000); // check every second
		}
	}

	/**
	 * Submits one job for the next listed device, or nothing when the list is empty. The counter
	 * rises before submit so the timer never sees zero while a job is pending. Example: five
	 * devices and threadCount 3 give three jobs at start, main runs the fourth, and a timer tick
	 * submits the fifth after a job completes.
	 */
	private static void callUpdateDBEntries(MongoDatabase db, MongoCollection latestDeviceBkpInfoColl,
			MongoCollection deviceBkpOverviewColl, CompletionService<String> pool) {
		 Device device = getDeviceFromList(); if(device != null) { 
		 Runnable uploadJob = () -> {
		 try {
		  // Exceptions are caught inside the job, so its future completes normally with the empty
		  // result string.
		  updateLatestSize(db, latestDeviceBkpInfoColl, deviceBkpOverviewColl, device);
		 } catch (Exception e) {
		  e.printStackTrace();
		  } };
		  jobsToTake.incrementAndGet();
		  pool.submit(uploadJob, ""); 
		 }
		  
	}

	/**
	 * Groups images by devicePath, then fileName, and keeps the one with the largest
	 * lastServerModifiedTime per group. Example: a.txt in one path at times 10 and 20 leaves only
	 * the time-20 copy. Empty input gives an empty list.
	 */
	private static List<BackUpImage> getFilteredBackupImageList(
			List<BackUpImage> backUpImages) {
		List<BackUpImage> filteredBackUpImages = new ArrayList<>();
		Map<String, Map<String, List<BackUpImage>>> map = backUpImages.stream().collect(Collectors
				.groupingBy(BackUpImage::getDevicePath, Collectors.groupingBy(BackUpImage::getFileName)));

		// keep only the most recently modified image per path and file name
		for (Map.Entry<String, Map<String, List<BackUpImage>>> entry : map.entrySet()) {
			entry.getValue().entrySet().stream().forEach(group -> {
				filteredBackUpImages.add(group.getValue().stream()
						.sorted(Comparator.comparing(BackUpImage::getLastServerModifiedTime).reversed()).findFirst()
						.get());
			});
		}
		return filteredBackUpImages;

	}

	/**
	 * Reads all present folder records of the device in pages of 200, then sizes them in one pass.
	 */
	private static void updateLatestSize(MongoDatabase db, MongoCollection latestDeviceBkpInfoColl,
			MongoCollection deviceBkpOverviewColl, Device device) {

		if (device == null) {
			System.out.println(Thread.currentThread().getName() + ".......Device is empty so return");
			return;
		}
		System.out.println(Thread.currentThread().getName() + "Satrted for device :" + device.getDeviceUUID() + " on "
				+ System.currentTimeMillis());

		MongoCollection bkpColl = db.getCollection(device.getDestCollection());
		String deviceUUID = device.getDeviceUUID();
		Document deviceBkpOverview = (Document) deviceBkpOverviewColl.find(new BasicDBObject("deviceUUID", deviceUUID))
				.first();
		FindIterable<Document> folders = null;

		BasicDBObject andQuery = new BasicDBObject();
		List<BasicDBObject> whereQuery = new ArrayList<>();
		whereQuery.add(new BasicDBObject("deviceUUID", deviceUUID));
		whereQuery.add(new BasicDBObject("folder", true));
		whereQuery.add(new BasicDBObject("present", true));
		andQuery.put("$and", whereQuery);

		List<Document> allFoldersList = new ArrayList<>();
		int skip = 0;
		System.out.println(Thread.currentThread().getName() + " getting folders................");
		long latestFileSizes = 0;
		while (true) {
			// Page n covers records n*200 to n*200+199: page 0 is 0–199, page 1 is 200–399; the
			// first empty page ends the loop.
			folders = bkpColl.find(andQuery).skip(skip * 200).limit(200);

			if (folders.first() == null) {
				System.out.println(Thread.currentThread().getName() + " getting folders list................"
						+ allFoldersList.size());
				latestFileSizes = calacluateSizeForPaths(bkpColl, deviceUUID, allFoldersList, latestFileSizes);
				allFoldersList = new ArrayList<>();
				System.out.println(Thread.currentThread().getName() + "Ended for device :" + device.getDeviceUUID()
						+ " on " + System.currentTimeMillis());
				break;

			} else {
				for (Document doc : folders) {
					allFoldersList.add(doc);
				}
			}
			skip++;
		}

	}

	/**
	 * For each folder, builds the path that its files store as devicePath, pages through its
	 * present files, and adds their filtered sizes to latestFileSizes. The total carries across
	 * folders, so each folder line shows a running sum: folders of 100 and 50 bytes print 100,
	 * then 150.
	 */
	private static long calacluateSizeForPaths(MongoCollection bkpColl, String deviceUUID,
			List<Document> allFoldersList, long latestFileSizes) {

		for (Document folder : allFoldersList) {

			String folderName = "";
			// A top-level folder with no devicePath is matched by its name alone; otherwise
			// devicePath "C:/data" and fileName "docs" give "C:/data/docs".
			if (StringUtils.isEmpty(folder.getString("devicePath"))) {
				folderName = folder.getString("fileName");
			} else {
				folderName = folder.getString("devicePath") + "/" + folder.getString("fileName");
			}

			BasicDBObject andQuery1 = new BasicDBObject();
			List<BasicDBObject> whereQuery = new ArrayList<>();
			whereQuery.add(new BasicDBObject("deviceUUID", deviceUUID));
			whereQuery.add(new BasicDBObject("devicePath", folderName));
			whereQuery.add(new BasicDBObject("folder", false));
			whereQuery.add(new BasicDBObject("present", true));

			andQuery1.put("$and", whereQuery);

			int skip1 = 0;
			int count = 0;
			// The folder's files from every page are filtered together, so versions of one file
			// on different pages count once.
			List<BackUpImage> allFilesList = new ArrayList<>();

			while (true) {
				FindIterable<Document> files = bkpColl.find(andQuery1).skip(skip1 * 200).limit(200);
				// Filtering and summing happen only after the last page, once every version of
				// each file has been gathered.
				if (files.first() == null) {
					List<BackUpImage> list = getFilteredBackupImageList(allFilesList);
					for (BackUpImage image : list) {
						count++;
						latestFileSizes += image.getSize();
						System.out.println("@PVN@" + image.getDevicePath() + "\\" + image.getFileName() + "|"
								+ image.getSize());
					}
					System.out.println(folderName + "| " + count + "|" + latestFileSizes);
					break;
				} else {
					skip1++;

					int k = 0;
					for (Document file : files) {
						k++;
						BackUpImage backUpImage = new BackUpImage();
						backUpImage.setDevicePath(file.getString("devicePath"));
						backUpImage.setFileName(file.getString("fileName"));
						backUpImage.setLastServerModifiedTime(file.getLong("lastServerModifiedTime"));

						// Records missing a path or name are dropped before their size is read, so
						// the grouping keys are never null or empty.
						if (StringUtils.isEmpty(backUpImage.getDevicePath())
								|| StringUtils.isEmpty(backUpImage.getFileName())) {
							continue;
						}
						backUpImage.setSize(file.getLong("size"));

						allFilesList.add(backUpImage);
					}
				}

			}
		}

		return latestFileSizes;
	}
}
