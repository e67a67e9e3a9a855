/*
 * Wraps a device identifier string and refuses null at construction with IllegalArgumentException.
 * RpContext.Builder.setDeviceId takes the string from it.
 */
package com.samsung.sds.fido.uaf.message.transport.context;

import static com.google.common.base.Preconditions.checkArgument;

public class DeviceIdInfo {
  public final String devIdInfo;

  public DeviceIdInfo(String deviceIdInfo) {
    checkArgument(deviceIdInfo != null, "deviceIdInfo is NULL");
    this.devIdInfo = deviceIdInfo;
  }

  public String getDeviceIdInfo() {
    return devIdInfo;
  }
}
