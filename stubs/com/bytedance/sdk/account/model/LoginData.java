// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.account.model;

import com.ss.android.account.model.SocialAccount;
import java.util.Map;
import org.json.JSONObject;

/** A user answer; parse reads the user ids from jsonData. platforms: the user's social accounts (none here). */
public class LoginData {
    public JSONObject jsonData;
    public long userId;
    public String secUserId;
    public Map<String, SocialAccount> platforms;

    public LoginData() {
    }

    public LoginData(JSONObject json) {
        this.jsonData = json;
    }

    public void parse() throws Exception {
        if (jsonData != null) {
            userId = jsonData.optLong("user_id", userId);
            secUserId = jsonData.optString("sec_user_id", secUserId);
        }
    }
}
