// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.account.api.call;

/** An account API answer: its outcome, the API it answers and the address it came from. */
public class ApiResponse {
    public boolean success;
    public int error;
    public String errorMsg;
    public String errorName;
    public Object result;
    public int api;
    public String url;

    public ApiResponse(boolean success) {
        this.success = success;
    }

    public ApiResponse(boolean success, int api) {
        this.success = success;
        this.api = api;
    }
}
