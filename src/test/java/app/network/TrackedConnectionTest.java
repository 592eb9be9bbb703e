/*
 * Tests the request-metrics wrappers in three cases: a tracked HttpURLConnection against a local
 * JDK HTTP server, a connect refused on a freed port, and a tracking Apache response handler. Each
 * case reads back the RequestMetric the wrapper records and checks its URL, method, code, content
 * type, size and timings.
 */
package app.network;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;

import metrics.RequestMetrics;
import proto.RequestMetric;
import timing.Stopwatch;

public class TrackedConnectionTest {

    private static HttpURLConnection open(int port) throws IOException {
        // Both timeouts stop a broken server from hanging the test for long.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/q").openConnection();
        c.setConnectTimeout(2000);
        c.setReadTimeout(2000);
        return c;
    }

    @Test
    public void recordsRequestToLocalServerOnce() throws Exception {
        // Port 0 asks the system for any free port, and the real one is read back through
        // getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/q", exchange -> {
            byte[] body = "hello".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            RequestMetrics metrics = new RequestMetrics();
            TrackedConnection conn = new TrackedConnection(open(server.getAddress().getPort()), new Stopwatch(), metrics);
            assertEquals(200, conn.getResponseCode());
            InputStream in = conn.getInputStream();
            // Reads two bytes at a time, so the five-byte body takes three reads before -1, and
            // the metric must still be recorded only once.
            while (in.read(new byte[2], 0, 2) != -1) {
            }
            in.close();

            assertEquals(1, metrics.getRecorded().size());
            RequestMetric m = metrics.getRecorded().get(0);
            assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/q", m.url);
            assertEquals("GET", m.httpMethod);
            assertEquals(Integer.valueOf(200), m.responseCode);
            assertEquals("text/plain", m.contentType);
            // 5 is the length of the body "hello", which the server also sends as its length
            // header.
            assertEquals(Long.valueOf(5), m.responsePayloadSize);
            assertTrue(m.clientStartTimeUs > 0);
            assertTrue(m.timeToResponseInitiatedUs <= m.timeToResponseCompletedUs);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void refusedConnectIsLoggedAndRethrown() throws Exception {
        int port;
        // Binding a socket and then closing it frees a port that nothing listens on, so connecting
        // to it is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        List<String> logged = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord r) { logged.add(r.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // Captures messages from the app logger by name; the handler is removed in finally so
        // later tests don't add to this list.
        Logger.getLogger("logging.AppLogger").addHandler(handler);
        try {
            RequestMetrics metrics = new RequestMetrics();
            TrackedConnection conn = new TrackedConnection(open(port), new Stopwatch(), metrics);
            assertThrows(IOException.class, conn::connect);
            assertEquals(1, logged.size());
            RequestMetric m = metrics.getRecorded().get(0);
            assertTrue(m.clientError);
            // No response arrived, so there is no code, yet the completion time is still set.
            assertNull(m.responseCode);
            assertNotNull(m.timeToResponseCompletedUs);
        } finally {
            Logger.getLogger("logging.AppLogger").removeHandler(handler);
        }
    }

    @Test
    public void responseHandlerRecordsBeforeTheWrappedHandler() {
        RequestMetrics metrics = new RequestMetrics();
        metrics.setPayloadSize(7);
        HttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 404, "Not Found");
        response.addHeader("Content-Type", "text/html");
        // The wrapped handler checks that the metric already exists when it runs, which proves
        // recording comes before delegation; its IOException must then reach the caller.
        TrackingResponseHandler handler = new TrackingResponseHandler(r -> {
            assertEquals(1, metrics.getRecorded().size());
            throw new IOException("handler failed");
        }, new Stopwatch(), metrics);

        assertThrows(IOException.class, () -> handler.handleResponse(response));
        RequestMetric m = metrics.getRecorded().get(0);
        assertEquals(Integer.valueOf(404), m.responseCode);
        assertEquals("text/html", m.contentType);
        // No Content-Length header: the earlier size stays.
        assertEquals(Long.valueOf(7), m.responsePayloadSize);
        assertNotNull(m.timeToResponseCompletedUs);
    }
}
