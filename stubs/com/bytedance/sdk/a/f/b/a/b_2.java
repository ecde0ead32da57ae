// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.f.b.a;

import com.bytedance.sdk.a.a.a.AccountCallback;

/** Callback of a code sign-in. */
public abstract class b_2 extends AccountCallback {
    public abstract void e(com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.a.f.a.e> response);

    public abstract void a(com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.a.f.a.e> response, int errorCode);
}
