package com.geetest.onelogin.config;

/** A service entry of {@link SdkConfig}; SdkConfig only stores and returns it. */
public class ServiceEndpoint {
}
