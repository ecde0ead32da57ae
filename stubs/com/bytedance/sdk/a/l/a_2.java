// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.l;

import org.json.JSONObject;

/** The signed-in user: the user JSON (user_id, name, session_key, new_user ...) and whether the account is new. */
public class a_2 {
    public JSONObject aSt;
    public boolean isNewUser;
}
