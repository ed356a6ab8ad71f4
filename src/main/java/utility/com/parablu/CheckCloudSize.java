/*
 * Defines HTTP header names and values for JSON requests carrying a bearer token, with static
 * helpers that take a PciAuthorizationTokenElement or string parts and return a size as a long or
 * a URL as a String. Every constructor and method throws java.lang.Error when entered.
 */
package utility.com.parablu;

import com.parablu.pcbd.domain.PciAuthorizationTokenElement;

import org.apache.commons.configuration.ConfigurationException;

public class CheckCloudSize {
		/**
		 * Has a slash on each side, so it can go between a base URL and a following name with no
		 * extra separators.
		 */
		private static final String PERSONAL_URL = "/personal/";
		
		/**
		 * The trailing space means a token can be appended directly, giving the scheme name, one
		 * space, then the token.
		 */
		private static final String BEARER = "Bearer ";
		public static final String HEADER_KEY_ACCEPT = "Accept";
		/**
		 * An OData JSON media type; the odata=verbose parameter selects the verbose JSON format.
		 */
		public static final String HEADER_VALUE_APPLICATION_JSON = "application/json;odata=verbose";
		public static final String HEADER_KEY_CONTENT_TYPE = "Content-Type";

	public CheckCloudSize() {
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
	}
	
	public static void main(String[] args) throws ConfigurationException {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Returns a primitive long, so a caller gets a number or an exception, never null.
	 */
	public static long getSizeOfFolder(PciAuthorizationTokenElement pciTokens, 
			String deviceUUID){
		throw new Error("Unresolved compilation problem: \n");
	}

	public static String getParabluLibrarySizeUrl(String parabluLiburl,
			String organizationName, String libraryName, String folder, String userName) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	
	private static String getUniqueODUserFolder(String organizationName) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static String getEmailId(String userName) {
		throw new Error("Unresolved compilation problem: \n");
	}
	

	public static String getPersonalSite(String personalSite, String userName){
		throw new Error("Unresolved compilation problem: \n");
	}
}
