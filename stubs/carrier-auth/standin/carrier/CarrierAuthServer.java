// Stand-in for the carrier's authentication server behind the unicom shield SDK's net.HttpClient (a
// sign-in service, not rebuilt): a plain HTTP server on loopback. /app answers the app's id for a
// client_id; /number answers the phone line it was started with, masked, and a fresh access code,
// encrypted with the key of the request as the SDK decrypts it.
package standin.carrier;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CarrierAuthServer {
    private final HttpServer http;
    private final String line;

    private CarrierAuthServer(String line) throws IOException {
        this.line = line;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on a free loopback port; line is the phone number that the requests come from. */
    public static CarrierAuthServer start(String line) throws IOException {
        return new CarrierAuthServer(line);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.contains("=")) {
                form.put(pair.substring(0, pair.indexOf('=')), URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
            }
        }
        JSONObject answer = new JSONObject();
        try {
            String path = exchange.getRequestURI().getPath();
            String clientId = exchange.getRequestHeaders().getFirst("client_id");
            if (path.equals("/app") && clientId != null && !clientId.isEmpty()) {
                answer.put("code", "0").put("data", new JSONObject().put("appId", clientId));
            } else if (path.equals("/number") && form.get("key") != null && form.get("key").length() == 16) {
                JSONObject number = new JSONObject().put("accessCode", UUID.randomUUID().toString())
                        .put("mobile", line.substring(0, 3) + "****" + line.substring(line.length() - 4))
                        .put("expires", 600);
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(form.get("key").getBytes(StandardCharsets.UTF_8), "AES"));
                byte[] data = cipher.doFinal(URLEncoder.encode(number.toString(), "UTF-8").getBytes(StandardCharsets.UTF_8));
                answer.put("code", "0").put("msg", "成功").put("data", Base64.getEncoder().encodeToString(data));
            } else {
                answer.put("code", "1").put("msg", "请求无效");
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
