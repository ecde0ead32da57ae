// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.f.a;

/** Result of a captcha request: the picture (base64), and the error code and message it answers. */
public class f extends c_2 {
    public String aRe;
    public int aPk;
    public String aPl;

    /** True when a picture came with the answer. */
    public boolean EI() {
        return aRe != null && !aRe.isEmpty();
    }
}
