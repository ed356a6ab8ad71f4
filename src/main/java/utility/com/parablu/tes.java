/*
 * Runnable class whose decode and Base64 helpers return null for any input. The main method is
 * empty.
 */
package utility.com.parablu;

public class tes 
{ 

	public tes()
	{

	}

	public static void main(String[] args) 
	{
		
	}

	
	
	public static String decode(String csid)
	{
		return null;
		
	}

	
	public static String convertStringTOBase64(String chunkPath) 
	{
		return null;
		
	}

	
	
}
