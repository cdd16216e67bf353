package com.unicom.xiaowo.account.shield.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files of the dynamic SDK: the downloaded blob (temp) and the installed copy, in the app's files
 * folder. No blob is ever downloaded here, and none is loaded as code.
 */
public class SdkFileManager {
    private static final String SDK_FILE = "shield_sdk";
    private static final String TEMP_FILE = "shield_sdk.tmp";

    public static InputStream openSdkStream(Context context) throws IOException {
        // Throws FileNotFoundException when no temp file exists.
        return new FileInputStream(new File(context.getFilesDir(), TEMP_FILE));
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // With a non-empty buffer, read returns -1 only at the end, so the loop copies everything
        // until then.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The blob's first line, taken as its version text. */
    public static String extractVersion(byte[] blob) {
        // Decodes with the platform default charset, which is UTF-8 on Android.
        String text = new String(blob);
        int end = text.indexOf('\n');
        // With no newline, the whole blob is taken as the version.
        return end < 0 ? text : text.substring(0, end);
    }

    public static void writeDefaultSdk(Context context, byte[] blob) throws IOException {
        writeSdk(context, blob);
    }

    public static void writeSdk(Context context, byte[] blob) throws IOException {
        // Replaces any installed copy and leaves the temp file as it is.
        FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), SDK_FILE));
        try {
            out.write(blob);
        } finally {
            out.close();
        }
    }

    public static byte[] getLocalSdkInfo(Context context) throws IOException {
        InputStream in = new FileInputStream(new File(context.getFilesDir(), SDK_FILE));
        try {
            return readBytes(in);
        } finally {
            in.close();
        }
    }

    public static void cleanupTemp(Context context) {
        // delete's result is ignored, so a missing file is not an error.
        new File(context.getFilesDir(), TEMP_FILE).delete();
    }

    public static void resetSdk(Context context) {
        // Removes the installed copy first, then the temp file; either may be missing.
        new File(context.getFilesDir(), SDK_FILE).delete();
        cleanupTemp(context);
    }

    /** Code of a downloaded SDK is not loaded: classes are looked up in the app's own loader. */
    public static ClassLoader getClassLoader() {
        return SdkFileManager.class.getClassLoader();
    }
}
