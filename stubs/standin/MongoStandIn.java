/*
 * Stand-in for a MongoDB server, for tests and tries on a machine that has none. It is not shipped
 * with the utilities. Storage and queries are those of the mongo-java-server package, in memory;
 * this class adds the SCRAM-SHA-1 login that the 3.x driver performs for the one user and password
 * given at its start, and can load documents from a JSON file.
 */
package standin;

import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.client.MongoDatabase;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.bson.BinData;
import de.bwaldvogel.mongo.bson.Document;
import io.netty.channel.Channel;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class MongoStandIn extends MemoryBackend {
	private static final int ITERATIONS = 4096;

	private final String user;
	private final String salt;
	private final byte[] saltedPassword;
	/**
	 * Per conversation: the combined nonce and the AuthMessage so far (client-first bare, server-first),
	 * then an empty array once the client's proof is checked.
	 */
	private final Map<Integer, String[]> conversations = new ConcurrentHashMap<>();
	private final AtomicInteger conversationIds = new AtomicInteger();

	private MongoStandIn(String user, String password) throws Exception {
		this.user = user;
		byte[] saltBytes = new byte[16];
		new SecureRandom().nextBytes(saltBytes);
		salt = Base64.getEncoder().encodeToString(saltBytes);
		StringBuilder hexMd5 = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5")
				.digest((user + ":mongo:" + password).getBytes(StandardCharsets.UTF_8))) {
			hexMd5.append(String.format("%02x", b));
		}
		saltedPassword = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
				.generateSecret(new PBEKeySpec(hexMd5.toString().toCharArray(), saltBytes, ITERATIONS, 160))
				.getEncoded();
	}

	/** Starts the stand-in on 127.0.0.1 at the given port. */
	public static MongoServer start(int port, String user, String password) throws Exception {
		MongoServer server = new MongoServer(new MongoStandIn(user, password));
		server.bind("127.0.0.1", port);
		return server;
	}

	/** Arguments: port, user, password and, optionally, a JSON file of documents to load into parablu001. */
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args[0]);
		start(port, args[1], args[2]);
		if (args.length > 3) {
			org.bson.Document data = org.bson.Document
					.parse(new String(Files.readAllBytes(Paths.get(args[3])), StandardCharsets.UTF_8));
			MongoClient client = new MongoClient(new MongoClientURI(
					"mongodb://" + args[1] + ":" + args[2] + "@127.0.0.1:" + port + "/parablu001"));
			MongoDatabase db = client.getDatabase("parablu001");
			for (String collection : data.keySet()) {
				db.getCollection(collection).insertMany((List<org.bson.Document>) data.get(collection));
			}
			client.close();
		}
		System.out.println("MongoDB stand-in listening on 127.0.0.1:" + port);
	}

	@Override
	public Document handleCommand(Channel channel, String databaseName, String command, Document query) {
		try {
			if (command.equalsIgnoreCase("saslStart")) {
				return saslStart(payload(query));
			}
			if (command.equalsIgnoreCase("saslContinue")) {
				return saslContinue(((Number) query.get("conversationId")).intValue(), payload(query));
			}
		} catch (Exception e) {
			return failed();
		}
		return super.handleCommand(channel, databaseName, command, query);
	}

	private static String payload(Document query) {
		return new String(((BinData) query.get("payload")).getData(), StandardCharsets.UTF_8);
	}

	private Document saslStart(String clientFirst) {
		String clientFirstBare = clientFirst.substring(clientFirst.indexOf(",,") + 2);
		if (!clientFirstBare.startsWith("n=" + user + ",r=")) {
			return failed();
		}
		byte[] serverNonce = new byte[18];
		new SecureRandom().nextBytes(serverNonce);
		String nonce = clientFirstBare.substring(clientFirstBare.indexOf(",r=") + 3)
				+ Base64.getEncoder().encodeToString(serverNonce);
		String serverFirst = "r=" + nonce + ",s=" + salt + ",i=" + ITERATIONS;
		int conversationId = conversationIds.incrementAndGet();
		conversations.put(conversationId, new String[] { nonce, clientFirstBare + "," + serverFirst });
		return reply(conversationId, false, serverFirst);
	}

	private Document saslContinue(int conversationId, String clientFinal) throws Exception {
		String[] conversation = conversations.remove(conversationId);
		if (conversation == null) {
			return failed();
		}
		if (!clientFinal.contains(",p=")) {
			// the driver's last step, after the server's signature
			return conversation.length == 0 ? reply(conversationId, true, "") : failed();
		}
		String withoutProof = clientFinal.substring(0, clientFinal.indexOf(",p="));
		byte[] proof = Base64.getDecoder().decode(clientFinal.substring(clientFinal.indexOf(",p=") + 3));
		String authMessage = conversation[1] + "," + withoutProof;
		byte[] clientKey = hmac(saltedPassword, "Client Key");
		byte[] expected = hmac(MessageDigest.getInstance("SHA-1").digest(clientKey), authMessage);
		for (int i = 0; i < expected.length; i++) {
			expected[i] ^= clientKey[i];
		}
		if (!withoutProof.endsWith(",r=" + conversation[0]) || !MessageDigest.isEqual(expected, proof)) {
			return failed();
		}
		conversations.put(conversationId, new String[0]);
		byte[] serverSignature = hmac(hmac(saltedPassword, "Server Key"), authMessage);
		return reply(conversationId, false, "v=" + Base64.getEncoder().encodeToString(serverSignature));
	}

	private static byte[] hmac(byte[] key, String text) throws Exception {
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(key, "HmacSHA1"));
		return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
	}

	private static Document reply(int conversationId, boolean done, String payload) {
		return new Document("conversationId", conversationId).append("done", done)
				.append("payload", new BinData(payload.getBytes(StandardCharsets.UTF_8))).append("ok", 1);
	}

	private static Document failed() {
		return new Document("ok", 0).append("code", 18).append("errmsg", "Authentication failed.");
	}
}
