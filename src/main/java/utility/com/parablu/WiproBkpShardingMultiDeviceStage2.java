/*
 * Runnable class holding package-private static fields for a MongoDB collection and two strings
 * that nothing in this class assigns. Its constructor and main are empty.
 */
package utility.com.parablu;

import com.mongodb.client.MongoCollection;

import org.apache.commons.configuration.ConfigurationException;

public class WiproBkpShardingMultiDeviceStage2 
{
	static MongoCollection deviceDBCollection;
	static String primary;
	static String secoundry;
	
    public WiproBkpShardingMultiDeviceStage2()
    {
        
    }
    
    public static void main( String[] args ) throws ConfigurationException
    {
        
    }
}
