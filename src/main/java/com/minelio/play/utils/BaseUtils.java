package com.minelio.play.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers.
 */
public class BaseUtils {

    /**
     * Reads the whole file and returns it Base64-encoded on one line, or null if it cannot be read.
     */
    public static String file2Base64(String path) {
        File file = new File(path);
        // A missing file has length 0; opening it then throws and the method returns null.
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // A single read may return fewer bytes than asked, so the loop runs until the buffer
            // is full or the stream ends. Bytes past an early end stay zero.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
