// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.f.b.a;

import com.bytedance.sdk.a.a.a.AccountCallback;

/** Callback of a code check with a new password. */
public abstract class d extends AccountCallback {
    public abstract void e(com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.error.model.g> response);

    public abstract void a(com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.error.model.g> response, int errorCode);
}
