package com.geetest.onelogin.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.geetest.onelogin.config.NetworkOperatorInfo;

public class NetworkUtils {
    /** Type name of the active network ("NONE" without one) and the operator name. */
    public static NetworkOperatorInfo getOperatorInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // getTypeName gives names such as "WIFI" or "MOBILE"; "NONE" marks no active network.
        String type = info == null ? "NONE" : info.getTypeName();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Empty rather than null without a telephony service, so callers can concatenate the value
        // directly.
        String operator = tm == null ? "" : tm.getNetworkOperatorName();
        return new NetworkOperatorInfo(type, operator);
    }

    /** The SIM operator code (MCC + MNC), empty without a SIM. */
    public static String getOp(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The same rule applies: empty rather than null when there is no telephony service.
        return tm == null ? "" : tm.getSimOperator();
    }
}
