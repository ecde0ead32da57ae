package com.bytedance.frameworks.baselib.network.http;

import android.util.Log;

import java.net.CookieHandler;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the network library's hook point (not served): the app registers its NetDepend
 * (common parameters, url resolution) and RequestMonitor (timing reports) through TTNetInit, and
 * the HTTP stand-ins call them.
 */
public final class HttpHeaderResolver {
    private static volatile NetDepend netDepend;
    private static volatile RequestMonitor requestMonitor;

    private HttpHeaderResolver() {
    }

    public interface NetDepend {
        String addCommonParams(String url, boolean isApi);

        void onSuccess(String key, long time, HttpResult result);

        void onFailure(String key, Throwable error, long time, HttpResult result);

        String resolveUrl(String originUrl, boolean isForce, Object... extra);

        void putCommonParams(Map<String, Object> params, boolean isApi);

        void waitForDeviceInit();
    }

    public interface RequestMonitor {
        void onSuccess(long duration, long startTime, String url, String tag, HttpResponse response);

        void onFailure(long duration, long startTime, String url, String tag, HttpResponse response, Throwable error);
    }

    /** The app turns cookies on at start; requests carry the cookies of the CookieHandler it sets (resolveHeaders). */
    public static void setCookieEnabled(boolean enabled) {
    }

    public static void setNetDepend(NetDepend depend) {
        netDepend = depend;
    }

    public static void setRequestMonitor(RequestMonitor monitor) {
        requestMonitor = monitor;
    }

    /** The url with the app's common parameters added (unchanged when nothing is registered). */
    public static String addCommonParams(String url, boolean isApi) {
        NetDepend d = netDepend;
        return d == null || url == null ? url : d.addCommonParams(url, isApi);
    }

    @SuppressWarnings("unchecked")
    public static void putCommonParams(Map<String, ?> params, boolean isApi) {
        NetDepend d = netDepend;
        if (d != null && params != null) d.putCommonParams((Map<String, Object>) params, isApi);
    }

    /** The url a request goes to: resolved by the app's NetDepend, then given the common parameters. */
    public static String resolve(String url, boolean isStreaming, Object body) {
        NetDepend d = netDepend;
        if (d == null || url == null) return url;
        return d.addCommonParams(resolveOnly(url, body), true);
    }

    /** The url the app's NetDepend resolves, given what the request carries (unchanged when none is registered). */
    private static String resolveOnly(String url, Object... extra) {
        NetDepend d = netDepend;
        String resolved = d == null || url == null ? null : d.resolveUrl(url, false, extra);
        return resolved == null ? url : resolved;
    }

    public static void onApiSuccess(long duration, long startTime, String url, String tag, Object info) {
        RequestMonitor m = requestMonitor;
        if (m != null) m.onSuccess(duration, startTime, url, tag, info instanceof HttpResponse ? (HttpResponse) info : null);
    }

    public static void onApiError(long duration, long startTime, String url, String tag, Object info, Throwable error) {
        RequestMonitor m = requestMonitor;
        if (m != null) m.onFailure(duration, startTime, url, tag, info instanceof HttpResponse ? (HttpResponse) info : null, error);
    }

    /** The url the app's NetDepend resolves for a request carrying an attachment (unchanged when none is registered). */
    public static String resolveUrl(String url, HttpAttachment attachment) {
        return resolveOnly(url, attachment);
    }

    public static String resolveDefaultUrl(String url) {
        return resolveOnly(url);
    }

    /** The url a non-cacheable request goes to, resolved by the NetDepend with the request body at hand. */
    public static String resolveVerifiedUrl(String url, boolean isStreaming, Object body) {
        return resolveOnly(url, body);
    }

    /** Logs a host reached over plain http (downgraded: an https url the resolution turned into http). */
    public static void recordHost(String host, String path, boolean downgraded) {
        Log.w("HttpHeaderResolver", (downgraded ? "downgraded to http: " : "plain http: ") + host + path);
    }

    /** Headers to add to a request: its cookies from the process's CookieHandler when the app has set one, else null. */
    public static Map<String, String> resolveHeaders(String url, Map<String, List<String>> headers) {
        CookieHandler handler = CookieHandler.getDefault();
        if (handler == null || url == null) return null;
        try {
            Map<String, List<String>> cookies = handler.get(URI.create(url), headers == null ? Collections.<String, List<String>>emptyMap() : headers);
            List<String> values = cookies.get("Cookie");
            if (values == null || values.isEmpty()) return null;
            Map<String, String> add = new HashMap<>();
            add.put("Cookie", android.text.TextUtils.join("; ", values));
            return add;
        } catch (Exception e) {
            return null;
        }
    }
}
