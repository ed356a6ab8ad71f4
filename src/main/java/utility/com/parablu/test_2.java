/*
 * Class with an empty main whose private helpers return null for any chunk path passed in.
 */
package utility.com.parablu;

public class test_2 {

	public test_2() {

	}

	private static String getChunkNewCollectionName(String chunkPath) {
		
		return null;
	}
	private static String convertStringTOBase64(String chunkPath) {
		
		return null;
	}

	public static void main(String[] args) {
		
	}

}
