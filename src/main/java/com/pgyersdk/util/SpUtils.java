package com.pgyersdk.util;

public class SpUtils {
    public static boolean isEmpty(String text) {
        // A string of only whitespace counts as empty.
        return text == null || text.trim().length() == 0;
    }
}
