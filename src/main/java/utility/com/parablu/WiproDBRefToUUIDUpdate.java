/*
 * Runnable class with package-private static fields for a MongoDB collection and a document Block
 * that nothing here assigns. Its constructor and main are empty.
 */
package utility.com.parablu;

import com.mongodb.Block;
import com.mongodb.client.MongoCollection;

import org.apache.commons.configuration.ConfigurationException;
import org.bson.Document;

public class WiproDBRefToUUIDUpdate 
{
	
	static MongoCollection deviceDBCollection;
	static Block<Document> printBlock;
    public WiproDBRefToUUIDUpdate()
    {
        
    }
    
    public static void main( String[] args ) throws ConfigurationException
    {

    }
}
