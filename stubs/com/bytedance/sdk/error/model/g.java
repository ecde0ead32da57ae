// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.error.model;

/** Result of a code check with a new password. */
public class g extends com.bytedance.sdk.a.f.a.c_2 {
    public com.bytedance.sdk.a.l.a_2 aPg;
}
