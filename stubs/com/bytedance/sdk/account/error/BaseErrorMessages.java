// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.account.error;

/** Base of the app's error-message table. */
public class BaseErrorMessages {
}
