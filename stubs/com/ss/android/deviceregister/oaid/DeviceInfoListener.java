/*
 * Stand-in for the device-register SDK's device info listener (SDK, not served): told the ids after each
 * successful register.
 */
package com.ss.android.deviceregister.oaid;

public interface DeviceInfoListener {
    void onDeviceInfoUpdate(String deviceId, String installId);
}
