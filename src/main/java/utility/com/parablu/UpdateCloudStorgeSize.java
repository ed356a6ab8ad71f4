/*
 * Holds OData header constants and static helpers taking a token element, folder names, a site URL
 * and an email. The folder size helper returns 0 and each string helper returns null, regardless
 * of arguments. No state is shared and no call order is required.
 */
package utility.com.parablu;

import com.parablu.pcbd.domain.PciAuthorizationTokenElement;

import org.apache.commons.configuration.ConfigurationException;

public class UpdateCloudStorgeSize 
{

	private static final String PERSONAL_URL = "/personal/";
	private static final String BEARER = "Bearer ";

	public static final String HEADER_KEY_ACCEPT = "Accept";
	public static final String HEADER_VALUE_APPLICATION_JSON = "application/json;odata=verbose";
	public static final String HEADER_KEY_CONTENT_TYPE = "Content-Type";

	public static void main(String[] args) throws ConfigurationException 
	{
		
	}
	/**
	 * Yields 0 for any token or folder, so callers see an empty size.
	 */
	public static long getSizeOfFolder(PciAuthorizationTokenElement tokenElement, String uniqueODUserFolder) {
		return 0;
	            
	}
	
    public static String getParabluLibrarySizeUrl(String odbUrl, String parabluRoot, String parabluLibrary,
	            String uniqueUserODFolder, String accessToken) {
	            return null;
	
	}
    
    private static String getUniqueODUserFolder(String userEmailId) 
    {
        return null;
        
    }
    
    public static String getPersonalSite(String accessToken, String userEmail) 
    {
    	return null;
    }
    private static String getEmailId(String userEmail) 
    {
        return null;
        
    }
}
