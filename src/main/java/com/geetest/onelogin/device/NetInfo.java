package com.geetest.onelogin.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.geetest.onelogin.util.ErrorLogger;

/** Snapshot of the active network as a {@link NetworkState}. */
public class NetInfo {
    private NetworkState state;

    public NetInfo(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            // Without capabilities, for example with no active network, "UNKNOWN" is recorded, and
            // info may itself be null then.
            state = new NetworkState(info, caps == null ? "UNKNOWN" : caps.toString());
        } catch (Exception e) {
            ErrorLogger.log(e);
            // Any failure still leaves a state, so toString() never meets a null field.
            state = new NetworkState(null, null);
        }
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
