/*
 * Works out, for each device, the total size of the newest version of every present file, and
 * writes it together with storage used into LATEST_DEVICE_BACKUP_INFO. main loads devices from
 * DEVICE into the shared static devList, and getDeviceFromList hands them out one at a time under
 * the class lock. Jobs run on a fixed thread pool wrapped in a CompletionService. main seeds one
 * job per thread, then a Timer task takes one finished job each second and submits the next device
 * in its place. jobsToTake and mainDone together tell the timer when to cancel itself, shut the
 * pool down and close the Mongo client.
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
import org.apache.commons.lang.StringUtils;
import org.bson.Document;
import org.springframework.util.CollectionUtils;

public class LatestVerUpdateWithThread {

	private static int skipValue;
	/**
	 * Created lazily and only once, by the null checks in checkThreadStatusAndStartUpdate, so a
	 * single timer task ever runs.
	 */
	private static TimerTask backupTimerTask;
	private static Timer timer;
	private static int count;
	int deviceuuidCount;
	private static int threads;
	private static int limit;

	/**
	 * Shared work queue of devices still to process. main fills it, and after that it is only read
	 * and shrunk through the synchronized getDeviceFromList.
	 */
	private static List<Device> devList = new ArrayList<Device>();
	/** Jobs submitted to the pool that the timer has not taken yet. */
	private static final AtomicInteger jobsToTake = new AtomicInteger();
	/** Set once main has submitted its jobs and processed its own device. */
	private static volatile boolean mainDone;

	/**
	 * To run standalone
	 * 
	 * @throws ConfigurationException
	 */
	public static void main(String[] args) throws ConfigurationException {
		// The first command-line argument chooses the MongoDB host; without one a built-in default
		// is used. The port is fixed.
		String mongoIP = args.length > 0 ? args[0] : "192.168.7.161";
		String mongoPort = "27017";
		/** number of threads while creating */
		int threadCount = 150;
		// With startOver false, devices that already have a LATEST_DEVICE_BACKUP_INFO record are
		// skipped; with true, every device is queued again.
		boolean startOver = false;
		System.out.println("mongo IP:" + mongoIP);
		/** SET CORRECT USER NAME AND PASSWORD TO CONNECT DB */
		MongoClientURI uri = new MongoClientURI("mongodb://USERNAME:PASSWORD@" + mongoIP + ":" + mongoPort + "/" + "parablu001");
		MongoClient client = new MongoClient(uri);
		// uri.getDatabase() returns the database named in the URI path, so the DEVICE and backup
		// collections are read from that database.
		MongoDatabase db = client.getDatabase(uri.getDatabase());
		System.out.println("connectivity success  ");
		MongoCollection deviceColl = db.getCollection("DEVICE");
		MongoCollection latestDeviceBkpInfoColl = db.getCollection("LATEST_DEVICE_BACKUP_INFO");
		MongoCollection deviceBkpOverviewColl = db.getCollection("DEVICE_BACKUP_OVERVIEW");
		// all devices iterator
		FindIterable<Document> devices = null;
		devices = deviceColl.find();
		// get the list of devices...
		System.out.println("Converting device Db object to list of  device ...");
		devList = new ArrayList<>();

		for (Document dev : devices) {
			Device device = new Device();
			device.setDeviceUUID(dev.getString("deviceUUID"));
			device.setDestCollection(dev.getString("destCollection"));
			// The cast unboxes the stored value, so a device document without a decoupled field
			// throws a NullPointerException and stops main.
			device.setDecoupled((boolean) dev.get("decoupled"));
			if (!startOver) {
				BasicDBObject andQuery1 = new BasicDBObject();
				List<BasicDBObject> whereQuery1 = new ArrayList<BasicDBObject>();
				whereQuery1.add(new BasicDBObject("deviceUUID", device.getDeviceUUID()));
				andQuery1.put("$and", whereQuery1);
				// The $and has a single clause, so it matches a record for this UUID whatever its
				// isDecoupled flag is, and any such record causes the device to be skipped.
				Document latestDeviceBkpInfo = (Document) latestDeviceBkpInfoColl.find(andQuery1).first();
				if (latestDeviceBkpInfo == null) {
					devList.add(device);
				}
			} else {
				devList.add(device);
			}
		}
		System.out.println("total device size is...." + devList.size());
		final ExecutorService executor = Executors.newFixedThreadPool(threadCount);
		CompletionService<String> pool = new ExecutorCompletionService<String>(executor);
		// The timer is started before any job is seeded. Its first tick comes one second later, by
		// which time the seeding loop has normally run.
		checkThreadStatusAndStartUpdate(db, latestDeviceBkpInfoColl, deviceBkpOverviewColl, pool, client, executor);
		// for the first time
		for (int i = 0; i < threadCount; i++) {
			System.out.println("Creating thread for first time>>>>>>>>> i value::");
			callUpdateDBEntries(db, latestDeviceBkpInfoColl, deviceBkpOverviewColl, pool);
		}
		// main takes one more device and processes it on its own thread, blocking here until it is
		// done, before it marks itself finished.
		Device device = getDeviceFromList();
		if (device != null) {
			updateLatestSize(db, latestDeviceBkpInfoColl, deviceBkpOverviewColl, device);
		}
		mainDone = true;
	}

	/**
	 * Called by both main and the timer thread. Being synchronized on the class makes reading and
	 * removing the head one atomic step, so no device is handed out twice.
	 */
	private static synchronized Device getDeviceFromList() {
		Device dev = null;
		try {
			if (!CollectionUtils.isEmpty(devList) && devList.get(0) != null) {
				dev = devList.get(0);
				System.out.println(".............." + dev.getDeviceUUID());
				devList.remove(dev);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dev;
	}

	private static void checkThreadStatusAndStartUpdate(final MongoDatabase db,
			final MongoCollection latestDeviceBkpInfoColl, final MongoCollection deviceBkpOverviewColl,
			final CompletionService<String> pool, final MongoClient client, final ExecutorService executor) {
		if (timer == null) {
			timer = new Timer();
		}
		if (backupTimerTask == null) {
			backupTimerTask = new TimerTask() {
				@Override
				public void run() {
					try {
						// With no job left to take, take() would wait forever. Once main is done
						// too, every device is stored: the timer, the pool and the client stop so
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
						// jobsToTake is above zero, so at least one submitted future exists.
						// take() still blocks the single timer thread until a job finishes, which
						// delays the ticks that follow.
						Future<String> future = pool.take();
						// Decremented right after take, so jobsToTake stays equal to the number of
						// jobs submitted minus the number taken.
						jobsToTake.decrementAndGet();
						// CompletionService.take returns only completed futures, so this branch
						// always runs and each tick swaps one finished job for the next device.
						if (future.isDone()) {
							System.out.println(Thread.currentThread().getName()+ " future is done........");
							callUpdateDBEntries(db, latestDeviceBkpInfoColl, deviceBkpOverviewColl, pool);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};

			// Runs first after one second and then repeats with a one-second delay between runs.
			// After seeding, this allows at most one new job per tick.
			timer.schedule(backupTimerTask, 1000, 1000);
		}
	}

	/**
	 * Takes the next device and submits a job for it. When devList is empty, nothing is submitted
	 * and the counter is left unchanged.
	 */
	private static void callUpdateDBEntries(MongoDatabase db, MongoCollection latestDeviceBkpInfoColl,
			MongoCollection deviceBkpOverviewColl, CompletionService<String> pool) {

		/** Getting each device uuid and calling corresponding UUID */
		Device device = getDeviceFromList();
		if (device != null) {
			// Exceptions are caught inside the job, so its future always completes normally with
			// the empty-string result. A failing device is logged and the queue keeps moving.
			Runnable uploadJob = () -> {
				try {
					updateLatestSize(db, latestDeviceBkpInfoColl, deviceBkpOverviewColl, device);
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
			// The job is counted before it is submitted, so the timer can never find a finished
			// job in the completion queue that jobsToTake does not include.
			jobsToTake.incrementAndGet();
			pool.submit(uploadJob, "");
		}
	}

	/**
	 * Gets the List of filtered files by getting the latest version of the file
	 * based on last modified date.
	 * 
	 * @param backUpImages
	 * @return
	 */
	@SuppressWarnings("serial")
	private static List<BackUpImage> getFilteredBackupImageList(List<BackUpImage> backUpImages) {
		// Groups the images by devicePath and then by fileName, and from each group keeps the
		// image with the largest lastServerModifiedTime. For example, a.txt in /docs at times 100
		// and 250 yields only the copy at 250. groupingBy never creates an empty group, so
		// findFirst().get() always finds a value.
		List<BackUpImage> filteredBackUpImages = new ArrayList<>();
		Map<String, Map<String, List<BackUpImage>>> map = backUpImages.stream().collect(Collectors
				.groupingBy(BackUpImage::getDevicePath, Collectors.groupingBy(BackUpImage::getFileName)));
		for (Map.Entry<String, Map<String, List<BackUpImage>>> entry : map.entrySet()) {
			Map<String, List<BackUpImage>> innerMap = entry.getValue();
			innerMap.entrySet().stream()
					.forEach(innerEntry -> filteredBackUpImages.add(innerEntry.getValue().stream()
							.sorted(Comparator.comparing(BackUpImage::getLastServerModifiedTime).reversed()).findFirst()
							.get()));
		}
		return filteredBackUpImages;
	}

	/**
	 * For each deviceUUID stores the latest versions size to DB for back up
	 * collection.
	 * 
	 * @param db
	 * @param latestDeviceBkpInfoColl
	 * @param deviceBkpOverviewColl
	 * @param device
	 */
	@SuppressWarnings("unchecked")
	private static void updateLatestSize(MongoDatabase db,
			MongoCollection latestDeviceBkpInfoColl, MongoCollection deviceBkpOverviewColl, 
			Device device) {

		// Main can pass null here when devList is already empty.
		if (device == null) {
			System.out.println(Thread.currentThread().getName() + ".......Device is empty so return");
			return;
		}
		System.out.println(
				Thread.currentThread().getName() + "Satrted for device :" + device.getDeviceUUID()+" on "+System.currentTimeMillis());
		// Each device's backup entries sit in the collection named by its destCollection.
		MongoCollection bkpColl = db.getCollection(device.getDestCollection());
		String deviceUUID = device.getDeviceUUID();
		// Read once for the device. It may be null, and in that case storageUtilized is left out
		// of the write below.
		Document deviceBkpOverview = (Document) deviceBkpOverviewColl
				.find(new BasicDBObject("deviceUUID", deviceUUID)).first();

		BasicDBObject andQuery = new BasicDBObject();
		List<BasicDBObject> whereQuery = new ArrayList<BasicDBObject>();
		whereQuery.add(new BasicDBObject("deviceUUID", deviceUUID));
		whereQuery.add(new BasicDBObject("folder", true));
		whereQuery.add(new BasicDBObject("present", true));
		andQuery.put("$and", whereQuery);

		List<Document> allFoldersList = new ArrayList<>();
		int skip = 0;
		System.out.println(Thread.currentThread().getName() + " getting folders................");
		while (true) {
			// Reads pages of 500 matching folders. For example, the third pass (skip 2) reads
			// documents 1000 to 1499.
			FindIterable<Document> folders = bkpColl.find(andQuery).skip(skip * 500).limit(500);
			// An empty page means every folder has been gathered. The whole size calculation and
			// the DB write happen inside this branch, which then leaves the loop with the break at
			// the end.
			if (folders.first() == null) {
				System.out.println(Thread.currentThread().getName() + " Done folders   " + allFoldersList.size() + " for deviceUUID "
						+ deviceUUID);
				long latestFileSizes = 0;
				for (Document folder : allFoldersList) {
					// A folder at the root has an empty devicePath, so its path is just its name;
					// otherwise it is devicePath/fileName, e.g. C:/Users plus docs gives
					// C:/Users/docs. Files are then matched on an exact devicePath, so only direct
					// children of the folder are counted.
					String folderName = "";
					if (StringUtils.isEmpty(folder.getString("devicePath"))) {
						folderName = folder.getString("fileName");
					} else {
						folderName = folder.getString("devicePath") + "/"
								+ folder.getString("fileName");
					}
					// get all files which are present inside this
					// folder...
					andQuery = new BasicDBObject();
					whereQuery = new ArrayList<BasicDBObject>();
					whereQuery.add(new BasicDBObject("deviceUUID", deviceUUID));
					whereQuery.add(new BasicDBObject("devicePath", folderName));
					whereQuery.add(new BasicDBObject("folder", false));
					whereQuery.add(new BasicDBObject("present", true));
					andQuery.put("$and", whereQuery);
					int skip1 = 0;
					// The folder's files from every page are filtered together, so versions of one
					// file on different pages count once.
					List<BackUpImage> allFilesList = new ArrayList<>();
					int k = 0;
					while (true) {
						// Files are read in pages of 200 and collected until an empty page
						// appears.
						FindIterable<Document> files = bkpColl.find(andQuery).skip(skip1 * 200).limit(200);
						if (files.first() == null) {
							// get list of files using last modified time.
							List<BackUpImage> list = getFilteredBackupImageList(allFilesList);
							// latestFileSizes keeps growing across every folder, giving one total
							// per device.
							for (BackUpImage image : list) {
								latestFileSizes = latestFileSizes + image.getSize();
							}
							System.out.println(Thread.currentThread().getName() + " " + k
									+ " .... path and size .... " + latestFileSizes + folderName
									+ "..... for deviceUUID " + deviceUUID);
							break;
						} else {
							skip1++;// to get next set of data
							for (Document document : files) {
								// k counts every file document read, including ones dropped by the
								// check below.
								k++;
								BackUpImage backUpImage = new BackUpImage();
								backUpImage.setDevicePath(document.getString("devicePath"));
								backUpImage.setFileName(document.getString("fileName"));
								backUpImage
										.setLastServerModifiedTime(document.getLong("lastServerModifiedTime"));
								// Only files with both a path and a name get a size and are kept,
								// which also keeps null keys out of the groupingBy in
								// getFilteredBackupImageList.
								if (!StringUtils.isEmpty(backUpImage.getDevicePath())
										&& !StringUtils.isEmpty(backUpImage.getFileName())) {
									backUpImage.setSize(document.getLong("size"));
									allFilesList.add(backUpImage);
								}
							}
						}
					}
				}
				// Updating LATEST_DEVICE_BACKUP_INFO
				BasicDBObject andQuery1 = new BasicDBObject();
				List<BasicDBObject> whereQuery1 = new ArrayList<BasicDBObject>();
				whereQuery1.add(new BasicDBObject("deviceUUID", deviceUUID));
				// Matches only the record whose isDecoupled equals the device's current flag.
				whereQuery1.add(new BasicDBObject("isDecoupled", device.isDecoupled()));
				andQuery1.put("$and", whereQuery1);
				// This lookup matches the record carrying the device's own decoupled flag. If one is
				// found, its fields are overwritten with $set. Otherwise a new document is inserted
				// with that flag.
				Document latestDeviceBkpInfo = (Document) latestDeviceBkpInfoColl.find(andQuery1).first();
				if (latestDeviceBkpInfo == null) {
					Document latestBkpOverviewInfo = new Document();
					latestBkpOverviewInfo.put("deviceUUID", deviceUUID);
					latestBkpOverviewInfo.put("latestVersionsSize", latestFileSizes);
					BasicDBObject bkpOverviewAnd = new BasicDBObject();
					List<BasicDBObject> bkpOverviewQuery = new ArrayList<BasicDBObject>();
					bkpOverviewQuery.add(new BasicDBObject("deviceUUID", deviceUUID));
					bkpOverviewQuery.add(new BasicDBObject("createdTimeStamp", System.currentTimeMillis()));
					bkpOverviewQuery.add(new BasicDBObject("isDecoupled", false));
					bkpOverviewAnd.put("$and", bkpOverviewQuery);
					if (deviceBkpOverview != null) {
						// storageUtilized is copied only when an overview document exists;
						// otherwise the new record has no such field.
						latestBkpOverviewInfo.put("storageUtilized",
								deviceBkpOverview.get("storageUtilized"));
					}
					latestBkpOverviewInfo.put("isDecoupled", device.isDecoupled());
					latestDeviceBkpInfoColl.insertOne(latestBkpOverviewInfo);
				} else {
					BasicDBObject updateFields = new BasicDBObject();
					BasicDBObject updateQuery = new BasicDBObject();
					updateFields.append("latestVersionsSize", latestFileSizes);
					if (deviceBkpOverview != null) {
						updateFields.put("storageUtilized",deviceBkpOverview.get("storageUtilized"));
					}
					updateFields.append("latestVersionsSize", latestFileSizes);
					updateQuery.append("$set", updateFields);
					// updateOne changes at most the first record that matches andQuery1.
					latestDeviceBkpInfoColl.updateOne(andQuery1, updateQuery);
				}
				System.out.println(
						Thread.currentThread().getName() + "Ended for device :" + device.getDeviceUUID()+" on "+System.currentTimeMillis());
				break;
			} else {
				for (Document document : folders) {
					allFoldersList.add(document);
				}
				// The page counter moves forward only after a non-empty page has been added to the
				// list.
				skip++;
			}
		}
	}
}
