// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.account.api.call;

/** An account API answer. */
public class ApiResponse {
    public boolean success;
    public int error;
    public String errorMsg;
    public String errorName;
    public Object result;

    public ApiResponse(boolean success) {
        this.success = success;
    }
}
