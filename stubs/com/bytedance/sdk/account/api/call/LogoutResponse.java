// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.account.api.call;

/** Answer of a logout: the ended session's key. */
public class LogoutResponse extends ApiResponse {
    public String mSessionKey;

    public LogoutResponse(boolean success) {
        super(success);
    }
}
