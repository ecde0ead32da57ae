// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.account;

/** Entry of the account SDK; init records that the host set it up. */
public class AccountSdk {
    private static final AccountSdk INSTANCE = new AccountSdk();
    private volatile boolean initialized;
    private Object config;

    public static AccountSdk getInstance() {
        return INSTANCE;
    }

    public void init(Object config) {
        this.config = config;
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
