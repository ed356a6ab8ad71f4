/*
 * Declares a main that may throw ClientProtocolException, IOException or URISyntaxException;
 * ClientProtocolException is itself an IOException, and main and the constructor throw
 * java.lang.Error on entry.
 */
package utility.com.parablu;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.client.ClientProtocolException;

public class HttpPostTest {

		public HttpPostTest() {
			throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
		}

		public static void main(String[] args) throws ClientProtocolException, IOException, URISyntaxException {
			throw new Error("Unresolved compilation problem: \n");
	  }
}
