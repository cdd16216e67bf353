package com.fendalor.online.account.yjyz.jiyan.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/** Posts a parameter map as JSON and hands the JSON answer back as a HashMap. */
final class HttpClient {
    private static final HttpClient instance = new HttpClient();

    static HttpClient getInstance() {
        return instance;
    }

    /**
     * Runs on the calling thread. The third argument is false at the only call site and its meaning
     * is not known, so it is not used.
     */
    void request(HashMap params, String url, boolean unused, HttpCallback2 callback) {
        HashMap result = null;
        Object error = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // 10000 ms each for connecting and for reading. A timeout lands in the catch and
            // reaches onFailure.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(JsonConverter.toJsonString(params).getBytes("utf-8"));
            out.close();
            int code = conn.getResponseCode();
            // Any status other than 200, including other 2xx codes, is a failure, and its body is
            // not read.
            if (code != HttpURLConnection.HTTP_OK) {
                error = "HTTP " + code;
            } else {
                InputStream in = conn.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
                // A reply that parses to null gives onFailure with a null error.
                result = JsonConverter.parseJsonToMap(body.toString("utf-8"));
            }
        } catch (Throwable e) {
            error = e;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // The callback runs after disconnect and outside the try, so an exception it throws
        // reaches the caller instead of becoming onFailure.
        if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(error);
        }
    }
}
