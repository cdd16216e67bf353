package com.geetest.onelogin.config;

/** The current network type and the name of the network operator. */
public class NetworkOperatorInfo {
    private final String networkType;
    private final String operator;

    /**
     * Values are stored as given. getOperatorInfo passes "NONE" when there is no network and an
     * empty operator when there is no telephony.
     */
    public NetworkOperatorInfo(String networkType, String operator) {
        this.networkType = networkType;
        this.operator = operator;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getOperator() {
        return operator;
    }
}
