/*
 * Defines header and token constants and a getAccessToken method that hands back the same token
 * element it receives, unchanged. The main method is empty.
 */
package utility.com.parablu;

import com.parablu.pcbd.domain.PciAuthorizationTokenElement;

public class druva 
{
	
    // HeaderDetails
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String ACCEPT = "Accept";
    public static final String BEARER = "Bearer ";
    public static final String AUTHORIZATION = "Authorization";
    private static final String TOKEN_URL = "https://login.microsoftonline.com/YOUR_TENANT_ID/oauth2/token";

    private static final String UTF_8 = "UTF-8";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String APPLICATION_JSON_ODATA_VERBOSE = "application/json;odata=verbose";

    public static void main(String[] args) 
    {

    	
    }

    /**
     * Returns its argument as is, so a null input yields null and no token request is made.
     */
    public static PciAuthorizationTokenElement getAccessToken(PciAuthorizationTokenElement tokenElement) 
    {
		return tokenElement;
    }
}
