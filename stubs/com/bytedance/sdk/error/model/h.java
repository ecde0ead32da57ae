// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.error.model;

/** Result of sending a code. */
public class h extends com.bytedance.sdk.a.f.a.c_2 {

}
