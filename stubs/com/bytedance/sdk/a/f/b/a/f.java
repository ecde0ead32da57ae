// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.f.b.a;

import com.bytedance.sdk.a.a.a.d;
import com.bytedance.sdk.a.f.b.f.a_2;

/** Callback of setting the password; called once with the answer. */
public interface f {
    void b(d<a_2> response);
}
