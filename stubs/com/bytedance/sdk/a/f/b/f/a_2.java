// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.f.b.f;

/** Result of setting the password. */
public class a_2 extends com.bytedance.sdk.a.f.a.c_2 {
}
