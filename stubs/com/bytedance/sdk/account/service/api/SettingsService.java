// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.account.service.api;

import org.json.JSONObject;

/** The account SDK's settings. */
public interface SettingsService extends Service {
    JSONObject getSettings();
}
