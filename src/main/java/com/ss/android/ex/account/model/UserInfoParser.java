/*
 * Builds a UserInfo from a user JSON object. Every value is read with org.json opt methods, so
 * absent or mistyped keys fall back to defaults instead of throwing. parseUser fills the flat
 * fields first, then the optional media object, then passes the same JSON to applyUserAuthInfo,
 * which parses user_auth_info through UserAuth.extractFromJson.
 */
package com.ss.android.ex.account.model;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoParser {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Mutable holder with no logic of its own; parseUser sets its fields one by one.
     */
    public static class UserInfo {
        public long userId;
        /**
         * Read from the top-level media_id, unlike mediaUserId, which comes from the id inside the
         * nested media object.
         */
        public long mMediaId;
        public String userName;
        public String avatarUrl;
        public int gender;
        public String description;
        public String screenName;
        public boolean generated;

        public boolean userVerified;
        public String sessionKey;
        public boolean isNewUser;
        public boolean recommendAllowed;
        public String recommendHintMessage;
        public UserAuth userAuthInfo;

        /**
         * These three stay null or 0 when the JSON has no media object.
         */
        public String mediaAvatarUrl;
        public long mediaUserId;
        public String mediaName;
    }

    /**
     * userInfoJson must not be null. Missing keys leave defaults: "" for strings, 0 for numbers, false for
     * flags.
     */
    public static UserInfo parseUser(JSONObject userInfoJson) throws Exception {
        if (PatchProxy.isSupport(new Object[]{userInfoJson}, null, changeQuickRedirect, true, 17759, new Class[]{JSONObject.class}, UserInfo.class)) {
            return (UserInfo) PatchProxy.accessDispatch(new Object[]{userInfoJson}, null, changeQuickRedirect, true, 17759, new Class[]{JSONObject.class}, UserInfo.class);
        }
        UserInfo user = new UserInfo();
        user.userName = userInfoJson.optString("name");
        user.gender = userInfoJson.optInt("gender");
        user.screenName = userInfoJson.optString("screen_name");
        user.description = userInfoJson.optString("description");
        user.generated = userInfoJson.optBoolean("is_generated");
        user.avatarUrl = userInfoJson.optString("avatar_url");
        user.userId = userInfoJson.optLong("user_id", 0L);//用户id 尽量不要和id 字段混淆
        user.sessionKey = userInfoJson.optString("session_key", "");
        user.userVerified = userInfoJson.optBoolean("user_verified");
        // new_user and is_recommend_allowed are read as numbers, and any non-zero value means
        // true: 2 gives true, while 0 or a missing key gives false.
        user.isNewUser = userInfoJson.optInt("new_user") != 0;
        user.recommendAllowed = userInfoJson.optInt("is_recommend_allowed") != 0;
        user.recommendHintMessage = userInfoJson.optString("recommend_hint_message");

        /*parse user extra params.*/
        JSONObject mediaJson = userInfoJson.optJSONObject("media");
        if (mediaJson != null) {
            user.mediaAvatarUrl = mediaJson.optString("avatar_url");
            user.mediaUserId = mediaJson.optLong("id");
            user.mediaName = mediaJson.optString("name");
        }
        user.mMediaId = userInfoJson.optLong("media_id");

        applyUserAuthInfo(userInfoJson, user);

        return user;
    }

    private static void applyUserAuthInfo(JSONObject userInfoJson, UserInfo user) {
        if (PatchProxy.isSupport(new Object[]{userInfoJson, user}, null, changeQuickRedirect, true, 17760, new Class[]{JSONObject.class, UserInfo.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{userInfoJson, user}, null, changeQuickRedirect, true, 17760, new Class[]{JSONObject.class, UserInfo.class}, Void.TYPE);
            return;
        }
        // Null arguments are ignored silently, as is a JSON object without user_auth_info.
        if (userInfoJson == null || user == null) {
            return;
        }
        if (!userInfoJson.has("user_auth_info")) {
            return;
        }
        try {
            // Cleared first so that an empty value or a parse failure below always leaves null.
            user.userAuthInfo = null;
            // optString also turns a nested object into its JSON text, so both shapes reach the
            // parser. A JSON null becomes the text "null", which fails to parse; the exception is
            // caught and the field stays null.
            String jsonStr = userInfoJson.optString("user_auth_info", "");
            if (TextUtils.isEmpty(jsonStr)) {
                return;
            }
            user.userAuthInfo = UserAuth.extractFromJson(new JSONObject(jsonStr));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
