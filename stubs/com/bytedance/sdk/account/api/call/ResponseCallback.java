// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.account.api.call;

/** Receives one account API answer on the main thread. */
public abstract class ResponseCallback {
    public abstract void onResponse(ApiResponse response);
}
