/*
 * A LoginData subclass that also reads the user's name, avatar URL and description from the same
 * JSON. parse runs the base class's parsing first and then fills these three fields from jsonData
 * through parseFromJson.
 */
package com.ss.android.account;

import com.bytedance.sdk.account.model.LoginData;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONObject;

public class UserProfile extends LoginData {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String avatarUrl;
    public String description;
    public String userName;

    public UserProfile() {
    }

    public UserProfile(JSONObject json) {
        super(json);
    }

    @Override
    public void parse() throws Exception {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 16147, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 16147, new Class[0], Void.TYPE);
            return;
        }
        super.parse();
        parseFromJson(this, this.jsonData);
    }

    /**
     * json must not be null, since has() is called on it directly.
     */
    public static void parseFromJson(UserProfile userProfile, JSONObject json) throws Exception {
        if (PatchProxy.isSupport(new Object[]{userProfile, json}, null, changeQuickRedirect, true, 16148, new Class[]{UserProfile.class, JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{userProfile, json}, null, changeQuickRedirect, true, 16148, new Class[]{UserProfile.class, JSONObject.class}, Void.TYPE);
            return;
        }
        // "name" wins over "username"; if neither key exists, userName keeps its old value, which
        // is null on a new instance.
        if (json.has("name")) {
            userProfile.userName = json.optString("name");
        } else if (json.has("username")) {
            userProfile.userName = json.optString("username");
        }
        // optString gives an empty string for a missing key, so {"username":"x"} sets userName to
        // "x" and avatarUrl and description to "".
        userProfile.avatarUrl = json.optString("avatar_url");
        userProfile.description = json.optString("description");
    }
}
