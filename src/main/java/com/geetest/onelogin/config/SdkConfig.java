package com.geetest.onelogin.config;

import java.util.HashMap;
import java.util.Map;

/** sdk配置数据定义 */
public class SdkConfig {
  private String appId;
  private String appKey;
  private boolean enabled;
  private String region;
  private String sessionId;
  /**
   * Keys are unique, so putService with an existing key replaces the earlier endpoint.
   */
  private Map<String, ServiceEndpoint> services = new HashMap<>();

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void putService(String key, ServiceEndpoint service) {
    services.put(key, service);
  }

  public int getServiceCount() {
    return services.size();
  }

  /**
   * Returns null both for a missing key and for a key that was stored with a null value.
   */
  public ServiceEndpoint getService(String key) {
    if (services.containsKey(key)) {
      return services.get(key);
    }
    return null;
  }

  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  /**
   * 清空appid/appkey
   */
  public void clearCredentials() {
    this.appId = null;
    this.appKey = null;
  }
}
