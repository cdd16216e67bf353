package com.pgyersdk.util;

import android.content.Context;

public class DisplayUtils {
    public static int dpToPx(Context context, int dp) {
        // The + 0.5 rounds to nearest for positive values: 3 dp at density 1.5 gives 4.5, then 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
