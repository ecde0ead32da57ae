// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.account.api.call;

import com.bytedance.sdk.account.api.task.DetachableRequest;

/** Receives one account API answer on the main thread; request is the request it belongs to. */
public abstract class ResponseCallback<T extends ApiResponse> {
    public DetachableRequest request;

    public abstract void onResponse(T response);
}
