package utility.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UITestTest {
	private final PrintStream console = System.out;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void restoreOut() {
		System.setOut(console);
	}

	private static File write(File folder, String name, int bytes) throws Exception {
		File file = new File(folder, name);
		Files.write(file.toPath(), new byte[bytes]);
		return file;
	}

	@Test
	public void reportsEveryFolderDepthFirstWithItsDirectFiles() throws Exception {
		File root = tmp.newFolder("root");
		File sub = new File(root, "sub");
		File deep = new File(sub, "deep");
		deep.mkdirs();
		File a = write(root, "a.txt", 3);
		write(sub, "b.txt", 5);
		write(sub, "c.txt", 2);
		File d = write(deep, "d.txt", 7);

		UITest.main(new String[] { root.getPath() });

		List<String> lines = Files.readAllLines(new File("output.txt").toPath());
		int rootLine = lines.indexOf(root.getAbsolutePath() + "| 1|3");
		int subLine = lines.indexOf(sub.getAbsolutePath() + "| 2|7");
		int deepLine = lines.indexOf(deep.getAbsolutePath() + "| 1|7");
		assertTrue(lines.toString(), rootLine >= 0 && rootLine < subLine && subLine < deepLine);
		assertEquals(rootLine - 1, lines.indexOf("@PVN@" + a.getAbsolutePath() + "|3"));
		assertEquals(deepLine - 1, lines.indexOf("@PVN@" + d.getAbsolutePath() + "|7"));
	}

	@Test
	public void refusesAMissingArgumentAndReportsAPathThatIsNoFolder() throws Exception {
		try {
			UITest.main(new String[0]);
			throw new AssertionError("no exception");
		} catch (ArrayIndexOutOfBoundsException e) {
			assertTrue(e.getMessage().startsWith("no path specified"));
		}
		File missing = new File(tmp.getRoot(), "missing");
		UITest.main(new String[] { missing.getPath() });
		List<String> lines = Files.readAllLines(new File("output.txt").toPath());
		assertEquals("Directory doesn't exist..." + missing.getPath(), lines.get(lines.size() - 1));
	}
}
