/*
 * Runnable class whose constructor and main have no statements.
 */
package utility.com.parablu;

public class testT 
{

	
	public testT()
	{

	}

	public static void main(String[] args) 
	{
	
	}

}
