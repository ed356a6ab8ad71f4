/*
 * Runnable class whose file helpers return null for the count and the file list. Its folder
 * listing and main do nothing.
 */
package utility.com.parablu;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class UITest {

	public UITest() {
		
	}
	public static void main(String[] args) throws IOException {
		
	}
	public static Object[] countFiles(File folder, Integer count) {
		
		return null;

	}
	public static void listFilesForFolder(final File folder) {

		
	}
	public static List<File> listf(String directoryName, List<File> files) {
		
		return null;
		
	}

}
