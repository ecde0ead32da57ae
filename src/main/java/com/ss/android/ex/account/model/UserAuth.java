/*
 * Holds a user's auth type, auth info and an optional nested OtherAuth, and converts them to and
 * from JSON with org.json. toJson writes other_auth as a JSON string inside the outer object, so
 * extractFromJson accepts either a nested object or such a string. Every method first asks
 * PatchProxy whether it applies and, if so, returns the dispatched result instead of running its
 * own body. equals and hashCode both cover all three fields, so they stay consistent with each
 * other.
 */
package com.ss.android.ex.account.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * User's auth info.
 */
public class UserAuth implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed so that serialized instances stay readable while the fields stay compatible; changing
     * it makes previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = -837089002988607167L;

    /**
     * Auth type.
     */
    public String authType;
    /**
     * Auth info string.
     */
    public String authInfo;

    /**
     * Other auth, which will be presented in json string.
     */
    public OtherAuth otherAuth;

    /**
     * Must be Serializable because UserAuth holds it in a field, and serializing a UserAuth with a
     * non-null otherAuth would otherwise throw NotSerializableException.
     */
    public static class OtherAuth implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = -8518408644312279442L;
        /**
         * PGC auth info.
         */
        public String pgc;

        /**
         * Extract from json object.
         */
        public static OtherAuth extractFromJson(JSONObject jsonObject) {
            if (PatchProxy.isSupport(new Object[]{jsonObject}, null, changeQuickRedirect, true, 17755, new Class[]{JSONObject.class}, OtherAuth.class)) {
                return (OtherAuth) PatchProxy.accessDispatch(new Object[]{jsonObject}, null, changeQuickRedirect, true, 17755, new Class[]{JSONObject.class}, OtherAuth.class);
            }
            // A null object yields null, which the caller stores as an absent otherAuth.
            if (jsonObject == null) {
                return null;
            }
            OtherAuth otherAuth = new OtherAuth();
            // optString returns an empty string for a missing key, so a parsed OtherAuth never has
            // a null pgc; only one built by hand can.
            otherAuth.pgc = jsonObject.optString("pgc");

            return otherAuth;
        }

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 17756, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 17756, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (this == o) {
                return true;
            }
            // Uses an exact class match rather than instanceof, so a subclass instance is never
            // equal to an OtherAuth.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            OtherAuth otherAuth = (OtherAuth) o;

            // Null-safe: two null pgc values count as equal.
            return pgc != null ? pgc.equals(otherAuth.pgc) : otherAuth.pgc == null;

        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17757, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17757, new Class[0], Integer.TYPE)).intValue();
            }
            // A null pgc and an empty pgc both hash to 0, since the empty string's hash is 0, even
            // though equals treats them as different.
            return pgc != null ? pgc.hashCode() : 0;
        }

        public String toJson() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17758, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17758, new Class[0], String.class);
            }
            JSONObject jsonObject = new JSONObject();
            String jsonString = "";
            try {
                // org.json's put removes the key when the value is null, so a null pgc serializes
                // as {}, and parsing that back gives pgc "".
                jsonObject.put("pgc", pgc);
                jsonString = jsonObject.toString();
            } catch (JSONException e) {
                // On a JSONException the trace is printed and the empty string set above is
                // returned instead of throwing.
                e.printStackTrace();
            }
            return jsonString;
        }
    }

    /**
     * Extract from json object.
     */
    public static UserAuth extractFromJson(JSONObject jsonObject) {
        if (PatchProxy.isSupport(new Object[]{jsonObject}, null, changeQuickRedirect, true, 17751, new Class[]{JSONObject.class}, UserAuth.class)) {
            return (UserAuth) PatchProxy.accessDispatch(new Object[]{jsonObject}, null, changeQuickRedirect, true, 17751, new Class[]{JSONObject.class}, UserAuth.class);
        }
        // Null input gives null rather than an empty UserAuth.
        if (jsonObject == null) {
            return null;
        }
        UserAuth userAuth = new UserAuth();
        // Missing keys become "", so a parsed UserAuth never holds null authType or authInfo.
        userAuth.authType = jsonObject.optString("auth_type");
        userAuth.authInfo = jsonObject.optString("auth_info");
        // other_auth may be a nested JSON object or a string holding one, as toJson writes it. If
        // it cannot be read as either, the exception is caught, and otherAuth stays null.
        if (jsonObject.has("other_auth")) {
            try {
                Object otherAuthValue = jsonObject.get("other_auth");
                JSONObject otherAuthJson = otherAuthValue instanceof JSONObject
                        ? (JSONObject) otherAuthValue
                        : new JSONObject(jsonObject.getString("other_auth"));
                // extractFromJson cannot return null here because otherAuthJson is always a
                // non-null object.
                userAuth.otherAuth = OtherAuth.extractFromJson(otherAuthJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return userAuth;
    }


    /**
     * Serialize user auth to json string.
     */
    public String toJson() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17752, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17752, new Class[0], String.class);
        }
        JSONObject jsonObject = new JSONObject();
        String jsonString = "";
        try {
            // A null field is dropped by put, so the key is absent from the output and reads back
            // as "".
            jsonObject.put("auth_type", authType);
            jsonObject.put("auth_info", authInfo);
            // Stores the nested toJson string, not an object, giving text such as
            // "other_auth":"{\"pgc\":\"x\"}". A null otherAuth removes the key entirely.
            jsonObject.put("other_auth", otherAuth != null ? otherAuth.toJson() : null);
            jsonString = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonString;
    }

    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 17753, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 17753, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserAuth userAuth = (UserAuth) o;

        // Compares authInfo, then authType, then otherAuth, with each test null-safe, and returns
        // at the first mismatch.
        if (authInfo != null ? !authInfo.equals(userAuth.authInfo) : userAuth.authInfo != null) {
            return false;
        }
        if (authType != null ? !authType.equals(userAuth.authType) : userAuth.authType != null) {
            return false;
        }
        return otherAuth != null ? otherAuth.equals(userAuth.otherAuth) : userAuth.otherAuth == null;

    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17754, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17754, new Class[0], Integer.TYPE)).intValue();
        }
        // Standard 31-multiplier combine in the order authInfo, authType, otherAuth. For authInfo
        // "a" with the other two null: 97, then 31*97+0 = 3007, then 31*3007+0 = 93217.
        int result = authInfo != null ? authInfo.hashCode() : 0;
        result = 31 * result + (authType != null ? authType.hashCode() : 0);
        result = 31 * result + (otherAuth != null ? otherAuth.hashCode() : 0);
        return result;
    }
}
