package com.pgyersdk.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class StringUtils {
    /** The body of the answer (the error body for a status of 400 or more) as UTF-8 text. */
    public static String readResponse(HttpURLConnection conn) throws IOException {
        // For a status of 400 or more, getInputStream throws, so the error stream is read instead.
        InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
        // The error stream is null when the answer has no body.
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toString("UTF-8");
    }
}
