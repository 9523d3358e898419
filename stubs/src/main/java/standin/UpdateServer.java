// Stand-in for the mod's update server (updates.example), which cannot be reached here: a small HTTPS file server.
package standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves /mod/modver.json and /mod/latest.jar from a folder over HTTPS, with a certificate for updates.example
 * that keytool makes on the first start (update-server.p12, and truststore.p12 for the game, password "changeit").
 * Arguments: the folder, the certificate folder, and the port (443 by default, the port the mod's URL implies).
 */
public class UpdateServer {
	private static final String PASSWORD = "changeit";

	public static void main(String[] args) throws Exception {
		start(Paths.get(args[0]), Paths.get(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 443);
		System.out.println("Serving " + args[0] + " as https://updates.example/mod/");
	}

	public static HttpsServer start(Path folder, Path certificates, int port) throws Exception {
		Path keyStoreFile = certificates.resolve("update-server.p12");
		if (!Files.exists(keyStoreFile))
			makeCertificate(certificates);
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(keyStoreFile)) {
			keyStore.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(keyStore, PASSWORD.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress(port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		for (String name : new String[]{"modver.json", "latest.jar"})
			server.createContext("/mod/" + name, exchange -> {
				Path file = folder.resolve(name);
				byte[] body = Files.exists(file) ? Files.readAllBytes(file) : new byte[0];
				exchange.sendResponseHeaders(Files.exists(file) ? 200 : 404, body.length > 0 ? body.length : -1);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			});
		server.start();
		return server;
	}

	/** A key pair for updates.example, and a trust store holding its certificate. */
	private static void makeCertificate(Path dir) throws Exception {
		Files.createDirectories(dir);
		String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
		run(dir, keytool, "-genkeypair", "-alias", "updates", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=updates.example", "-ext", "SAN=dns:updates.example",
				"-keystore", "update-server.p12", "-storetype", "PKCS12", "-storepass", PASSWORD);
		run(dir, keytool, "-exportcert", "-alias", "updates", "-keystore", "update-server.p12", "-storepass", PASSWORD, "-file", "updates.cer");
		run(dir, keytool, "-importcert", "-noprompt", "-alias", "updates", "-file", "updates.cer", "-keystore", "truststore.p12", "-storetype", "PKCS12", "-storepass", PASSWORD);
	}

	private static void run(Path dir, String... command) throws Exception {
		Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).redirectOutput(new File(dir.toFile(), "keytool.log")).start();
		if (process.waitFor() != 0)
			throw new IllegalStateException("keytool failed, see " + dir.resolve("keytool.log"));
	}
}
