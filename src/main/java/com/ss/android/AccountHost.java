package com.ss.android;

import android.content.Context;

import com.bytedance.sdk.account.NetworkClient;

/**
 * Host app dependencies. AccountManager.init stores this and reads getApplicationContext right
 * away.
 */
public interface AccountHost {
    String getAppId();

    NetworkClient getNetworkClient();

    Context getApplicationContext();

    boolean isTestEnv();
    boolean isDebug();

    boolean isLoggedIn();
}
