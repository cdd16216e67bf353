package com.geetest.onelogin.device;

import com.geetest.onelogin.util.ErrorLogger;

import org.json.JSONObject;

/** Device, app and network facts; toJSONObject() keys them by field name. */
public class DeviceInfo {
    /**
     * All values are strings, even sizes and version codes, so the JSON carries them as strings.
     */
    private String appName, versionCode, versionName, packageName, packageSign;
    private String manufacture, brand, model, deviceSystemVersion;
    private String deviceHeight, deviceWidth, deviceSystemName;
    private String networkType, operator, op, netInfo;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageSign(String packageSign) {
        this.packageSign = packageSign;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDeviceSystemVersion(String deviceSystemVersion) {
        this.deviceSystemVersion = deviceSystemVersion;
    }

    public void setDeviceHeight(String deviceHeight) {
        this.deviceHeight = deviceHeight;
    }

    public void setDeviceWidth(String deviceWidth) {
        this.deviceWidth = deviceWidth;
    }

    public void setDeviceSystemName(String deviceSystemName) {
        this.deviceSystemName = deviceSystemName;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setNetInfo(String netInfo) {
        this.netInfo = netInfo;
    }

    /** Unset fields are left out. */
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        // putOpt declares the checked JSONException, so the try is required. With string values it
        // has nothing to reject, and on any failure the keys added so far are still returned.
        try {
            // Keys are literals, so renaming a field leaves the JSON unchanged. Renaming a key
            // changes what readers of the JSON get.
            json.putOpt("appName", appName);
            json.putOpt("versionCode", versionCode);
            json.putOpt("versionName", versionName);
            json.putOpt("packageName", packageName);
            json.putOpt("packageSign", packageSign);
            json.putOpt("manufacture", manufacture);
            json.putOpt("brand", brand);
            json.putOpt("model", model);
            json.putOpt("deviceSystemVersion", deviceSystemVersion);
            json.putOpt("deviceHeight", deviceHeight);
            json.putOpt("deviceWidth", deviceWidth);
            json.putOpt("deviceSystemName", deviceSystemName);
            json.putOpt("networkType", networkType);
            json.putOpt("operator", operator);
            json.putOpt("op", op);
            json.putOpt("netInfo", netInfo);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return json;
    }
}
