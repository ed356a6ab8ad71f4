/*
 * Holds just a main with no checked exceptions; both main and the constructor throw
 * java.lang.Error on entry.
 */
package utility.com.parablu;

public class FileSizeCompare {

	public FileSizeCompare() {
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
	}

	public static void main(String[] args) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
