package com.geetest.onelogin.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.geetest.onelogin.util.ErrorLogger;

import java.security.MessageDigest;

/** Reads the signing certificate of a context's package. */
public class SignatureHelper {
    /** MD5 of the first signing certificate as lower-case hex; null if it cannot be read. */
    public static String getSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            // Returns null rather than an exception when the package reports no signatures.
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first certificate counts; with several signers the others are ignored.
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff keeps bytes above 127 positive, so each gives two digits: (byte) -1
                // becomes "ff", and 16 bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
