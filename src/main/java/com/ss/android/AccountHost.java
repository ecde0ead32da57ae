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

    /** Whether the account SDK signs in several users at once; the app's host (AccountManagerImpl) does not. */
    default boolean isSupportMultiLogin() {
        return false;
    }

    /** Whether the account SDK keeps a record of each sign-in (UserSaver); the app's host does not ask for it. */
    default boolean isSaveEnabled() {
        return false;
    }
}
