package com.pgyersdk.util;

import android.content.Context;
import android.net.Uri;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/** Builds a multipart/form-data request: text fields, a log file part and image parts. */
public class MultipartRequest {
    /**
     * The boundary is fixed once per class load and shared by every request in the process.
     */
    private static final String BOUNDARY = "----PgyerBoundary" + System.currentTimeMillis();
    private static final String CRLF = "\r\n";

    private final String url;
    private String method = "POST";
    private Map<String, String> params;
    private Context context;
    private File file;
    private List<Uri> uris;

    public MultipartRequest(String url) {
        this.url = url;
    }

    public MultipartRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public MultipartRequest setParams(Map<String, String> params, Context context, File file, List<Uri> uris) {
        this.params = params;
        this.context = context;
        this.file = file;
        this.uris = uris;
        return this;
    }

    /** Opens the connection and writes the whole body; the caller reads the answer. */
    public HttpURLConnection build() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        conn.setDoOutput(true);
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
        // Getting the output stream connects. The whole body is written before the caller reads
        // the answer.
        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null values produce no part at all.
                if (entry.getValue() == null) {
                    continue;
                }
                out.writeBytes("--" + BOUNDARY + CRLF);
                // writeBytes keeps only the low byte of each char, so keys and file names must be
                // ASCII. Values are sent as UTF-8.
                out.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + CRLF + CRLF);
                out.write(entry.getValue().getBytes("UTF-8"));
                out.writeBytes(CRLF);
            }
        }
        // A missing file is skipped and the request goes ahead without it.
        if (file != null && file.exists()) {
            writePart(out, "file", file.getName(), new FileInputStream(file));
        }
        if (uris != null) {
            for (int i = 0; i < uris.size(); i++) {
                Uri uri = uris.get(i);
                // Parts are named image0, image1 and so on in list order. context must be set
                // whenever uris is non-empty.
                writePart(out, "image" + i, uri.getLastPathSegment(),
                        context.getContentResolver().openInputStream(uri));
            }
        }
        // The closing boundary ends with "--"; it must come after all parts.
        out.writeBytes("--" + BOUNDARY + "--" + CRLF);
        out.flush();
        // Closing the body stream leaves the connection open for the caller to read the answer.
        out.close();
        return conn;
    }

    private static void writePart(DataOutputStream out, String name, String fileName, InputStream in)
            throws IOException {
        out.writeBytes("--" + BOUNDARY + CRLF);
        out.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"" + CRLF);
        out.writeBytes("Content-Type: application/octet-stream" + CRLF + CRLF);
        try {
            byte[] buffer = new byte[4096];
            // Copying stops at the end of the stream (read returns -1) or on a zero-byte read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            // The input is closed even when copying fails.
            in.close();
        }
        out.writeBytes(CRLF);
    }
}
