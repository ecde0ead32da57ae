/*
 * Static helpers that send HTTP requests synchronously through INetworkApi. The request methods
 * split the URL with UrlUtils.parseUrl into a base URL and a path, passing in a map that later
 * goes to the API as query parameters. They then create the API for that base through ApiFactory
 * and execute the call. Each returns null for an empty URL or when no API is created, and call
 * exceptions propagate. postBody runs the bytes through compressBody first. removeSpecialParams
 * rebuilds a URL without the query names listed in specialParamNames.
 */
package com.ss.android.ex.network;

import android.net.Uri;
import android.util.Pair;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.http.HttpHeaderResolver;
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils;
import com.bytedance.http.Call;
import com.bytedance.http.Response;
import com.bytedance.http.body.Body;
import com.bytedance.http.body.ByteArrayBody;
import com.bytedance.http.body.StringBody;
import com.bytedance.f.request.Header;
import com.bytedance.ttnet.INetworkApi;
import com.bytedance.ttnet.http.RequestContext;
import com.bytedance.ttnet.http.RequestHandle;
import com.bytedance.ttnet.utils.ApiFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.log.LogDelegator;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.Deflater;
import java.util.zip.GZIPOutputStream;

public class NetworkUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Query parameter names dropped by removeSpecialParams. The static initializer fills the set,
     * and nothing else here writes it.
     */
    static Set<String> specialParamNames = new HashSet(2);

    /**
     * Sends a GET built from the URL's base and path. The parsed query map goes as extra params,
     * and autoapped is passed through to the API. Returns the full Response, or null for an empty
     * URL or no API.
     */
    public static Response<String> doGet(int flags, String urlStr, LinkedList<Header> headers, boolean autoapped) throws Exception {
        if (PatchProxy.isSupport(new Object[]{flags, urlStr, headers, new Byte(autoapped ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 30602, new Class[]{Integer.TYPE, String.class, LinkedList.class, Boolean.TYPE}, Response.class)) {
            return (Response)PatchProxy.accessDispatch(new Object[]{flags, urlStr, headers, new Byte(autoapped ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 30602, new Class[]{Integer.TYPE, String.class, LinkedList.class, Boolean.TYPE}, Response.class);
        } else if (StringUtils.isEmpty(urlStr)) {
            return null;
        } else {
            LinkedHashMap extraParams = new LinkedHashMap();
            // parseUrl returns base URL and path as a pair; the map handed to it is what the API
            // later receives as extra params.
            Pair urlPair = UrlUtils.parseUrl(urlStr, extraParams);
            String baseUrl = (String)urlPair.first;
            String path = (String)urlPair.second;
            INetworkApi api = (INetworkApi)ApiFactory.create(baseUrl, INetworkApi.class);
            return api != null ? api.doGet(autoapped, flags, path, extraParams, headers, null).execute() : null;
        }
    }

    /**
     * Despite the name, this goes through doPost: extraParams are sent as the post params, with no
     * handle slot and no request context.
     */
    public static Response<String> doGetWithHeaders(int flags, String url, LinkedList<Header> headers, Map<String, String> extraParams, boolean canCommonParams) throws Exception {
        if (PatchProxy.isSupport(new Object[]{flags, url, headers, extraParams, new Byte(canCommonParams ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 30603, new Class[]{Integer.TYPE, String.class, LinkedList.class, Map.class, Boolean.TYPE}, Response.class)) {
            return (Response)PatchProxy.accessDispatch(new Object[]{flags, url, headers, extraParams, new Byte(canCommonParams ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 30603, new Class[]{Integer.TYPE, String.class, LinkedList.class, Map.class, Boolean.TYPE}, Response.class);
        } else {
            Response<String> response = doPost(flags, url, headers, extraParams, (RequestHandle[])null, (RequestContext)null, canCommonParams);
            return response;
        }
    }

    /**
     * params must be a non-null, mutable map when autoapped is true, since common params are added
     * to it in place. If handledResponse has at least one slot, slot 0 receives a RequestHandle
     * before the call executes.
     */
    public static Response<String> doPost(int flags, String urlStr, LinkedList<Header> headers, Map<String, String> params, RequestHandle[] handledResponse, RequestContext usingCache, boolean autoapped) throws Exception {
        if (PatchProxy.isSupport(new Object[]{flags, urlStr, headers, params, handledResponse, usingCache, new Byte(autoapped ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 30604, new Class[]{Integer.TYPE, String.class, LinkedList.class, Map.class, RequestHandle[].class, RequestContext.class, Boolean.TYPE}, Response.class)) {
            return (Response)PatchProxy.accessDispatch(new Object[]{flags, urlStr, headers, params, handledResponse, usingCache, new Byte(autoapped ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 30604, new Class[]{Integer.TYPE, String.class, LinkedList.class, Map.class, RequestHandle[].class, RequestContext.class, Boolean.TYPE}, Response.class);
        } else if (StringUtils.isEmpty(urlStr)) {
            return null;
        } else {
            LinkedHashMap extraParams = new LinkedHashMap();
            Pair urlPair = UrlUtils.parseUrl(urlStr, extraParams);
            String baseUrl = (String)urlPair.first;
            String path = (String)urlPair.second;
            INetworkApi api = (INetworkApi)ApiFactory.create(baseUrl, INetworkApi.class);
            if (autoapped) {
                // This writes into the caller's map, so the added entries are still there after
                // the call returns.
                HttpHeaderResolver.putCommonParams(params, true);
            }

            if (api != null) {
                // usingCache is passed to the API as the request context.
                Call<String> call = api.doPost(flags, path, extraParams, params, headers, usingCache);
                if (handledResponse != null && handledResponse.length > 0) {
                    handledResponse[0] = new RequestHandle() {
                    };
                }

                return call.execute();
            } else {
                return null;
            }
        }
    }

    /**
     * Posts a multipart request and returns the response body as a string. commandParams is both
     * handed to parseUrl and sent as query params. bodyParams is changed in place, because common
     * params are added to it as string parts.
     */
    public static String postMultiPart(int flags, String urlStr, Map<String, String> commandParams, Map<String, Body> bodyParams, RequestHandle[] handledResponse, Header... headers) throws Exception {
        if (PatchProxy.isSupport(new Object[]{flags, urlStr, commandParams, bodyParams, handledResponse, headers}, (Object)null, changeQuickRedirect, true, 30605, new Class[]{Integer.TYPE, String.class, Map.class, Map.class, RequestHandle[].class, Header[].class}, String.class)) {
            return (String)PatchProxy.accessDispatch(new Object[]{flags, urlStr, commandParams, bodyParams, handledResponse, headers}, (Object)null, changeQuickRedirect, true, 30605, new Class[]{Integer.TYPE, String.class, Map.class, Map.class, RequestHandle[].class, Header[].class}, String.class);
        } else if (StringUtils.isEmpty(urlStr)) {
            return null;
        } else {
            Pair urlPair = UrlUtils.parseUrl(urlStr, commandParams);
            // An unparsable URL yields null before any API or header work.
            if (urlPair == null) {
                return null;
            } else {
                String baseUrl = (String)urlPair.first;
                String path = (String)urlPair.second;
                INetworkApi api = (INetworkApi)ApiFactory.create(baseUrl, INetworkApi.class);
                LinkedList headerList = new LinkedList();
                // A null or empty header array leaves headerList empty. Otherwise each header is
                // copied into a new Header with the same name and value.
                if (headers != null && headers.length != 0) {
                    Header[] headerArray = headers;
                    int count = headers.length;

                    for(int index = 0; index < count; ++index) {
                        Header header = headerArray[index];
                        headerList.add(new Header(header.name, header.value));
                    }
                }

                // Common params are sent as multipart string parts
                LinkedHashMap needEncryptMaps = new LinkedHashMap();
                // Collected into a fresh map first, so only the common params, and none of the
                // caller's entries, are turned into parts.
                HttpHeaderResolver.putCommonParams(needEncryptMaps, true);
                if (!needEncryptMaps.isEmpty()) {
                    Iterator iterator = needEncryptMaps.entrySet().iterator();

                    while(iterator.hasNext()) {
                        Map.Entry<String, String> entry = (Map.Entry)iterator.next();
                        if (entry != null) {
                            // put replaces any part already stored under the same key; null
                            // entries from the iterator are skipped.
                            bodyParams.put(entry.getKey(), new StringBody((String)entry.getValue()));
                        }
                    }
                }

                if (api != null) {
                    Call<String> call = api.postMultiPart(flags, path, commandParams, bodyParams, headerList);
                    if (handledResponse != null && handledResponse.length > 0) {
                        handledResponse[0] = new RequestHandle() {
                        };
                    }

                    // The response body is cast to String; exceptions from execute propagate to
                    // the caller.
                    return (String)call.execute().body;
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Compresses the body as compressBody decides, then posts it as a ByteArrayBody with a null
     * content type. Headers are added only when needed: Content-Encoding when compression was
     * applied, and Content-Type when contentType is non-empty. Returns the response body, or null
     * for an empty URL, an unparsable URL or no API.
     */
    public static String postBody(int flags, String baseUrl, byte[] body, NetworkUtils.CompressType compress, String contentType) throws Exception {
        if (PatchProxy.isSupport(new Object[]{flags, baseUrl, body, compress, contentType}, (Object)null, changeQuickRedirect, true, 30606, new Class[]{Integer.TYPE, String.class, byte[].class, NetworkUtils.CompressType.class, String.class}, String.class)) {
            return (String)PatchProxy.accessDispatch(new Object[]{flags, baseUrl, body, compress, contentType}, (Object)null, changeQuickRedirect, true, 30606, new Class[]{Integer.TYPE, String.class, byte[].class, NetworkUtils.CompressType.class, String.class}, String.class);
        } else if (StringUtils.isEmpty(baseUrl)) {
            return null;
        } else {
            Pair<byte[], String> compressPair = compressBody(body, compress);
            if (compressPair == null) {
                return null;
            } else {
                byte[] compressedBody = (byte[])compressPair.first;
                String encoding = (String)compressPair.second;
                List<Header> headers = new ArrayList();
                // encoding stays null when the body is null, is 128 bytes or fewer, uses another
                // compress type, or compression failed. In those cases the bytes go out as given.
                if (encoding != null) {
                    headers.add(new Header("Content-Encoding", encoding));
                }

                if (contentType != null && contentType.length() > 0) {
                    headers.add(new Header("Content-Type", contentType));
                }

                LinkedHashMap extraParams = new LinkedHashMap();
                Pair urlPair = UrlUtils.parseUrl(baseUrl, extraParams);
                if (urlPair == null) {
                    return null;
                } else {
                    String realBaseUrl = (String)urlPair.first;
                    String path = (String)urlPair.second;
                    INetworkApi api = (INetworkApi)ApiFactory.create(realBaseUrl, INetworkApi.class);
                    return api != null ? (String)api.postBody(flags, path, extraParams, new ByteArrayBody((String)null, compressedBody), headers).execute().body : null;
                }
            }
        }
    }

    // Bodies of up to 128 bytes are sent uncompressed
    private static Pair<byte[], String> compressBody(byte[] bodyBytes, NetworkUtils.CompressType compressType) {
        // Returns a pair of bytes and encoding name, the name being "gzip", "deflate" or null.
        // Example: a 129-byte body with GZIP is compressed and labelled "gzip", while a 128-byte
        // body is returned unchanged with null.
        if (PatchProxy.isSupport(new Object[]{bodyBytes, compressType}, (Object)null, changeQuickRedirect, true, 30607, new Class[]{byte[].class, NetworkUtils.CompressType.class}, Pair.class)) {
            return (Pair)PatchProxy.accessDispatch(new Object[]{bodyBytes, compressType}, (Object)null, changeQuickRedirect, true, 30607, new Class[]{byte[].class, NetworkUtils.CompressType.class}, Pair.class);
        } else if (bodyBytes == null) {
            // A null body passes through as (null, null).
            Pair<byte[], String> result = new Pair(bodyBytes, (Object)null);
            return result;
        } else {
            byte[] resultBytes = bodyBytes;
            String encoding = null;
            try {
                int length = bodyBytes.length;
                if (NetworkUtils.CompressType.GZIP == compressType && length > 128) {
                    // 8192 is only the starting capacity; the stream grows as needed.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
                    GZIPOutputStream gos = new GZIPOutputStream(baos);
                    try {
                        // If the write fails, the stream is closed in the finally block, and the
                        // original bytes are returned with no encoding.
                        gos.write(bodyBytes);
                    } catch (Throwable throwable) {
                        try {
                            Logger.w("ExTTNetworkUtil", "compress with gzip exception: " + throwable);
                            return new Pair(bodyBytes, (Object)null);
                        } finally {
                            gos.close();
                        }
                    }

                    // close must come before toByteArray because GZIPOutputStream writes its
                    // trailer on close; without it the output would be incomplete.
                    gos.close();
                    resultBytes = baos.toByteArray();
                    encoding = "gzip";
                } else if (NetworkUtils.CompressType.DEFLATER == compressType && length > 128) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
                    Deflater deflater = new Deflater();
                    deflater.setInput(bodyBytes);
                    // finish marks the end of input, so deflate eventually reports finished and
                    // the loop below ends.
                    deflater.finish();
                    byte[] buffer = new byte[8192];

                    while(!deflater.finished()) {
                        // Each pass writes at most 8192 compressed bytes into the output stream.
                        int n = deflater.deflate(buffer);
                        baos.write(buffer, 0, n);
                    }

                    // end frees the deflater's native resources; it is not reused.
                    deflater.end();
                    resultBytes = baos.toByteArray();
                    encoding = "deflate";
                }
            } catch (Throwable throwable) {
                // resultBytes and encoding are only reassigned after the compressed bytes are
                // ready. So any exception here leaves the original bytes with a null encoding.
                throwable.printStackTrace();
            }

            return new Pair(resultBytes, encoding);
        }
    }

    public static String removeSpecialParams(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, (Object)null, changeQuickRedirect, true, 30608, new Class[]{String.class}, String.class)) {
            return (String)PatchProxy.accessDispatch(new Object[]{url}, (Object)null, changeQuickRedirect, true, 30608, new Class[]{String.class}, String.class);
        } else {
            LogDelegator.INSTANCE.d("ExTTNetworkUtil", "before removeSpecialParam  url=" + url);
            Uri uri = Uri.parse(url);
            Set<String> paramNames = uri.getQueryParameterNames();
            // clearQuery keeps scheme, authority, path and fragment and drops only the query.
            Uri.Builder buidler = uri.buildUpon().clearQuery();
            Iterator iterator = paramNames.iterator();

            while(iterator.hasNext()) {
                String paramName = (String)iterator.next();
                if (!specialParamNames.contains(paramName)) {
                    buidler.appendQueryParameter(paramName, uri.getQueryParameter(paramName));
                }
            }

            // The Uri is built once for this log line and again for the return value.
            LogDelegator.INSTANCE.d("ExTTNetworkUtil", "after removeSpecialParam  url=" + buidler.build());
            return buidler.build().toString();
        }
    }

    static {
        // These two names are what removeSpecialParams strips from URLs.
        specialParamNames.add("mac_address");
        specialParamNames.add("openudid");
    }
}
