// Stands in for the game's score server (not part of the game): an in-memory high-score list on
// 127.0.0.1, speaking the protocol HighScoreScreen and UrlFetchThread use. Any path answers.
// Start: java stubs/scoreserver/ScoreServer.java [port]   (0 or none: a free port; prints it)
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class ScoreServer {
	// Rows sent back: the client draws them from y=685 down by 60, so about eleven fit its screen.
	static final int ROWS = 11;
	// The XOR key of HighScoreScreen.xorEncode, with which the client sends ?value1=.
	static final byte[] XOR_KEY = "NSInteger".getBytes(StandardCharsets.ISO_8859_1);

	private final HttpServer server;
	// Entries as {name, points, country}, highest points first; equal points keep their order.
	private final List<String[]> entries = new ArrayList<String[]>();

	private ScoreServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts a server on 127.0.0.1; port 0 takes a free one. */
	public static ScoreServer start(int port) throws IOException {
		return new ScoreServer(port);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Stores a score and returns its rank (1 = highest). */
	public synchronized int add(String name, int points, String country) {
		int pos = 0;
		while (pos < entries.size() && Integer.parseInt(entries.get(pos)[1]) >= points) {
			pos++;
		}
		entries.add(pos, new String[] { name, String.valueOf(points), country });
		return pos + 1;
	}

	// The reply: the rank (-1 when there is none), then up to ROWS "rank,score,name,country" rows.
	private synchronized String reply(int rank) {
		StringBuilder sb = new StringBuilder(String.valueOf(rank));
		for (int r = 0; r < entries.size() && r < ROWS; r++) {
			String[] e = entries.get(r);
			sb.append("#-#").append(r + 1).append(',').append(e[1]).append(',').append(e[0]).append(',').append(e[2]);
		}
		return sb.toString();
	}

	private synchronized int rankOf(String name) {
		for (int r = 0; r < entries.size(); r++) {
			if (entries.get(r)[0].equals(name)) {
				return r + 1;
			}
		}
		return -1;
	}

	private void handle(HttpExchange exchange) throws IOException {
		int rank = -1;
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String param : query.split("&")) {
				int eq = param.indexOf('=');
				if (eq < 0) {
					continue;
				}
				String value = URLDecoder.decode(param.substring(eq + 1), StandardCharsets.UTF_8);
				if (param.startsWith("name=")) {
					rank = rankOf(value);
				} else if (param.startsWith("value1=")) {
					// key;name;points;country, XORed byte by byte and Base64 encoded; the key is not checked.
					byte[] bytes = Base64.getMimeDecoder().decode(value);
					for (int i = 0; i < bytes.length; i++) {
						bytes[i] ^= XOR_KEY[i % XOR_KEY.length];
					}
					String[] fields = new String(bytes, StandardCharsets.ISO_8859_1).split(";", -1);
					rank = add(fields[1], Integer.parseInt(fields[2]), fields[3]);
				}
			}
		}
		byte[] body = reply(rank).getBytes(StandardCharsets.ISO_8859_1);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=ISO-8859-1");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		ScoreServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Score server listening on 127.0.0.1:" + s.getPort());
	}
}
