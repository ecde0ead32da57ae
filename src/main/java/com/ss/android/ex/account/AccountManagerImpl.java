/*
 * Supplies the account SDK with host settings and a NetworkClient that sends its GET, form POST
 * and file upload calls through HttpRequests. Each client call first turns the SDK's HttpHeader
 * list into RequestHeader objects with convertHeaders, sends the request, then maps the returned
 * Response back into an HttpResponse with convertResponse. Every method with a PatchProxy check
 * first asks Robust whether a patch is installed for it; if so, the patched code runs and its
 * result is returned instead of the body below. The debug, test-environment and login flags are
 * fixed constants rather than read from any state.
 */
package com.ss.android.ex.account;

import android.content.Context;

import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.bytedance.http.Response;
import com.bytedance.f.request.Header;
import com.bytedance.sdk.account.NetworkClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.AccountHost;
import com.ss.android.HttpHeader;
import com.ss.android.HttpResponse;
import com.ss.android.ex.account.support.HttpRequests;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.network.NetworkSettings;
import com.ss.android.http.common.RequestHeader;
import com.ss.android.http.common.message.BasicRequestHeader;
import com.ss.android.http.common.message.NameValuePair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description: AccountHost 实现
 */
public class AccountManagerImpl implements AccountHost {
    /**
     * Robust patch holder that every PatchProxy check in this outer class consults; the anonymous
     * client below has its own separate holder.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getAppId() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17706, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17706, new Class[0], String.class);
        }
        return NetworkSettings.INSTANCE.getBaseUrl().replace("https://", "");
    }

    @Override
    public boolean isDebug() {
        return true;
    }

    @Override
    public boolean isTestEnv() {
        return true;
    }

    @Override
    public Context getApplicationContext() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17707, new Class[0], Context.class)) {
            return (Context) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17707, new Class[0], Context.class);
        }
        return AppContext.getContext();
    }

    @Override
    public NetworkClient getNetworkClient() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17708, new Class[0], NetworkClient.class)) {
            return (NetworkClient) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17708, new Class[0], NetworkClient.class);
        }
        // A new anonymous client is built on each call. It keeps no state besides its own patch
        // holder and hands header and response conversion to this outer instance.
        return new NetworkClient() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public HttpResponse executeGet(int requestMethod, String url, List<HttpHeader> headers) throws Exception {
                if (PatchProxy.isSupport(new Object[]{new Integer(requestMethod), url, headers}, this, changeQuickRedirect, false, 17711, new Class[]{Integer.TYPE, String.class, List.class}, HttpResponse.class)) {
                    return (HttpResponse) PatchProxy.accessDispatch(new Object[]{new Integer(requestMethod), url, headers}, this, changeQuickRedirect, false, 17711, new Class[]{Integer.TYPE, String.class, List.class}, HttpResponse.class);
                }
                // requestMethod is passed through unchanged. Headers are converted first, so a
                // null or empty list becomes an empty RequestHeader list.
                Response<String> resp = HttpRequests.get(requestMethod, url, convertHeaders(headers));
                return convertResponse(resp);
            }

            @Override
            public HttpResponse executePost(int requestMethod, String urlStr, Map<String, String> nameValuePairs, List<HttpHeader> headers) throws Exception {
                if (PatchProxy.isSupport(new Object[]{new Integer(requestMethod), urlStr, nameValuePairs, headers}, this, changeQuickRedirect, false, 17712, new Class[]{Integer.TYPE, String.class, Map.class, List.class}, HttpResponse.class)) {
                    return (HttpResponse) PatchProxy.accessDispatch(new Object[]{new Integer(requestMethod), urlStr, nameValuePairs, headers}, this, changeQuickRedirect, false, 17712, new Class[]{Integer.TYPE, String.class, Map.class, List.class}, HttpResponse.class);
                }
                // Form fields are flattened into NameValuePair objects in the map's iteration
                // order. nameValuePairs must be non-null because its entry set is walked directly.
                List<NameValuePair> pairs = new ArrayList<>();
                for (Map.Entry<String, String> entry : nameValuePairs.entrySet()) {
                    pairs.add(new NameValuePair(entry.getKey(), entry.getValue()));
                }
                Response<String> resp = HttpRequests.postSimple(requestMethod, urlStr, pairs, convertHeaders(headers));
                return convertResponse(resp);
            }

            @Override
            public int getErrorCode(Context context, Throwable throwable) {
                if (PatchProxy.isSupport(new Object[]{context, throwable}, this, changeQuickRedirect, false, 17713, new Class[]{Context.class, Throwable.class}, Integer.TYPE)) {
                    return ((Integer) PatchProxy.accessDispatch(new Object[]{context, throwable}, this, changeQuickRedirect, false, 17713, new Class[]{Context.class, Throwable.class}, Integer.TYPE)).intValue();
                }
                // Only HttpResponseException is classified: status 503 gives -19 and any other
                // status gives -16. Every other throwable, including null since instanceof is
                // false for it, gives 0.
                if (throwable instanceof HttpResponseException) {
                    int status = ((HttpResponseException) throwable).getStatusCode();
                    if (status == 503) {
                        return -19;
                    }
                    return -16;
                }
                return 0;
            }

            @Override
            public HttpResponse postFile(int requestMethod, String uriString, Map<String, String> params, String filePath, String fileName,
                                  List<HttpHeader> headers) throws Exception {
                if (PatchProxy.isSupport(new Object[]{new Integer(requestMethod), uriString, params, filePath, fileName, headers}, this, changeQuickRedirect, false, 17714, new Class[]{Integer.TYPE, String.class, Map.class, String.class, String.class, List.class}, HttpResponse.class)) {
                    return (HttpResponse) PatchProxy.accessDispatch(new Object[]{new Integer(requestMethod), uriString, params, filePath, fileName, headers}, this, changeQuickRedirect, false, 17714, new Class[]{Integer.TYPE, String.class, Map.class, String.class, String.class, List.class}, HttpResponse.class);
                }
                // uploadFile takes the file path and name before params, unlike this method's
                // parameter order; the null argument is passed as given.
                Response<String> response = HttpRequests.uploadFile(requestMethod, uriString, filePath, fileName, params, null, convertHeaders(headers));
                return convertResponse(response);
            }
        };
    }

    public List<RequestHeader> convertHeaders(List<HttpHeader> headers) {
        if (PatchProxy.isSupport(new Object[]{headers}, this, changeQuickRedirect, false, 17709, new Class[]{List.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{headers}, this, changeQuickRedirect, false, 17709, new Class[]{List.class}, List.class);
        }
        // Always returns a new list, never null. Null or empty input gives an empty list, and null
        // entries are skipped, so three headers with one null yield two RequestHeaders in the
        // original order.
        List<RequestHeader> list = new ArrayList<>();
        if (headers != null && !headers.isEmpty()) {
            for (HttpHeader header : headers) {
                if (header != null) {
                    list.add(new BasicRequestHeader(header.name, header.value));
                }
            }
        }
        return list;
    }

    public HttpResponse convertResponse(Response resp) {
        if (PatchProxy.isSupport(new Object[]{resp}, this, changeQuickRedirect, false, 17710, new Class[]{Response.class}, HttpResponse.class)) {
            return (HttpResponse) PatchProxy.accessDispatch(new Object[]{resp}, this, changeQuickRedirect, false, 17710, new Class[]{Response.class}, HttpResponse.class);
        }
        // A null Response maps to null, so executeGet, executePost and postFile can all return
        // null.
        if (resp != null) {
            String url = "";
            // Defaults used when resp.raw is missing: an empty URL, status -1 and no headers.
            int status = -1;
            List<Header> respHeaders = null;
            if (resp.raw != null) {
                url = resp.raw.url;
                status = resp.raw.code;
                respHeaders = resp.raw.headers;
            }
            List<HttpHeader> headers = new ArrayList<>();
            if (respHeaders != null && respHeaders.size() > 0) {
                for (Header header : respHeaders) {
                    if (header != null) {
                        HttpHeader httpHeader = new HttpHeader(header.name, header.value);
                        headers.add(httpHeader);
                    }
                }
            }
            // The body is cast to String, so a Response whose body is some other type throws
            // ClassCastException here.
            return new HttpResponse(url, status, headers, (String) resp.body);
        }
        return null;
    }

    @Override
    public boolean isLoggedIn() {
        return true;
    }
}
