/*
 * RequestSender whose two post methods delegate to helpers from RequestDisposableFactory and
 * return the response body as a string. The request options argument is not used by either method.
 */
package com.ss.android.ex.network;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;
import java.util.Map;

import com.bytedance.common.utility.RequestSender;
import okhttp3.ResponseBody;

public class SlardarNetworkClient extends RequestSender {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String post(String path, Map<String, String> params, RequestSender.RequestOptions requestOptions) throws Exception {
        if (PatchProxy.isSupport(new Object[]{path, params, requestOptions}, this, changeQuickRedirect, false, 30620, new Class[]{String.class, Map.class, RequestSender.RequestOptions.class}, String.class)) {
            return (String)PatchProxy.accessDispatch(new Object[]{path, params, requestOptions}, this, changeQuickRedirect, false, 30620, new Class[]{String.class, Map.class, RequestSender.RequestOptions.class}, String.class);
        } else {
            // Passes the path, the flag true, params and 51200 to executePost. Any exception
            // propagates to the caller.
            return (String)RequestDisposableFactory.getRequestHelper().executePost(path, true, params, 51200, null).body;
        }
    }

    @Override
    public String postBytesWithHeaders(String urlStr, byte[] body, Map<String, String> customHeaders, RequestSender.RequestOptions options) {
        if (PatchProxy.isSupport(new Object[]{urlStr, body, customHeaders, options}, this, changeQuickRedirect, false, 30622, new Class[]{String.class, byte[].class, Map.class, RequestSender.RequestOptions.class}, String.class)) {
            return (String)PatchProxy.accessDispatch(new Object[]{urlStr, body, customHeaders, options}, this, changeQuickRedirect, false, 30622, new Class[]{String.class, byte[].class, Map.class, RequestSender.RequestOptions.class}, String.class);
        } else {
            try {
                // Sends the raw bytes with the custom headers. A missing response body gives null.
                ResponseBody responseBody = RequestDisposableFactory.getResponseHelper().post(urlStr, customHeaders, body).body();
                // OkHttp's string() reads the whole body into memory and closes it.
                return responseBody != null ? responseBody.string() : null;
            } catch (IOException e) {
                // Only IOException is caught and turned into null; other exceptions still
                // propagate.
                e.printStackTrace();
                return null;
            }
        }
    }
}
