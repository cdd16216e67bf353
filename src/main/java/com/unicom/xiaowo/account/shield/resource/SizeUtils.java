package com.unicom.xiaowo.account.shield.resource;

import android.content.res.Resources;

public class SizeUtils {
    public static int dpToPx(int dp) {
        // Adding 0.5 rounds to the nearest pixel; e.g. 3 dp at density 1.5 is 4.5, plus 0.5 is 5
        // px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
