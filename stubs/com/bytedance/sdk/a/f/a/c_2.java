// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.f.a;

/** Base of the passport results. */
public class c_2 {

}
