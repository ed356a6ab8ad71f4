/*
 * Walks a directory given as the first argument and, for it and each subdirectory, writes a line
 * with its path, the number of files directly in it and their total bytes to output.txt, preceded
 * by an "@PVN@" line per file. listf collects directories depth-first; countFiles counts one level
 * and adds lengths into the static size, which main resets before each folder.
 */
package utility.thread;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class UITest {
	static long size = 0;

	public static void main(String[] args) throws IOException {

		System.out.println(".....");
		// Without an argument the run stops with this exception before the output file is touched.
		if (args.length > 0) {
		} else
			throw new ArrayIndexOutOfBoundsException("no path specified...please give a complete folder path to calculate and try again");

		File file = new File("output.txt");
		if (!file.exists()) {
			file.createNewFile();
		} else {
			file.delete();
			file.createNewFile();
		}
		PrintStream printStream = new PrintStream(file);
		System.setOut(printStream);
		System.out.println("This will be written to the text file");
		String recivedCompleteParentPath = args[0];
		System.out.println("recivedCompleteParentPath:" + recivedCompleteParentPath);
		File maindir = new File(recivedCompleteParentPath);

		/*
		 * At first check directory exist or not then show list of files and folders of
		 * main parent path
		 */
		if (maindir.exists() && maindir.isDirectory()) {
			System.out.println("**********************************************");
			System.out.println("Files from main directory : " + maindir);
			System.out.println("**********************************************");
			List<File> resultList = new ArrayList<>();
			// The root goes in first so it is reported before its subdirectories.
			resultList.add(maindir);
			resultList = UITest.listf(recivedCompleteParentPath, resultList);
			System.out.println("#################################");

			for (File f : resultList) {
				// countFiles runs before UITest.size is read, since string concatenation evaluates
				// left to right, so the printed size is this folder's total.
				size = 0;
				System.out.println(f.getAbsolutePath() + "| " + countFiles(f, 0) + "|" + UITest.size);

			}

		} else {
			System.out.println("Directory doesn't exist..." + recivedCompleteParentPath);
		}
	}

	/* This method counts the files in a folder */
	public static Integer countFiles(File folder, Integer count) {
		File[] files = folder.listFiles();
		if (files == null) {
			return count;
		}
		for (File file : files) {
			if (file.isFile()) {

				System.out.println("@PVN@" + file.getAbsolutePath() + "|" + file.length());
				size += file.length();
				count++;

			}
		}
		return count;
	}

	/**
	 * Adds each subdirectory before recursing into it, giving pre-order; a null listFiles result
	 * throws NullPointerException, which is printed while the list gathered so far is returned.
	 */
	public static List<File> listf(String directoryName, List<File> resultList) {
		File directory = new File(directoryName);

		try {
			// get all the files from a directory
			File[] fList = directory.listFiles();
			for (File file : fList) {
				if (file.isDirectory()) {
					resultList.add(file);
					listf(file.getAbsolutePath(), resultList);
				}
			}
			return resultList;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultList;

	}
}
