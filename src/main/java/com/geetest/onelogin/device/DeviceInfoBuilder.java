package com.geetest.onelogin.device;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.geetest.onelogin.device.security.SafeDataHelper;
import com.geetest.onelogin.identity.GeeIdProvider;
import com.geetest.onelogin.util.ErrorLogger;
import com.geetest.onelogin.util.Tracer;

import org.json.JSONObject;

/**
 * 设备信息构建器，组织设备信息和安全数据
 */
public class DeviceInfoBuilder {
    
    /**
     * 构建设备信息JSON对象
     */
    public static JSONObject buildDeviceInfo(Context context, boolean needSafeData, boolean authenticationMode) {
        // 获取基础设备信息
        Tracer.getInstance().begin("getDeviceInfo");
        // Each fill method catches its own errors, so one failing source leaves its fields empty
        // without stopping the others.
        DeviceInfo deviceInfo = new DeviceInfo();
        try {
            DeviceInfoCollector.fillAppInfo(context, deviceInfo);
            DeviceInfoCollector.fillHardwareInfo(deviceInfo);
            DeviceInfoCollector.fillScreenInfo(context, deviceInfo);
            DeviceInfoCollector.fillNetworkInfo(context, deviceInfo);
        } catch (Exception e) {
            // Ignore
        }
        
        JSONObject deviceInfoJson = deviceInfo.toJSONObject();
        
        // 添加安全数据
        if (needSafeData) {
            // The Tracer begin/end names must match for the timing to pair up.
            Tracer.getInstance().begin("getSafeData");
            SafeDataHelper.appendSafeData(context, deviceInfoJson);
            Tracer.getInstance().end("getSafeData");
        }
        
        // 添加设备ID
        try {
            // geeid is added only in authentication mode and only when one exists; a put failure
            // is logged and the JSON is still returned.
            if (authenticationMode && GeeIdProvider.hasGeeId()) {
                deviceInfoJson.put("geeid", GeeIdProvider.getGeeId());
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        
        Tracer.getInstance().end("getDeviceInfo");
        return deviceInfoJson;
    }
    
    /**
     * 构建包信息JSON对象
     */
    public static JSONObject buildPackageInfo(Context context) {
        JSONObject packageInfoJson = new JSONObject();
        try {
            // On failure, or when no package info is found, an empty JSON object is returned.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                packageInfoJson.put("vendor", packageInfo.packageName);
                packageInfoJson.put("packagesign", SignatureHelper.getSignature(context));
            }
        } catch (Exception e) {
            // Ignore
        }
        return packageInfoJson;
    }
    
}
