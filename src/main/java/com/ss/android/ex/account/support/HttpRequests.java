/*
 * Sends HTTP requests through the TTNet INetworkApi: a GET with optional caching-header callback,
 * a form POST, and multipart uploads. Each path splits the URL with UrlUtils.parseUrl into a
 * domain, a path and a query map, creates an API for the domain through ApiFactory, converts
 * RequestHeader objects into Header objects, then calls execute() on the resulting call and
 * returns its Response. An empty URL, an unparsable URL or a null API all yield null rather than
 * an exception, so callers must check for null. The POST and upload paths add common parameters
 * through HttpHeaderResolver.putCommonParams.
 */
package com.ss.android.ex.account.support;

import android.util.Pair;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.f.request.Header;
import com.bytedance.http.Call;
import com.bytedance.http.Response;
import com.bytedance.http.body.Body;
import com.bytedance.http.body.FileBody;
import com.bytedance.http.body.StringBody;
import com.bytedance.frameworks.baselib.network.http.HttpHeaderResolver;
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils;
import com.bytedance.ttnet.INetworkApi;
import com.bytedance.ttnet.http.RequestContext;
import com.bytedance.ttnet.http.RequestHandle;
import com.bytedance.ttnet.utils.ApiFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.http.common.RequestHeader;
import com.ss.android.network.http.client.HeaderCallback;
import com.ss.android.http.common.message.NameValuePair;
import com.ss.android.network.http.client.ResponseHeader;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class HttpRequests {

    private static volatile int initialStatus = -1;

    private static volatile boolean enabled = true;

    public static ChangeQuickRedirect changeQuickRedirect;

    // TT_NET
    public static Response get(int aid, String url, List<RequestHeader> headers) throws Exception {
        if (PatchProxy.isSupport(new Object[]{Integer.valueOf(aid), url, headers}, null, HttpRequests.changeQuickRedirect, true, 17785, new Class[]{Integer.TYPE, String.class, List.class}, Response.class)) {
            return (Response) PatchProxy.accessDispatch(new Object[]{Integer.valueOf(aid), url, headers}, null, HttpRequests.changeQuickRedirect, true, 17785, new Class[]{Integer.TYPE, String.class, List.class}, Response.class);
        }
        // Applies the default flags: common params, gzip and the tnc proxy enabled, with no header
        // callback and no request context.
        return requestGet(aid, url, true, true, headers, null, true, null);
    }

    public static Response requestGet(int aid, String url, boolean needCommonParams, boolean gzipEnabled, List<RequestHeader> headers, HeaderCallback headerCallback, boolean tncProxyEnabled, RequestContext requestConfig) throws Exception {
        if (PatchProxy.isSupport(new Object[]{Integer.valueOf(aid), url, Byte.valueOf(needCommonParams ? (byte) 1 : (byte) 0), Byte.valueOf(gzipEnabled ? (byte) 1 : (byte) 0), headers, headerCallback, Byte.valueOf(tncProxyEnabled ? (byte) 1 : (byte) 0), requestConfig}, null, HttpRequests.changeQuickRedirect, true, 17786, new Class[]{Integer.TYPE, String.class, Boolean.TYPE, Boolean.TYPE, List.class, HeaderCallback.class, Boolean.TYPE, RequestContext.class}, Response.class)) {
            return (Response) PatchProxy.accessDispatch(new Object[]{Integer.valueOf(aid), url, Byte.valueOf(needCommonParams ? (byte) 1 : (byte) 0), Byte.valueOf(gzipEnabled ? (byte) 1 : (byte) 0), headers, headerCallback, Byte.valueOf(tncProxyEnabled ? (byte) 1 : (byte) 0), requestConfig}, null, HttpRequests.changeQuickRedirect, true, 17786, new Class[]{Integer.TYPE, String.class, Boolean.TYPE, Boolean.TYPE, List.class, HeaderCallback.class, Boolean.TYPE, RequestContext.class}, Response.class);
        }
        INetworkApi iNetworkApi;
        List<Header> list;
        Response execute = null;
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        Map<String,String> params = new LinkedHashMap<>();
        // Fills params with the URL's query pairs and returns the domain and path as a pair; null
        // means the URL could not be split.
        Pair<String, String> result = UrlUtils.parseUrl(url,params);
        if (result == null) {
            return null;
        }
        String domain = result.first;
        String urlPath = result.second;
        iNetworkApi = ApiFactory.create(domain, INetworkApi.class);
        list = new LinkedList();
        // Null header entries are skipped.
        if (!(headers == null || headers.isEmpty())) {
            for (RequestHeader header : headers) {
                if (header != null) {
                    list.add(new Header(header.getName(), header.getValue()));
                }
            }
        }
        if (iNetworkApi != null) {
            execute = iNetworkApi.doGet(gzipEnabled, aid, urlPath, params, list, requestConfig).execute();
            // The callback is used only after a response exists, and only with headers taken from
            // execute.raw.headers.
            if (headerCallback != null) {
                List<Header> responseHeaders = execute.raw.headers;
                if (!(responseHeaders == null || responseHeaders.isEmpty())) {
                    for (Header responseHeader : responseHeaders) {
                        String headerName = responseHeader.name;
                        // Header names are matched case-insensitively, so "etag" is passed on and
                        // "Content-Type" is not.
                        if ("ETag".equalsIgnoreCase(headerName) || "Last-Modified".equalsIgnoreCase(headerName) || "Cache-Control".equalsIgnoreCase(headerName)) {
                            headerCallback.onHeader(new ResponseHeader(responseHeader.name, responseHeader.value));
                        }
                    }
                }
            }
        }
        return execute;
    }

    @Deprecated
    public static Response postSimple(int aid, String url, List<NameValuePair> params, List<RequestHeader> headers) throws Exception {
        // Same as postWithHeaders with no upload handle and no request context.
        return postWithHeaders(aid, url, params, null, null, headers);

    }
 
    @Deprecated
    public static Response postWithHeaders(int aid, String url, List<NameValuePair> params, RequestHandle[] uploadProcessArray , RequestContext c, List<RequestHeader> headers) throws Exception {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        Map<String,String> queryParams = new LinkedHashMap<>();
        // Query pairs from the URL stay in the query map, separate from the form body built below.
        Pair<String, String> urlResult = UrlUtils.parseUrl(url,queryParams);
        if (urlResult == null) {
            return null;
        }
        String domain = urlResult.first;
        String urlPath = urlResult.second;
        INetworkApi iNetworkApi = ApiFactory.create(domain, INetworkApi.class);
        List<Header> list = new LinkedList<>();
        if (!(headers == null || headers.size() == 0)) {
            for (RequestHeader h : headers) {
                if (h != null) {
                    list.add(new Header(h.getName(), h.getValue()));
                }
            }
        }

        // Form fields are keyed by name, so for duplicate names the last value wins and insertion
        // order is kept.
        Map<String,String> ps = new LinkedHashMap<>();
        if (!(params == null || params.isEmpty())) {
            for (NameValuePair p : params) {
                ps.put(p.getName(),p.getValue());
            }
        }

        // Common parameters are added to the form body, not to the query.
        HttpHeaderResolver.putCommonParams(ps, true);
        if (iNetworkApi != null) {
            Call<String> call =
                iNetworkApi.doPost(aid,
                    urlPath,
                    queryParams,
                    ps,
                    list,
                    c);
            // Slot 0 receives a new RequestHandle before the call runs, so a caller holding the
            // array finds a non-null handle there.
            if (uploadProcessArray  != null && uploadProcessArray .length > 0) {
                uploadProcessArray [0] = new RequestHandle() {
                };
            }

            Response<String> response = call.execute();
            String responseBody = response.body;

            return  response;
        }
        // Reached only when ApiFactory.create returned null.
        return null;
    }

    @Deprecated
    public static Response<String> uploadFile(int aid, String url, String filePartName, String fileFullPath, Map<String, String> parameter , RequestHandle[] uploadProcessArray , List<RequestHeader> headers) throws Exception{
        if (StringUtils.isEmpty(url)) {
            return null;
        }

        Map<String, Body> ps = new LinkedHashMap<>();
        Body body;
        // Each text field becomes a StringBody under its own name.
        if (parameter != null && !parameter.isEmpty()) {
            for (Map.Entry<String, String> p : parameter.entrySet()) {
                body = new StringBody(p.getValue());
                ps.put(p.getKey(),body);
            }
        }

        File file = new File(fileFullPath);
        body = new FileBody(null, file);

        // The file part is added last, so it replaces any text field with the same name.
        ps.put(filePartName,body);
        // A null header list is passed as null, and the rest are passed as an array to the
        // varargs.
        return uploadMultiPart(aid, url,ps, uploadProcessArray, headers == null ? null : headers.toArray(new RequestHeader[0]));
    }


    @Deprecated
    public static Response<String> uploadMultiPart(int aid, String url, Map<String, Body> params , RequestHandle[] uploadProcessArray, RequestHeader... headers) throws Exception {

        if (StringUtils.isEmpty(url)) {
            return null;
        }
        Map<String, String> query = new LinkedHashMap<>();
        Pair<String, String> result = UrlUtils.parseUrl(url,query);
        if (result == null) {
            return null;
        }
        String domain = result.first;
        String urlPath = result.second;
        INetworkApi iNetworkApi = ApiFactory.create(domain, INetworkApi.class);
        List<Header> list = new LinkedList<>();
        // Unlike the other methods, elements here are not null-checked, so every header must be
        // non-null.
        if (headers != null && headers.length != 0) {
            for (RequestHeader h : headers) {
                list.add(new Header(h.getName(), h.getValue()));
            }
        }

        Map<String, String> commonParams = new LinkedHashMap<>();
        // Common parameters are written into the caller's params map as StringBody entries,
        // replacing same-named entries. The caller's map is therefore changed, and it must be
        // non-null whenever common parameters exist.
        HttpHeaderResolver.putCommonParams(commonParams, true);

        if (!commonParams.isEmpty()) {
            for (Map.Entry<String, String> param : commonParams.entrySet()) {
                if (param == null) {
                    continue;
                }

                Body body = new StringBody(param.getValue());
                params.put(param.getKey(),body);
            }
        }

        if (iNetworkApi != null) {
            // URL query pairs go as the query, and the body map goes as the multipart parts.
            Call<String> call = iNetworkApi.postMultiPart(aid, urlPath, query, params, list);

            if (uploadProcessArray != null && uploadProcessArray.length > 0) {
                // As in postWithHeaders, slot 0 is filled before the call runs.
                uploadProcessArray[0] = new RequestHandle() {
                };
            }

            Response<String> response = call.execute();

            return  response;
        }

        return null;
    }
}
