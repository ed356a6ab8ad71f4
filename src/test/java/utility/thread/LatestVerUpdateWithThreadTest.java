package utility.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static utility.thread.BackupData.device;
import static utility.thread.BackupData.file;
import static utility.thread.BackupData.folder;
import static utility.thread.BackupData.versions;

import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;

import de.bwaldvogel.mongo.MongoServer;

import java.util.Arrays;

import org.bson.Document;
import org.junit.Test;

import standin.MongoStandIn;

public class LatestVerUpdateWithThreadTest {

	@Test
	public void storesTheNewestVersionsSizeOfEachDeviceNotDoneYet() throws Exception {
		MongoServer server = MongoStandIn.start(27017, "USERNAME", "PASSWORD");
		try {
			MongoDatabase db = BackupData.connect(27017);
			db.getCollection("DEVICE").insertMany(Arrays.asList(device("dev-a", "BKP", false),
					device("dev-b", "BKP", true), device("dev-c", "BKP", false)));
			db.getCollection("DEVICE_BACKUP_OVERVIEW")
					.insertOne(new Document("deviceUUID", "dev-a").append("storageUtilized", 500L));
			MongoCollection<Document> latest = db.getCollection("LATEST_DEVICE_BACKUP_INFO");
			latest.insertOne(new Document("deviceUUID", "dev-c").append("latestVersionsSize", 1L)
					.append("isDecoupled", false));
			db.getCollection("BKP").insertMany(Arrays.asList(folder("dev-a", "", "Docs", true),
					folder("dev-a", "Docs", "sub", true), file("dev-a", "Docs", "a.txt", true, 1L, 10L),
					file("dev-a", "Docs", "a.txt", true, 2L, 20L), file("dev-a", "Docs/sub", "b.txt", true, 1L, 5L),
					folder("dev-b", "", "Pics", true), file("dev-b", "Pics", "c.jpg", true, 1L, 7L),
					file("dev-b", "Pics", "d.jpg", false, 1L, 100L), folder("dev-c", "", "Docs", true),
					file("dev-c", "Docs", "e.txt", true, 1L, 3L), folder("dev-a", "", "Big", true)));
			db.getCollection("BKP").insertMany(versions("dev-a", "Big", "v.bin", 201));

			LatestVerUpdateWithThread.main(new String[] { "127.0.0.1" });

			long deadline = System.currentTimeMillis() + 30000;
			while (latest.countDocuments() < 3) {
				assertTrue("no documents in time", System.currentTimeMillis() < deadline);
				Thread.sleep(100);
			}
			Document a = latest.find(new Document("deviceUUID", "dev-a")).first();
			assertEquals(Long.valueOf(25 + 201), a.getLong("latestVersionsSize"));
			assertEquals(Long.valueOf(500), a.getLong("storageUtilized"));
			assertEquals(false, a.getBoolean("isDecoupled"));
			Document b = latest.find(new Document("deviceUUID", "dev-b")).first();
			assertEquals(Long.valueOf(7), b.getLong("latestVersionsSize"));
			assertFalse(b.containsKey("storageUtilized"));
			assertEquals(true, b.getBoolean("isDecoupled"));
			assertEquals(1, latest.countDocuments(new Document("deviceUUID", "dev-c")));
			assertEquals(Long.valueOf(1), latest.find(new Document("deviceUUID", "dev-c")).first()
					.getLong("latestVersionsSize"));
		} finally {
			server.shutdownNow();
		}
	}
}
