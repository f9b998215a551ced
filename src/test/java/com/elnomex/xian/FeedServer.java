package com.elnomex.xian;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves stubs/feeds (laid out as host/path) on a loopback port in place of the remote sites, and
 * points the app's feeds.url setting at it. A test may answer a path with its own status and body;
 * status 0 sends a body cut short, and a latch after the body holds its second half until opened.
 */
final class FeedServer {
	static final Map<String, Object[]> answers = new ConcurrentHashMap<>();
	static final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
	private static HttpServer server;

	static synchronized void start() throws IOException {
		if (server == null) {
			// With port 0 the system picks a free port, which is read back when feeds.url is set.
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", exchange -> {
				String path = exchange.getRequestURI().getPath();
				// Counted before answering, so a request held at a latch already counts.
				hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
				Object[] answer = answers.get(path);
				File file = new File("stubs/feeds" + path);
				// A test's answer wins over a file. Otherwise an existing file gives 200 and none
				// gives 404.
				int status = answer != null ? (Integer) answer[0] : file.isFile() ? 200 : 404;
				byte[] body = answer != null ? ((String) answer[1]).getBytes(StandardCharsets.UTF_8)
						: status == 200 ? Files.readAllBytes(file.toPath()) : "Not found".getBytes(StandardCharsets.UTF_8);
				// Status 0 is sent as 200 with a length 100 bytes longer than the body, so the
				// client sees the stream end early.
				exchange.sendResponseHeaders(status == 0 ? 200 : status, status == 0 ? body.length + 100 : body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					// Only answers that carry a latch are split. For example, a 10-byte body sends
					// 5 bytes, waits, then sends the other 5.
					int half = answer != null && answer.length > 2 ? body.length / 2 : body.length;
					out.write(body, 0, half);
					out.flush();
					if (half < body.length)
						((CountDownLatch) answer[2]).await();
					out.write(body, half, body.length - half);
				} catch (InterruptedException e) {
					throw new IOException(e);
				}
				exchange.close();
			});
			// A pool, so a request held at a latch does not block the others.
			server.setExecutor(Executors.newCachedThreadPool());
			server.start();
		}
		// Set on every start, because a test may point feeds.url elsewhere.
		System.setProperty("feeds.url", "http://127.0.0.1:" + server.getAddress().getPort());
		answers.clear();
		hits.clear();
	}

	static int hits(String path) {
		AtomicInteger n = hits.get(path);
		return n == null ? 0 : n.get();
	}
}
