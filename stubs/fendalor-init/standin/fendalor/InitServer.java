// Stand-in for the init service of the fendalor SDK (its server's /api/initSec, AppConfig.serverUrl): a
// small HTTP server on loopback that answers the JSON request with the login configuration that
// init.json beside this file holds for the request's platform.
package standin.fendalor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class InitServer {
    private final HttpServer http;
    private final JSONObject configs;

    private InitServer() throws Exception {
        configs = new JSONObject(new String(InitServer.class.getResourceAsStream("init.json").readAllBytes(),
                StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/api/initSec", this::handle);
        http.start();
    }

    /** Starts on a free loopback port. */
    public static InitServer start() throws Exception {
        return new InitServer();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 400;
        String answer = "{\"msg\":\"unknown platform\"}";
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject config = configs.optJSONObject(new JSONObject(body).optString("platform"));
            if (config != null) {
                status = 200;
                answer = config.toString();
            }
        } catch (Exception e) {
            answer = "{\"msg\":\"bad request\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
