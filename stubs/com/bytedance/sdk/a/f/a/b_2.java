// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.f.a;

/** Result of a password sign-in. */
public class b_2 extends c_2 {
    public com.bytedance.sdk.a.l.a_2 aPg;
}
