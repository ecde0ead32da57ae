/*
 * Stand-in for the device-register SDK's id store over shared preferences (SDK, not served): device_id and
 * install_id in the register preferences, openudid in its own file; values also go to the app's account
 * (when one is set) and are read back from it when the preferences lack them. With the local cache not
 * allowed, values are kept in memory only.
 */
package com.ss.android.deviceregister;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ss.android.deviceregister.core.store.DeviceStore;
import com.ss.android.deviceregister.oaid.RegisterConstants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedPrefsDeviceStore extends DeviceStore {
    final Context context;
    private final Map<String, String> memory = new ConcurrentHashMap<>();
    volatile Account account;
    volatile boolean localCacheAllowed = true;

    protected SharedPrefsDeviceStore(Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences prefs(String key) {
        String name = "openudid".equals(key) ? RegisterConstants.getOpenUdidPrefsName() : RegisterConstants.getPrefsName();
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public String get(String key) {
        String value = localCacheAllowed ? prefs(key).getString(key, null) : memory.get(key);
        if (TextUtils.isEmpty(value) && account != null) {
            try {
                value = AccountManager.get(context).getUserData(account, key);
            } catch (RuntimeException noAccountAccess) {
                // the account is only a second copy
            }
        }
        return value;
    }

    @Override
    public void put(String key, String value) {
        if (localCacheAllowed) {
            prefs(key).edit().putString(key, value).apply();
        } else if (value != null) {
            memory.put(key, value);
        }
        if (account != null) {
            try {
                AccountManager.get(context).setUserData(account, key, value);
            } catch (RuntimeException noAccountAccess) {
                // the account is only a second copy
            }
        }
    }

    @Override
    public void clear(String key) {
        memory.remove(key);
        prefs(key).edit().remove(key).apply();
        if (account != null) {
            try {
                AccountManager.get(context).setUserData(account, key, null);
            } catch (RuntimeException noAccountAccess) {
                // the account is only a second copy
            }
        }
    }

    /** Forgets the registered ids, so the next register asks for new ones. */
    public void clearDidAndIid(Context context, String scene) {
        clear("device_id");
        clear("install_id");
    }
}
