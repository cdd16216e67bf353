package com.unicom.xiaowo.account.shield.net;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Requests to the carrier's authentication server, on a thread of their own. Its address is not in
 * the app: the setting {@link #SERVER_SETTING} (a system property, e.g. http://127.0.0.1:8080)
 * gives it; without it every request reports failure at once.
 */
public class HttpClient {
    public static final String SERVER_SETTING = "shield.server";
    /**
     * There is one shared instance; each call keeps its own state in its thread.
     */
    private static final HttpClient instance = new HttpClient();
    private static final String UNAVAILABLE = "认证服务不可用";

    public static HttpClient getInstance() {
        return instance;
    }

    /** Number and token fetch for an operator; the server encrypts its data with key. */
    public void request(Context context, int operatorType, String key, RequestCallback callback) {
        // The key is URL-encoded because it goes into a form body.
        post("/number", "op=" + operatorType + "&key=" + encode(key), new HashMap<String, String>(), callback);
    }

    /** App-information fetch with the given headers. */
    public void request(Context context, HashMap<String, String> headers, RequestCallback callback) {
        post("/app", "", headers, callback);
    }

    private void post(final String path, final String form, final Map<String, String> headers,
            final RequestCallback callback) {
        final String server = System.getProperty(SERVER_SETTING);
        // Without the setting, the callback runs at once on the caller's thread. Otherwise it runs
        // on a new thread.
        if (server == null) {
            callback.onResponse(0, UNAVAILABLE);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status = 0;
                String content;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(server + path).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // Headers with null values are not sent.
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        if (header.getValue() != null) {
                            conn.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                    OutputStream out = conn.getOutputStream();
                    out.write(form.getBytes("UTF-8"));
                    out.close();
                    int code = conn.getResponseCode();
                    // For a status of 400 or more the error stream is read; it may be null, which
                    // the loop checks.
                    InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                    content = body.toString("UTF-8");
                    // Only 200 counts as success (status 1). Any other code gives status 0, with
                    // "HTTP <code>" put in front of the body.
                    if (code == HttpURLConnection.HTTP_OK) {
                        status = 1;
                    } else {
                        content = "HTTP " + code + " " + content;
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    // Any failure, including a timeout, gives status 0 with the exception's text.
                    content = String.valueOf(e);
                }
                // The callback runs on the background thread, so UI work has to be posted to the
                // main thread.
                callback.onResponse(status, content);
            }
        }).start();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            // UTF-8 is always supported, so this fallback is not reached in practice.
            return text;
        }
    }
}
