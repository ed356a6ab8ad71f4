package utility.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static utility.thread.BackupData.device;
import static utility.thread.BackupData.file;
import static utility.thread.BackupData.folder;
import static utility.thread.BackupData.versions;

import com.mongodb.client.MongoDatabase;

import de.bwaldvogel.mongo.MongoServer;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.MongoStandIn;

public class LatestVerUpdateWithThreadNewTest {
	private static MongoServer server;
	private static int port;
	private final PrintStream console = System.out;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startMongo() throws Exception {
		server = MongoStandIn.start(0, "USERNAME", "PASSWORD");
		port = server.getLocalAddress().getPort();
	}

	@AfterClass
	public static void stopMongo() {
		server.shutdownNow();
	}

	@After
	public void restoreOut() {
		System.setOut(console);
	}

	private String properties(String mongoIP) throws Exception {
		File file = tmp.newFile("device.properties");
		Files.write(file.toPath(), Arrays.asList("mongoIP=" + mongoIP, "mongoPort=" + port, "thread=2",
				"deviceUUID=dev-1"));
		return file.getPath();
	}

	@Test
	public void reportsTheNewestVersionOfEachPresentFileInEachPresentFolderAndEnds() throws Exception {
		MongoDatabase db = BackupData.connect(port);
		db.getCollection("DEVICE").insertMany(Arrays.asList(device("dev-0", "BKP_0", false),
				device("dev-1", "BKP_1", false)));
		db.getCollection("BKP_1").insertMany(Arrays.asList(folder("dev-1", "", "Docs", true),
				folder("dev-1", "Docs", "sub", true), folder("dev-1", "", "Old", false),
				file("dev-1", "Docs", "a.txt", true, 1L, 100L), file("dev-1", "Docs", "a.txt", true, 2L, 150L),
				file("dev-1", "Docs", "gone.txt", false, 3L, 999L), file("dev-1", "Docs/sub", "b.txt", true, 1L, 40L),
				file("dev-1", "Old", "c.txt", true, 1L, 1000L), folder("dev-1", "", "Big", true)));
		db.getCollection("BKP_1").insertMany(versions("dev-1", "Big", "v.bin", 201));

		// Run as its users run it, in a JVM of its own, which must end once the device is reported.
		Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), LatestVerUpdateWithThreadNew.class.getName(),
				properties("127.0.0.1")).directory(tmp.getRoot()).redirectErrorStream(true)
						.redirectOutput(tmp.newFile("console.txt")).start();
		boolean ended = run.waitFor(60, TimeUnit.SECONDS);
		run.destroyForcibly();
		assertTrue("still running after its work", ended);
		List<String> lines = Files.readAllLines(new File(tmp.getRoot(), "serverOutput.txt").toPath());
		int docs = lines.indexOf("Docs| 1|150");
		assertEquals("@PVN@Docs\\a.txt|150", lines.get(docs - 1));
		assertEquals("@PVN@Docs/sub\\b.txt|40", lines.get(docs + 1));
		assertEquals("Docs/sub| 1|190", lines.get(docs + 2));
		assertEquals("@PVN@Big\\v.bin|201", lines.get(lines.indexOf("Big| 1|391") - 1));
		assertFalse(lines.toString(), lines.toString().contains("Old") || lines.toString().contains("dev-0"));
	}

	@Test
	public void refusesAnEmptyMongoIP() throws Exception {
		try {
			LatestVerUpdateWithThreadNew.main(new String[] { properties("") });
			throw new AssertionError("no exception");
		} catch (ArrayIndexOutOfBoundsException e) {
			assertTrue(Files.readAllLines(new File("serverOutput.txt").toPath())
					.contains("mongoIP or port cannot be empty in config file...Please configure and run again :)"));
		}
	}
}
