/*
 * Runnable class with package-level static fields for a MongoDB collection, two strings and a
 * document Block. Nothing in this class assigns them, and its main and constructor are empty.
 */
package utility.com.parablu;

import com.mongodb.Block;
import com.mongodb.client.MongoCollection;

import org.apache.commons.configuration.ConfigurationException;
import org.bson.Document;

public class WiproBkpSharding 
{

	static MongoCollection deviceDBCollection;
	static String primary;
	static String secoundry;
	static Block<Document> printBlock;
	
    public WiproBkpSharding()
    {
        
    }
    
    public static void main( String[] args ) throws ConfigurationException
    {
        
    }
}
