// Stand-in for JPushInterface of the JPush Android SDK (cn.jpush), which no registry serves: push
// needs the vendor's service, so nothing is registered and no push ever arrives.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
