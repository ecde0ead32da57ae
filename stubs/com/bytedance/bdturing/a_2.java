// Stand-in for the captcha (human check) SDK, which cannot be had: every check passes (see README).
package com.bytedance.bdturing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONException;
import org.json.JSONObject;

/** The check manager. */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public BdTuringConfig Yj;

    public static a_2 nZ() {
        return INSTANCE;
    }

    public a_2 b(BdTuringConfig config) {
        Yj = config;
        return this;
    }

    /** Runs a check of the given type; with no check to show, it passes. */
    public void a(Activity activity, int type, b_2 callback) {
        JSONObject result = new JSONObject();
        try {
            result.put("type", type).put("challenge_code", Yj == null ? 0 : Yj.challengeCode);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.b(0, result));
    }

    public void oa() {
        Yj = null;
    }
}
