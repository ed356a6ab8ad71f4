package utility.thread;

import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.client.MongoDatabase;

import java.util.ArrayList;
import java.util.List;

import org.bson.Document;

/** Seeds parablu001 on the MongoDB stand-in with the documents that the LatestVerUpdate programs read. */
class BackupData {
	static MongoDatabase connect(int port) {
		return new MongoClient(new MongoClientURI("mongodb://USERNAME:PASSWORD@127.0.0.1:" + port + "/parablu001"))
				.getDatabase("parablu001");
	}

	static Document device(String deviceUUID, String destCollection, boolean decoupled) {
		return new Document("deviceUUID", deviceUUID).append("destCollection", destCollection).append("decoupled",
				decoupled);
	}

	static Document folder(String deviceUUID, String devicePath, String fileName, boolean present) {
		return new Document("deviceUUID", deviceUUID).append("devicePath", devicePath).append("fileName", fileName)
				.append("folder", true).append("present", present);
	}

	static Document file(String deviceUUID, String devicePath, String fileName, boolean present, long time,
			long size) {
		return folder(deviceUUID, devicePath, fileName, present).append("folder", false)
				.append("lastServerModifiedTime", time).append("size", size);
	}

	/** n versions of one present file, the i-th modified at time i with size i: past one page of 200. */
	static List<Document> versions(String deviceUUID, String devicePath, String fileName, int n) {
		List<Document> versions = new ArrayList<>();
		for (int i = 1; i <= n; i++) {
			versions.add(file(deviceUUID, devicePath, fileName, true, i, i));
		}
		return versions;
	}
}
