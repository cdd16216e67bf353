package com.fendalor.online.account.yjyz.jiyan.util;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

/** Keeps the login configuration in a file of the app's data folder. */
final class CacheStore {
    private static final String FILE_NAME = "login_config";

    /**
     * Returns null when there is no Application, no file, or the stored object is not a HashMap;
     * callers must handle null.
     */
    static HashMap load() {
        File file = cacheFile();
        Object value = file == null ? null : FileUtils.readObject(file.getPath());
        return value instanceof HashMap ? (HashMap) value : null;
    }

    static void save(HashMap data) {
        File file = cacheFile();
        // A missing file location or null data is skipped, and nothing reports that the save did
        // not happen.
        if (file != null && data != null) {
            FileUtils.writeObject(file.getPath(), data);
        }
    }

    /** The callers pass no Context, so the running Application is asked for through ActivityThread. */
    private static File cacheFile() {
        try {
            Context context = (Context) Reflector.invokeStatic("android.app.ActivityThread", "currentApplication");
            return context == null ? null : FileUtils.getDataFile(context, FILE_NAME);
        } catch (Throwable e) {
            return null;
        }
    }
}
