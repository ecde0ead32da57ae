// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.a.a;

/**
 * Base of the passport callbacks. The client calls h on success, a(response, code) on an error,
 * a(response, captchaInfo) when a picture captcha is needed and g when a security check is needed.
 */
public abstract class AccountCallback {
    public void a(b_2 response, int errorCode) {
    }

    public void a(b_2 response, String captchaInfo) {
    }

    public void g(b_2 response) {
    }

    public void h(b_2 response) {
    }
}
