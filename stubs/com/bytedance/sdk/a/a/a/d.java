// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.a.a;

import com.bytedance.sdk.a.f.a.c_2;

/** A passport answer carrying its result object. */
public class d<T extends c_2> extends b_2 {
    public T aPd;
}
