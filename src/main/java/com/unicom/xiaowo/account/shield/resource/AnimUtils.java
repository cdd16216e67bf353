package com.unicom.xiaowo.account.shield.resource;

import android.content.Context;

/** Resource ids looked up by name in the app's package (0 when there is none). */
public class AnimUtils {
    public static int getAnimId(Context context, String name) {
        return find(context, name, "anim");
    }

    public static int getDrawable(Context context, String name) {
        return find(context, name, "drawable");
    }

    public static int getId(Context context, String name) {
        return find(context, name, "id");
    }

    public static int getLayout(Context context, String name) {
        return find(context, name, "layout");
    }

    private static int find(Context context, String name, String type) {
        // The lookup is by name at run time, so a renamed or stripped resource gives 0 instead of
        // a build error.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
