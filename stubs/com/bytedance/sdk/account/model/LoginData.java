// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.account.model;

import org.json.JSONObject;

/** A user answer; parse reads the user id from jsonData. */
public class LoginData {
    public JSONObject jsonData;
    public long userId;

    public LoginData() {
    }

    public LoginData(JSONObject json) {
        this.jsonData = json;
    }

    public void parse() throws Exception {
        if (jsonData != null) {
            userId = jsonData.optLong("user_id", userId);
        }
    }
}
