// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.a.a;

/** Base of every passport answer. */
public class b_2 {
    public boolean success;
    /** Error code; 0 on success. */
    public int error;
    public String errorMsg;
}
