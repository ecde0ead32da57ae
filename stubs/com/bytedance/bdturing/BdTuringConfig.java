// Stand-in for the captcha (human check) SDK, which cannot be had: every check passes (see README).
package com.bytedance.bdturing;

import android.content.Context;
import org.json.JSONObject;

/** Settings of the check: app, device, region, theme, and the error code that asked for it. */
public class BdTuringConfig {
    public enum b_2 { REGION_CHINA, REGION_SINGAPORE, REGION_USA_EAST }

    public String appId, appName, appVersion, language, channel, deviceId, installId;
    public b_2 region;
    public Context context;
    public JSONObject theme;
    public boolean testEnv;
    public int challengeCode;

    public void Y(JSONObject theme) {
        this.theme = theme;
    }

    public void ab(boolean testEnv) {
        this.testEnv = testEnv;
    }

    public void aL(int challengeCode) {
        this.challengeCode = challengeCode;
    }

    public static class Builder {
        private final BdTuringConfig c = new BdTuringConfig();

        public Builder bp(String v) { c.appId = v; return this; }
        public Builder bq(String v) { c.appName = v; return this; }
        public Builder br(String v) { c.appVersion = v; return this; }
        public Builder bs(String v) { c.language = v; return this; }
        public Builder bt(String v) { c.channel = v; return this; }
        public Builder b(b_2 v) { c.region = v; return this; }
        public Builder bv(String v) { c.deviceId = v; return this; }
        public Builder bu(String v) { c.installId = v; return this; }

        public BdTuringConfig O(Context context) {
            c.context = context;
            return c;
        }
    }
}
