/*
 * Holds string constants for reaching the Microsoft identity platform and the Microsoft Graph API,
 * along with date patterns and message fragments, and declares static methods that take an access
 * token, an e-mail address or a day count. The public Graph constants are meant to be joined by
 * string concatenation, so their leading and trailing slashes decide how they fit together.
 */
package utility.com.parablu;

import com.parablu.pcbd.domain.AADAuthorizationToken;

public class AzureAdTokenUtil {
	private static final String MM_DD_YYYY = "MM/dd/yyyy";
	private static final String PARSE_EXCEPTION = " ParseException  :";
	private static final String ERROR_TRYING_TO_ADD_USER = " Error trying to add user ";
	private static final String MSG = " msg ";
	private static final String EXCEPTION = "Exception :";
	private static final String REPORT_GENERATED_ON = "Report generated on ";
	private static final String DD_MM_YYYY = "dd-MMM-yyyy";
	private static final String NUMBER_FORMAT_EXCEPTION = "NumberFormatException  ";
	private static final String INVALID_DATE_VALUE = "Invalid date value ....";
	private static final String STATUS_STARTED = "STARTED";
	private static final String MM_DD_YYYY_HH_MM_SS = "MM/dd/yyyy HH:mm:ss";
	private static final String YYYY_MM_DD = "yyyy/MM/dd";
	private static final String REFRESH_TOKEN = "refresh_token";
	/**
	 * The common authority of the Microsoft identity platform, which accepts sign-ins from any
	 * Microsoft Entra tenant or personal account rather than from one fixed tenant.
	 */
	public static final String AUTHORITY = "https://login.microsoftonline.com/common/";
	public static final String GRAPH_VERSION = "v1.0/";
	public static final String GRAPH_VERSION_BETA = "beta/";
	public static final String GRAPH_ME = "me";
	public static final String GRAPH_HOME = "https://graph.microsoft.com/";
	public static final String GRAPH_MEMBER_OF = "me/memberOf";
	/**
	 * Unlike GRAPH_ME and GRAPH_MEMBER_OF, these two start with their own slash, so they are meant
	 * to wrap a user id, as in GRAPH_USERS + id + GRAPH_USER_MEMBER_OF.
	 */
	public static final String GRAPH_USER_MEMBER_OF = "/memberOf";
	public static final String GRAPH_USERS = "/users/";
	public static final String GRAPH_GROUP_DELTA = "groups/delta";
	/**
	 * Has the path form of the OAuth 2.0 v2.0 token endpoint, which puts a tenant segment between
	 * the host and oauth2.
	 */
	private static final String TOKEN_URL = "https://login.microsoftonline.com/TENANT_ID/oauth2/v2.0/token";
	private static final String UTF_8 = "UTF-8";
	public static final String CONTENT_TYPE = "Content-Type";
	private static final String BACK_UP_ENABLED = "Backup Enabled";
	private static final String SYNC_ENABLED = "Sync Enabled";
	private static final String DEVICE_NAME="Device Name";
	private static final String USER_NAME="User Name";
	private static final String RESTORE = "RESTORE";

	public AzureAdTokenUtil() {
	}

	private static String getUniqueODUserFolder(String email) {
		return null;

	}

	public static void main(String[] args) {
		
	}
	private static String convertStringTOBase64(String destAccessToken) {
		return null;

	}

	public static AADAuthorizationToken getAccessTokenAndUpdateInDB(AADAuthorizationToken token) {
		return null;

	}

	
	private static long getDateForApproprioteDayTimeStamp(int query_n_days) {
		return 0;

	}

	
}
