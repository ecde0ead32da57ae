/*
 * Stand-in for the device-register SDK's id store (SDK, not served): named string values (device_id,
 * install_id, openudid, clientudid, ...) kept across launches.
 */
package com.ss.android.deviceregister.core.store;

public abstract class DeviceStore {
    public abstract String get(String key);

    public abstract void put(String key, String value);

    public abstract void clear(String key);

    public String getDeviceId() {
        return get("device_id");
    }
}
