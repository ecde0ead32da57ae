// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.f.b.a;

import com.bytedance.sdk.a.a.a.AccountCallback;

/** Callback of sending a code. */
public abstract class e extends AccountCallback {
    public abstract void e(com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.error.model.h> response);

    public abstract void a(com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.error.model.h> response, int errorCode);
}
