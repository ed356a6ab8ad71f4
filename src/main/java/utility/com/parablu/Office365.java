/*
 * Holds HTTP header names, a bearer prefix, a token endpoint and a media type as constants, plus
 * static helpers whose bodies return fixed values without using their arguments. The boolean
 * helpers return true, and the string lookups and the token method return null. No mutable state
 * is shared and no call order is required.
 */
package utility.com.parablu;

import com.parablu.pcbd.domain.PciAuthorizationTokenElement;

public class Office365 {
    
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String ACCEPT = "Accept";
    /**
     * Includes the trailing space so a token can be appended directly to form the header value.
     */
    public static final String BEARER = "Bearer ";
    public static final String AUTHORIZATION = "Authorization";
    private static final String TOKEN_URL = "https://login.windows.net/common/oauth2/token";
    private static final String UTF_8 = "UTF-8";

    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String APPLICATION_JSON_ODATA_VERBOSE = "application/json;odata=verbose";

    public Office365() 
    {

    }

    private static boolean isLibraryExists(String siteUrl, String accessToken, String userEmail, String libraryName) {
                    return true;
    }

    private static String getEmailId(String userEmail) 
    {
        return null;
    }

    public static String getSite(String accessToken, String userEmail) 
    {
        
        return null;
    }

    public static String getPersonalSite(String accessToken, String userEmail) 
    {
		return null;
    }

    public static boolean createFolderInsideLibrary(String siteUrl, String accessToken, String userEmail, String libraryName,
                    String folderName) {
                    return true;
    }

    private static boolean createLibrary(String siteUrl, String accessToken, String userEmail, String libraryName) {
            return true;
    }

    /**
     * Returns true for any site, token or names passed, so callers never see a failure from this
     * call.
     */
    public static boolean createLibraryIfNotExists(String siteUrl, String accessToken, String userEmail, String libraryName,
                    String libraryTitle) {
                    return true;
    }

    public static void main(String[] args) {

        
    }

    
    /**
     * Returns null for any input, including a non-null token element, so callers must handle a
     * null result.
     */
    public static PciAuthorizationTokenElement getAccessToken(PciAuthorizationTokenElement tokenElement) 
    {
        return null;

    }

}
