// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.account.service.api;

/** Marker of a service held in the SDK's registry. */
public interface Service {
}
