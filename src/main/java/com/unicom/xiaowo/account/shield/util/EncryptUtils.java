package com.unicom.xiaowo.account.shield.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;

public class EncryptUtils {
    /**
     * The SIM's carrier: "CM", "CT", "unknown" without a known SIM, or, for this package's own
     * carrier (Unicom), its name as the callers compare it, which is blank in the tree.
     */
    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // With no TelephonyManager or no SIM the text is empty, which falls through to "unknown".
        String op = tm == null ? "" : tm.getSimOperator();
        switch (op == null ? "" : op) {
            case "46001": case "46006": case "46009":
                return "";
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CM";
            case "46003": case "46005": case "46011":
                return "CT";
            default:
                return "unknown";
        }
    }

    /**
     * Makes the msgId from a text. The SDK's own cipher for it is not in the tree; the id here is
     * the MD5 digest of the text in hex.
     */
    public static String encrypt(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // & 0xff keeps negative bytes from printing as ffffff..; each byte gives two digits,
            // so the 16-byte digest becomes 32 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
