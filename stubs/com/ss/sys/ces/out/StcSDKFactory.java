// Stand-in for the device security SDK, which cannot be had: it keeps what the app hands it (see README).
package com.ss.sys.ces.out;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/** Hands out one security SDK per app id. */
public class StcSDKFactory {
    private static final Map<Long, ISdk> SDKS = new HashMap<>();

    public static synchronized ISdk getSDK(Context context, long appId) {
        ISdk sdk = SDKS.get(appId);
        if (sdk == null) {
            sdk = new Sdk();
            SDKS.put(appId, sdk);
        }
        return sdk;
    }

    /** Keeps the region, session and device ids it is given. */
    static final class Sdk implements ISdk {
        int regionType;
        String sessionKey;
        String deviceId;
        String installId;

        @Override
        public void SetRegionType(int regionType) {
            this.regionType = regionType;
        }

        @Override
        public void setSession(String sessionKey) {
            this.sessionKey = sessionKey;
        }

        @Override
        public void setParams(String deviceId, String installId) {
            this.deviceId = deviceId;
            this.installId = installId;
        }
    }
}
