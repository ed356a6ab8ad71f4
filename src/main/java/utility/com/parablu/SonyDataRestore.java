/*
 * Runnable class with an empty main. Its static helpers return null for every argument, covering
 * the file lookup, the MD5 helper and the date formatter.
 */
package utility.com.parablu;

import java.io.File;

import org.apache.commons.configuration.ConfigurationException;
import org.bson.Document;

public class SonyDataRestore 
{

	public SonyDataRestore() 
	{
		
	}
	public static void main(String[] args) throws ConfigurationException 
	{
		
	}
	private static File getFileFromChunkPath(Document backupImage, String chunkPath,String docVersion) {
		
		return null;
		
	}
	private static String getMd5FromFileName(String fileMd5,int index) 
	{
		return null;
		
	}
	/**
	 * Returns null for any timestamp, including 0.
	 */
	public static String getDateInddMMMyyyy(long time)
	{
		return null;
		
	}

}
