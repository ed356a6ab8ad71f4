/*
 * Program class whose main declares Exception yet runs no statements.
 */
package utility.com.parablu;

public class UdateDeviceBkpOverview 
{

	public UdateDeviceBkpOverview() 
	{
		
	}

	public static void main(String[] args) throws Exception 
	{
		
	
	}

}
