// Stand-in for the maker's WebSocket channel SDK (not served): the settings of one channel.
package com.bytedance.common.wschannel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    public final int fpid;
    public final int aid;
    public final int versionCode;
    public final String appKey;
    public final int channelId;
    public final String deviceId;
    public final String installId;
    public final List<String> urls;
    public final Map<String, String> extra;

    public a_2(int fpid, int aid, int versionCode, String appKey, int channelId, String deviceId,
               String installId, List<String> urls, Map<String, String> extra) {
        this.fpid = fpid;
        this.aid = aid;
        this.versionCode = versionCode;
        this.appKey = appKey;
        this.channelId = channelId;
        this.deviceId = deviceId;
        this.installId = installId;
        this.urls = urls == null ? new ArrayList<String>() : new ArrayList<>(urls);
        this.extra = extra == null ? new LinkedHashMap<String, String>() : new LinkedHashMap<>(extra);
    }
}
