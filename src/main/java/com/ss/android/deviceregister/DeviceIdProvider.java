/*
 * Contract for components that return a device identifier string for a given Context.
 */
package com.ss.android.deviceregister;

import android.content.Context;

public interface DeviceIdProvider {
    String getDeviceId(Context context);
}
