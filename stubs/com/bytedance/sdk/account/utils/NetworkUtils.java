// Stand-in for the account SDK's network helper: the connection type, and requests sent through the host's HTTP client
// (AccountHost.getNetworkClient, which reaches the app's API host setting).
package com.bytedance.sdk.account.utils;

import android.content.Context;
import com.ss.android.HttpHeader;
import com.ss.android.HttpResponse;
import com.ss.android.account.AccountManager;
import java.util.List;
import java.util.Map;

public class NetworkUtils {
    public enum NetworkType {
        NONE, MOBILE, WIFI
    }

    public static NetworkType getNetworkType(Context context) {
        if (!com.bytedance.common.utility.NetworkUtils.isNetworkAvailable(context)) {
            return NetworkType.NONE;
        }
        return com.bytedance.common.utility.NetworkUtils.isWifi(context) ? NetworkType.WIFI : NetworkType.MOBILE;
    }

    public static HttpResponse doGet(int requestMethod, String url, List<HttpHeader> headers) throws Exception {
        return AccountManager.getHostDependencies().getNetworkClient().executeGet(requestMethod, url, headers);
    }

    public static HttpResponse doPost(int requestMethod, String url, Map<String, String> params, List<HttpHeader> headers) throws Exception {
        return AccountManager.getHostDependencies().getNetworkClient().executePost(requestMethod, url, params, headers);
    }

    /** fileParams is the form name of the file part, filePath the file. */
    public static HttpResponse doPostFile(int requestMethod, String url, Map<String, String> params, String fileParams,
                                          String filePath, List<HttpHeader> headers) throws Exception {
        return AccountManager.getHostDependencies().getNetworkClient().postFile(requestMethod, url, params, fileParams, filePath, headers);
    }
}
