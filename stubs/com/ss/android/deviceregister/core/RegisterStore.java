/*
 * Stand-in for the device-register SDK's store set-up (SDK, not served): opens the id store once the core
 * is made, so later reads find it loaded.
 */
package com.ss.android.deviceregister.core;

import android.content.Context;

import com.ss.android.deviceregister.DeviceStoreHelper;

public final class RegisterStore {
    private RegisterStore() {
    }

    public static void initStore(Context context) {
        DeviceStoreHelper.getStore(context);
    }
}
