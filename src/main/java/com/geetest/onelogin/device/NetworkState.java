package com.geetest.onelogin.device;

import android.net.NetworkInfo;

import com.geetest.onelogin.util.ErrorLogger;

import java.io.Serializable;

public class NetworkState implements Serializable {
  String state;
  String typeName;
  int type;
  String subTypeName;
  int subType;
  String extra;
  boolean available;
  String capability;
  String linkInfo;
  public NetworkState(NetworkInfo info, String capability) {
    // With no NetworkInfo, placeholders are used and the capability argument is ignored.
    if (info == null) {
      type = 0;
      typeName = "(none)";
      subType = 0;
      subTypeName = "(none)";
      state = "UNKNOWN";
      available = false;
      extra = "(none)";
      this.capability = "UNKNOWN";
    } else {
      // If a getter throws, the fields assigned before it keep their values and the rest stay at
      // their defaults (null, 0 or false).
      try {
        type = info.getType();
        typeName = info.getTypeName();
        subType = info.getSubtype();
        subTypeName = info.getSubtypeName();
        state = info.getState().toString();
        available = info.isAvailable();
        extra = info.getExtraInfo();
        this.capability = capability;
      } catch (Exception e) {
        ErrorLogger.log(e);
      }
    }
  }

  @Override
  public String toString() {
    // Short keys are used: nt = type, ntn = type name, nst = subtype, nstn = subtype name, ns =
    // state, na = available, ne = extra, nc = capability.
    return "{, nt="
        + type
        + ", ntn='"
        + typeName
        + '\''
        + ", nst="
        + subType
        + ", nstn='"
        + subTypeName
        + '\''
        + ", ns='"
        + state
        + '\''
        + ", na="
        + available
        + ", ne='"
        + extra
        + '\''
        + ", nc='"
        + capability
        + '\''
        + '}';
  }
}
