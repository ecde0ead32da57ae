package com.ss.android;

import android.content.Context;

import com.bytedance.sdk.account.AccountNetworkClient;

/**
 * Host app dependencies. AccountManager.init stores this and reads getApplicationContext right
 * away.
 */
public interface AccountHost {
    String getAppId();

    AccountNetworkClient getNetworkClient();

    Context getApplicationContext();

    boolean isTestEnv();
    boolean isDebug();

    boolean isLoggedIn();
}
