/*
 * Provides static factories for an Apache HttpClient and for Spring's
 * HttpComponentsClientHttpRequestFactory, the request factory that runs Spring HTTP calls over
 * Apache HttpClient. Both factories throw java.lang.Error when entered.
 */
package utility.com.parablu;

import org.apache.http.client.HttpClient;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;

public class HttpClientUtil {

	/**
	 * Private, so no code outside this class can create an instance; callers use the static
	 * methods.
	 */
	private HttpClientUtil() {
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
	}

	public static HttpClient getSSlConnection() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static HttpComponentsClientHttpRequestFactory getHttpRequestFactory() {
		throw new Error("Unresolved compilation problem: \n");
	}

}
