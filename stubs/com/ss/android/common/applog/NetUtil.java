package com.ss.android.common.applog;

import android.net.Uri;

import com.ss.android.common.AppContext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the AppLog SDK's common-parameter helper (not served): the app's custom parameters
 * (region, carrier region), the app's channel and versions and AppLog's ids (once registered) go onto every API url or parameter map.
 */
public final class NetUtil {
    private static final Map<String, String> CUSTOM = new LinkedHashMap<>();
    private static volatile AppContext appContext;

    private NetUtil() {
    }

    /** The app's AppLog context: its channel and versions go along too. */
    public static void setAppContext(AppContext context) {
        appContext = context;
    }

    public static void addCustomParams(String key, String value) {
        synchronized (CUSTOM) {
            if (key != null) CUSTOM.put(key, value);
        }
    }

    static Map<String, String> commonParams() {
        Map<String, String> all = new LinkedHashMap<>();
        all.put("device_id", AppLog.getServerDeviceId());
        all.put("iid", AppLog.getInstallId());
        all.put("aid", String.valueOf(AppLog.getAppId()));
        AppContext app = appContext;
        if (app != null) {
            all.put("channel", app.getChannel());
            all.put("version_code", String.valueOf(app.getVersionCode()));
            all.put("version_name", app.getVersion());
        }
        synchronized (CUSTOM) {
            all.putAll(CUSTOM);
        }
        return all;
    }

    public static void putCommonParams(Map<String, ? super String> params, boolean isApi) {
        if (params == null) return;
        for (Map.Entry<String, String> e : commonParams().entrySet()) {
            if (e.getValue() != null && !e.getValue().isEmpty() && !params.containsKey(e.getKey())) params.put(e.getKey(), e.getValue());
        }
    }

    public static String addCommonParams(String url, boolean isApi) {
        if (url == null) return null;
        Uri uri = Uri.parse(url);
        Uri.Builder b = uri.buildUpon();
        for (Map.Entry<String, String> e : commonParams().entrySet()) {
            if (e.getValue() != null && !e.getValue().isEmpty() && uri.getQueryParameter(e.getKey()) == null) b.appendQueryParameter(e.getKey(), e.getValue());
        }
        return b.build().toString();
    }
}
