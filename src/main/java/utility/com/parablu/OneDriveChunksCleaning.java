/*
 * Declares request header constants and static helpers whose signatures take token elements,
 * paths, MongoDB handles and documents. Every helper returns a fixed value: zero for the count,
 * sleep and download results, false for the delete, and null for each lookup. None of the methods
 * call each other or touch shared mutable state, so they can be invoked in any order. Their
 * arguments, including null ones, are ignored.
 */
package utility.com.parablu;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;
import com.parablu.pcbd.domain.BackUpImage;
import com.parablu.pcbd.domain.ChunkFile;
import com.parablu.pcbd.domain.FileStatusElement;
import com.parablu.pcbd.domain.PciAuthorizationTokenElement;

import java.io.IOException;
import java.util.List;

import org.apache.commons.configuration.ConfigurationException;
import org.bson.Document;

public class OneDriveChunksCleaning 
{
	private static final String PERSONAL_URL = "/personal/";
	/**
	 * Keeps the trailing space so a token string can be appended directly after it.
	 */
	private static final String BEARER = "Bearer ";

	public static final String HEADER_KEY_ACCEPT = "Accept";
	/**
	 * Verbose OData JSON media type string, public so other classes can share it.
	 */
	public static final String HEADER_VALUE_APPLICATION_JSON = "application/json;odata=verbose";
	public static final String HEADER_KEY_CONTENT_TYPE = "Content-Type";
	public static final String HEADER_KEY_GATEWAY_TYPE = "gatewayType";

	public static void main(String[] args) throws ConfigurationException, JsonParseException, JsonMappingException, IOException 
	{
	
	}

	/**
	 * Yields 0 for any token element and path, so a caller cannot tell an empty folder from any
	 * other.
	 */
	public static int getCountOfFilesInFolder(PciAuthorizationTokenElement pciAuthorizationTokenElement,
					String filePath) {
					return 0;
	}

	/**
	 * Returns false for every input, whatever the token, folder, path or email.
	 */
	public static boolean deleteFileFromODB(PciAuthorizationTokenElement tokenElement, String uniqueODUserFolder,
					String filePath, String userEmail) 
	{
			return false;
	}

	private static String getEmailId(String userEmail) 
	{
			return null;
	}

	private static ChunkFile getChunkFiles(String fileName, MongoDatabase database, int skipped, String collectionName) 
	{
			return null;
	}

	private static List<Document> getFolderList(String chunkDetailCollections, MongoCollection coll) 
	{
			return null;
	}

	private static List<BackUpImage> getFilteredBackupImageList(List<BackUpImage> containFilesList) 
	{
			return null;
	}

	private static String getChunkDetailCollections(String folderPath) 
	{
			return null;
	}

	public static String getParabluLibraryUrl(String odbUrl, String parabluRoot, String parabluLibrary, String uniqueUserODFolder, String accessToken) 
	{

			return null;
	}

	/**
	 * Returns null rather than an empty FileStatusElement, so callers must null-check before
	 * reading fields.
	 */
	public static FileStatusElement getFilePathToDelete(PciAuthorizationTokenElement tokenElement,
					String parabluRootFolder, String uniqueODFolder) {

			return null;

	}

	public static String getLibraryDownloadUrl(String odbUrl, String parabluRoot, String parabluLibrary,
					String uniqueUserFolder, String fileName, String accessToken) {
			return null;
	}

	public static String getPersonalSite(String accessToken, String userEmail) 
	{
			return null;
	}
	
	private static String getUniqueODUserFolder(String userEmailId) {
			return null;
	}

	/**
	 * Returns 0 immediately without pausing, whatever interval is passed.
	 */
	private static long sleepForGivenTime(long doubleSleepInterval) 
	{
			return 0;
	} 
	private static String convertStringTOBase64(String chunkPath) 
    {
            return null;
    }
	
	 private static int downloadFileFromOneDrive(PciAuthorizationTokenElement pciAuthorizationTokenElement,
            String rootFolder, ChunkFile backUpImage, String fileServerPathOfEachVersionList,
            Document backupImages, boolean docFileExtensionFlag, String filePath) 
    {
                
        return 0;
    }
	 
	 
	 /**
	  * Returns 0 for any input and does not call downloadFileFromOneDrive, so no retry loop runs.
	  */
	 public static int retryDownloadFileFromOneDrive(PciAuthorizationTokenElement pciAuthorizationTokenElement,
             String rootFolder, ChunkFile backUpImage, String fileServerPathOfEachVersionList,
             Document backupImages, boolean docFileExtensionFlag) {
     
            return 0;

 }
	 
	 /**
	  * Gives 0 with no configuration read.
	  */
	 private static int getRetryOdbFolderValue() 
	 {
		 return 0;
		 
	 }
}
