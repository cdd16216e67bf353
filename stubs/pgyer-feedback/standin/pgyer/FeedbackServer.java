// Stand-in for the feedback service that the pgyer SDK's FeedbackSubmitTask posts to: a small HTTP server
// on loopback that takes the multipart form, keeps its content text in its log, and answers
// {"code":0}, or {"code":1} when the content is missing.
package standin.pgyer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class FeedbackServer {
    private static final String CONTENT_PART = "name=\"content\"\r\n\r\n";
    private final HttpServer http;

    private FeedbackServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/feedback", this::handle);
        http.start();
    }

    /** Starts on a free loopback port. */
    public static FeedbackServer start() throws IOException {
        return new FeedbackServer();
    }

    /** The address that takes the feedback. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/feedback";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int start = body.indexOf(CONTENT_PART);
        String content = start < 0 ? "" : body.substring(start + CONTENT_PART.length(), body.indexOf("\r\n--", start));
        String answer = "{\"code\":1,\"message\":\"content is empty\"}";
        if (!content.isEmpty()) {
            System.out.println("[feedback] " + content);
            answer = "{\"code\":0}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
