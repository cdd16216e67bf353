// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat): the served jar fails the JVM's bytecode verifier
// under the test host, and analytics are not rebuilt here. It records nothing.
package com.baidu.mobstat;

import android.app.Activity;

public class StatService {
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
