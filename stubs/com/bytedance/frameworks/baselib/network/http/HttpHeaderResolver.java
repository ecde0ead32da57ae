package com.bytedance.frameworks.baselib.network.http;

import java.util.Map;

/**
 * Stand-in for the network library's hook point (not served): the app registers its NetDepend
 * (common parameters, url resolution) and RequestMonitor (timing reports) through TTNetInit, and
 * the HTTP stand-ins call them.
 */
public final class HttpHeaderResolver {
    private static volatile NetDepend netDepend;
    private static volatile RequestMonitor requestMonitor;
    private static volatile boolean cookieEnabled;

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

    /** Whether requests carry the cookies of the process's CookieHandler (the app turns it on at start). */
    public static void setCookieEnabled(boolean enabled) {
        cookieEnabled = enabled;
    }

    public static boolean isCookieEnabled() {
        return cookieEnabled;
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
        String resolved = d.resolveUrl(url, false, body);
        return d.addCommonParams(resolved == null ? url : resolved, true);
    }

    public static void onApiSuccess(long duration, long startTime, String url, String tag, Object info) {
        RequestMonitor m = requestMonitor;
        if (m != null) m.onSuccess(duration, startTime, url, tag, info instanceof HttpResponse ? (HttpResponse) info : null);
    }

    public static void onApiError(long duration, long startTime, String url, String tag, Object info, Throwable error) {
        RequestMonitor m = requestMonitor;
        if (m != null) m.onFailure(duration, startTime, url, tag, info instanceof HttpResponse ? (HttpResponse) info : null, error);
    }
}
