package com.geetest.onelogin.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.geetest.onelogin.config.NetworkOperatorInfo;
import com.geetest.onelogin.util.ErrorLogger;
import com.geetest.onelogin.util.NetworkUtils;

import java.net.URLEncoder;

/**
 * 设备信息采集器，负责采集各类设备信息
 */
public class DeviceInfoCollector {
    
    /**
     * 填充应用信息
     */
    public static void fillAppInfo(Context context, DeviceInfo deviceInfo) {
        // A failure at any step leaves the fields that follow it unset on deviceInfo.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            
            // The label is URL-encoded as UTF-8 before it is stored.
            String appName = URLEncoder.encode((String) packageManager.getApplicationLabel(context.getApplicationInfo()), "utf-8");
            deviceInfo.setAppName(appName);
            
            if (packageInfo != null) {
                // The concatenation turns the int version code into a String.
                deviceInfo.setVersionCode("" + packageInfo.versionCode);
                deviceInfo.setVersionName(packageInfo.versionName);
                deviceInfo.setPackageName(packageInfo.packageName);
                // The signature is read only when package info was found.
                deviceInfo.setPackageSign(SignatureHelper.getSignature(context));
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
    
    /**
     * 填充设备信息
     */
    public static void fillHardwareInfo(DeviceInfo deviceInfo) {
        try {
            deviceInfo.setManufacture(android.os.Build.MANUFACTURER);
            deviceInfo.setBrand(android.os.Build.BRAND);
            deviceInfo.setModel(android.os.Build.MODEL);
            deviceInfo.setDeviceSystemVersion(android.os.Build.VERSION.RELEASE);
        } catch (Exception e) {
            // Ignore
        }
    }
    
    /**
     * 填充屏幕信息
     */
    public static void fillScreenInfo(Context context, DeviceInfo deviceInfo) {
        try {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            deviceInfo.setDeviceHeight("" + displayMetrics.heightPixels);
            deviceInfo.setDeviceWidth("" + displayMetrics.widthPixels);
            // The system name is set inside the try, so a failure reading display metrics leaves
            // it unset as well.
            deviceInfo.setDeviceSystemName("android");
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
    
    /**
     * 填充网络信息
     */
    public static void fillNetworkInfo(Context context, DeviceInfo deviceInfo) {
        try {
            // A failure in any call below skips the fields after it, and the error is logged.
            NetworkOperatorInfo operatorInfo = NetworkUtils.getOperatorInfo(context);
            deviceInfo.setNetworkType(operatorInfo.getNetworkType());
            deviceInfo.setOperator(operatorInfo.getOperator());
            deviceInfo.setOp(NetworkUtils.getOp(context));
            deviceInfo.setNetInfo(new NetInfo(context).toString());
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
    
    /**
     * 判断是否为OPPO设备
     */
    public static boolean isOppoDevice() {
        // Compares against the upper-cased manufacturer, so the match ignores case.
        return "OPPO".equals(Build.MANUFACTURER.toUpperCase());
    }
    
}
