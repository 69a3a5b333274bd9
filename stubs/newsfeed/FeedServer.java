// Stand-in for the news feed server, which can't be had: a loopback HTTP server that answers the
// feed's path with a list file. The app reaches it through the JVM's http.proxyHost and
// http.proxyPort, so the URL in its code stays as it is.
package newsfeed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class FeedServer {
	public static final String PATH = "/DB_APPS/News/online_news.list";

	/** Serves listFile (id, subject, comment and link, a line each) and points this JVM's HTTP proxy at it. */
	public static HttpServer start(Path listFile) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext(PATH, exchange -> {
			byte[] body = Files.readAllBytes(listFile);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}
}
