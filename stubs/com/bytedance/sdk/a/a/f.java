// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.a;

/** The account API the login screens call. */
public interface f {
    /** Sends a verification code to mobile. */
    void a(String mobile, String captcha, int codeType, com.bytedance.sdk.a.f.b.a.e callback);

    /** Signs in with an account (phone or e-mail) and the code sent to it; registers a new account. */
    void a(String account, String code, String captcha, com.bytedance.sdk.a.f.b.a.b_2 callback);

    /** Signs in with an account and its password. */
    void a(String account, String password, String captcha, com.bytedance.sdk.a.f.b.a.a_2 callback);

    /** Checks the code sent to account, sets its password and signs in. */
    void a(String account, String code, String password, String captcha, com.bytedance.sdk.a.f.b.a.d callback);

    /** Sets the password of the signed-in account. */
    void a(String password, String captcha, com.bytedance.sdk.a.f.b.a.f callback);

    /** Asks for a new picture captcha for the given error code. */
    void a(int errorCode, com.bytedance.sdk.a.f.b.a.c_2 callback);
}
