// Stand-in for MobSDK (com.mob), the base of ShareSDK, which no registry serves. The SDK is never
// initialised here, so it holds no context.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static Context getContext() {
        // Always null in this stub, unlike MobSDK, which returns the context it was initialised
        // with.
        return null;
    }
}
