// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.account.http;

/** The account SDK's HTTP service; the host may hand one in, none is needed by the local account service. */
public interface HttpService {
}
