package com.pgyersdk.core;

/** The SDK's UI texts by numeric id. */
public class StringRes {
    public static String get(int id) {
        switch (id) {
            case 1061:
                return "正在提交反馈…";
            default:
                // Unknown ids give an empty string, never null.
                return "";
        }
    }
}
