package com.fendalor.online.account.yjyz.jiyan.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

/** Storage and system-service access through the application context. */
final class DeviceHelper {
    private static DeviceHelper instance;
    private final Context context;

    private DeviceHelper(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context fixes the instance for the process and later contexts are
     * ignored. Only the application context is kept, so the static field holds no Activity.
     */
    static synchronized DeviceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceHelper(context.getApplicationContext());
        }
        return instance;
    }

    /** Mounted and writable by this app. */
    boolean isExternalStorageUsable() {
        // Both must hold: a mounted card without the write permission counts as unusable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    String getExternalStoragePath() {
        File dir = Environment.getExternalStorageDirectory();
        return dir == null ? null : dir.getAbsolutePath();
    }

    Object getSystemService(String name) {
        return context.getSystemService(name);
    }
}
