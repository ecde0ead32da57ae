/*
 * Holds the defaults for the signalling connection in public mutable fields: host, path, a secure
 * flag, and short-link hosts taken from BuildConfig's domestic list.
 */
package com.ss.video.rtc.oner.configure;

import com.ss.video.rtc.oner.onerengine.BuildConfig;

public class Configure {
    /**
     * The one key that this array lists.
     */
    public static final String[] sConfigKeys = {
            "fusionDomain"
    };

    public long time;

    public String host = "rtcws.rtc-service.example";
    public String path = "/ws_fusion/";
    public boolean secure = true;
    public String[] shortLinkHost = BuildConfig.PRODUCT_HOST_LIST_DOMESTIC;

    @Override
    public String toString() {
        return "Domain{" +
                "host='" + host + '\'' +
                ", path='" + path + '\'' +
                ", secure=" + secure +
                '\'' + '}';
    }
}
