/*
 * Stand-in for the device-register SDK's store holder (SDK, not served): one id store per application, and the
 * switches the app sets on it (account copy, local cache).
 */
package com.ss.android.deviceregister;

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;

import com.ss.android.deviceregister.core.store.DeviceStore;

public final class DeviceStoreHelper {
    private static volatile SharedPrefsDeviceStore store;

    private DeviceStoreHelper() {
    }

    /** The store of this application (a new one when the application changed, as between tests). */
    public static DeviceStore getStore(Context context) {
        if (store == null || store.context != context.getApplicationContext()) {
            synchronized (DeviceStoreHelper.class) {
                if (store == null || store.context != context.getApplicationContext()) {
                    store = new SharedPrefsDeviceStore(context) {
                    };
                }
            }
        }
        return store;
    }

    public static void setAccount(Context context, Account account) {
        ((SharedPrefsDeviceStore) getStore(context)).account = account;
    }

    public static void setLocalCacheAllowed(Context context, boolean allowed) {
        ((SharedPrefsDeviceStore) getStore(context)).localCacheAllowed = allowed;
    }

    public static boolean isDeviceLoaded(Context context) {
        return !TextUtils.isEmpty(getStore(context).getDeviceId());
    }
}
