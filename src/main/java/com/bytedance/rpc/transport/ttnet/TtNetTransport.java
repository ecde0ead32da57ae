/*
 * Sends RPC TransportRequests over the network client and turns the replies into RPC Responses.
 * createCall builds headers, query parameters, timeouts and a body from the request, and it picks
 * a RetrofitApi cached per base URL. It also registers the Call by request id so cancel can find
 * it; execute and executeSync then run the Call and pass its result to buildResponse. Timing
 * metrics are reported only after the response body stream is closed, or at once when there is no
 * body, while failures only trigger collection on the Call. A static interceptor list is shared by
 * every instance and handed to each API client when that client is built.
 */
package com.bytedance.rpc.transport.ttnet;

import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.http.Call;
import com.bytedance.http.Callback;
import com.bytedance.http.Collectable;
import com.bytedance.http.intercept.Interceptor;
import com.bytedance.http.body.Body;
import com.bytedance.http.body.ByteArrayBody;
import com.bytedance.http.body.FileBody;
import com.bytedance.http.body.MediaBody;
import com.bytedance.http.body.MultipartBody;
import com.bytedance.http.body.StringBody;
import com.bytedance.f.request.Header;
import com.bytedance.http.request.RawResponse;
import com.bytedance.rpc.RpcConfig;
import com.bytedance.rpc.RpcContext;
import com.bytedance.rpc.RpcRequest;
import com.bytedance.rpc.log.RpcLogger;
import com.bytedance.rpc.serialize.DataPart;
import com.bytedance.rpc.transport.Releasable;
import com.bytedance.rpc.transport.Response;
import com.bytedance.rpc.transport.ResponseCallback;
import com.bytedance.rpc.transport.TransportClient;
import com.bytedance.rpc.transport.TransportRequest;
import com.bytedance.rpc.util.RpcUtils;
import com.bytedance.ttnet.model.NetMetrics;
import com.bytedance.ttnet.model.RequestOptions;
import com.bytedance.ttnet.utils.NetUtils;
import com.bytedance.frameworks.baselib.network.http.HttpHeaderResolver;
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TtNetTransport implements TransportClient {

    /**
     * This list is shared by all instances and stays null until the first addInterceptor. getApi
     * passes it to createClient as it stands, null included. volatile makes the lazily built list
     * visible to other threads once it is assigned.
     */
    private static volatile List<Interceptor> interceptors;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Keyed by base URL. The values are weak, so a client no longer referenced elsewhere may be
     * collected, and getApi then rebuilds it.
     */
    private Map<String, WeakReference<RetrofitApi>> apiCache = new ConcurrentHashMap<>(4);

    /**
     * Lets cancel reach an in-flight Call by request id. Entries are added in createCall and
     * removed when the call finishes, fails or is cancelled; the weak reference means this map
     * alone does not keep a Call alive.
     */
    public Map<Integer, WeakReference<Call<MediaBody>>> callsByRequestId
            = new ConcurrentHashMap<>(4);

    public TtNetTransport(RpcConfig config) {

    }

    /**
     * A null interceptor is ignored, and an interceptor already present (by equals) is not added
     * twice.
     */
    public static void addInterceptor(Interceptor interceptor) {
        if (PatchProxy.isSupport(new Object[]{interceptor}, null, changeQuickRedirect, true, 14093,
                new Class[]{Interceptor.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{interceptor}, null, changeQuickRedirect, true, 14093,
                    new Class[]{Interceptor.class}, void.class);
            return;
        }
        if (interceptor != null) {
            // Double-checked initialisation: the second null test under the class lock stops two
            // threads from each creating a list, which would lose the additions made to the
            // discarded one.
            if (interceptors == null) {
                synchronized (TtNetTransport.class) {
                    if (interceptors == null) {
                        interceptors = Collections.synchronizedList(
                                new ArrayList<Interceptor>(2));
                    }
                }
            }

            if (!interceptors.contains(interceptor)) {
                interceptors.add(interceptor);
            }
        }
    }

    public static void removeInterceptor(Interceptor interceptor) {
        if (PatchProxy.isSupport(new Object[]{interceptor}, null, changeQuickRedirect, true, 14094,
                new Class[]{Interceptor.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{interceptor}, null, changeQuickRedirect, true, 14094,
                    new Class[]{Interceptor.class}, void.class);
            return;
        }
        // This is a no-op if no interceptor was ever added, because the list is still null.
        if (interceptor != null && interceptors != null) {
            interceptors.remove(interceptor);
        }
    }

    /**
     * Asynchronous path: the Call is created and registered first, then enqueued. Both callback
     * branches remove the request id in a finally block, so cancel no longer sees the request once
     * it completes.
     */
    @Override
    public void execute(TransportRequest request, final ResponseCallback responseCallback)
            throws Exception {
        if (PatchProxy.isSupport(new Object[]{request, responseCallback}, this, changeQuickRedirect, false, 14095,
                new Class[]{TransportRequest.class, ResponseCallback.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{request, responseCallback}, this, changeQuickRedirect, false, 14095,
                    new Class[]{TransportRequest.class, ResponseCallback.class}, void.class);
            return;
        }
        final int requestId = request.mRequestId;
        Call<MediaBody> call = createCall(request);
        call.enqueue(new Callback<MediaBody>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(Call<MediaBody> call, Throwable throwable) {
                if (PatchProxy.isSupport(new Object[]{call, throwable}, this, changeQuickRedirect, false, 14107,
                        new Class[]{Call.class, Throwable.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{call, throwable}, this, changeQuickRedirect, false, 14107,
                            new Class[]{Call.class, Throwable.class}, void.class);
                    return;
                }
                // The finally block makes sure failure collection and map cleanup still run if the
                // caller's onError throws.
                try {
                    responseCallback.onError(throwable);
                } finally {
                    recordFailure(call, throwable);
                    callsByRequestId.remove(requestId);
                }
            }

            @Override
            public void onResponse(Call<MediaBody> call, com.bytedance.http.Response<MediaBody> resp) {
                if (PatchProxy.isSupport(new Object[]{call, resp}, this, changeQuickRedirect, false, 14106,
                        new Class[]{Call.class, com.bytedance.http.Response.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{call, resp}, this, changeQuickRedirect, false, 14106,
                            new Class[]{Call.class, com.bytedance.http.Response.class}, void.class);
                    return;
                }
                // An exception from buildResponse, or from the caller's own onResponse, is
                // reported through onError. The caller can therefore see onResponse begin and
                // onError follow.
                try {
                    responseCallback.onResponse(buildResponse(call, resp));
                } catch (Exception e) {
                    responseCallback.onError(e);
                    // Success metrics are not recorded in this method; they wait for the body's
                    // release, which is set up in buildResponse.
                    recordFailure(call, e);
                } finally {
                    // remove request
                    callsByRequestId.remove(requestId);
                }
            }
        });
    }

    /**
     * Blocking path: the response is built on the calling thread from call.execute(), and the
     * request id is removed whether this succeeds or throws.
     */
    @Override
    public Response executeSync(TransportRequest request) throws Exception {
        if (PatchProxy.isSupport(new Object[]{request}, this, changeQuickRedirect, false, 14096,
                new Class[]{TransportRequest.class}, Response.class)) {
            return (Response) PatchProxy.accessDispatch(new Object[]{request}, this, changeQuickRedirect, false, 14096,
                    new Class[]{TransportRequest.class}, Response.class);
        }
        // call stays null until createCall returns, so a failure inside createCall still reaches
        // recordFailure. recordFailure then does nothing, because a null call is not Collectable.
        Call<MediaBody> call = null;
        try {
            call = createCall(request);
            com.bytedance.http.Response exe = call.execute();
            return buildResponse(call, exe);
        } catch (Throwable throwable) {
            recordFailure(call, throwable);
            throw throwable;
        } finally {
            // remove request
            callsByRequestId.remove(request.mRequestId);
        }
    }

    /**
     * Only a Call that is still reachable and not already cancelled gets cancelled. The id is
     * removed from the map in every case, so a second cancel for the same id does nothing.
     */
    @Override
    public void cancel(int requestId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestId)}, this, changeQuickRedirect, false, 14097,
                new Class[]{int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestId)}, this, changeQuickRedirect, false, 14097,
                    new Class[]{int.class}, void.class);
            return;
        }
        WeakReference<Call<MediaBody>> call = callsByRequestId.get(requestId);
        if (call != null && call.get() != null) {
            if (call.get().isCanceled() == false) {
                call.get().cancel();
            }
        }
        callsByRequestId.remove(requestId);
    }

    private Call<MediaBody> createCall(TransportRequest request) throws Exception {
        if (PatchProxy.isSupport(new Object[]{request}, this, changeQuickRedirect, false, 14099,
                new Class[]{TransportRequest.class}, Call.class)) {
            return (Call<MediaBody>) PatchProxy.accessDispatch(new Object[]{request}, this, changeQuickRedirect, false,
                    14099, new Class[]{TransportRequest.class}, Call.class);
        }
        int requestId = request.mRequestId;
        String urlWithoutQuery = request.mUrl;
        // The request's mTrack value is what fills the isSync argument of every API method.
        boolean isSync = request.mTrack;
        RpcContext.Config rpc = request.mRpcConfig;

        // headers
        List<Header> headers = new LinkedList<>();
        // The query parameters are copied, so changes made to this map by splitUrl or the client
        // never reach rpc.mQueryParams. Insertion order is kept.
        Map<String, String> params = new LinkedHashMap<>(rpc.mQueryParams);
        // Timeouts travel in the @ExtraInfo options argument, not as headers or parameters.
        RequestOptions options = new RequestOptions();
        options.connectTimeout = request.mConnectTimeout;
        options.readTimeout = request.mReadTimeout;
        options.writeTimeout = request.mWriteTimeout;
        for (Map.Entry<String, String> entry : rpc.mHeaders.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Header entries with a null name or a null value are dropped instead of being sent.
            if (key != null && value != null) {
                headers.add(new Header(key, value));
            }
        }

        // splitUrl yields the base URL, which keys the client cache, and the path passed as the
        // @Url argument; it also receives the params map.
        Pair<String, String> pair = UrlUtils.splitUrl(urlWithoutQuery, params);
        String baseUrl = pair.first;
        String path = pair.second;
        RetrofitApi api = getApi(baseUrl);
        Call<MediaBody> call;
        // mLogEnabled chooses between a body-carrying POST (true) and a GET (false). For a POST,
        // isForm decides between URL-encoded fields and a body built by buildBody.
        if (request.mLogEnabled) {
            if (rpc.isForm()) {
                // The form fields are copied, so the map handed to the client is independent of
                // rpc.mFormFields.
                Map<String, String> body = new LinkedHashMap<>(rpc.mFormFields);
                call = api.form(isSync, path, params, body, headers, options);
            } else {
                Body body = buildBody(rpc);
                call = api.post(isSync, path, params, body, headers, options);
            }
        } else {
            call = api.get(isSync, path, params, headers, options);
        }

        // The Call is registered before it runs so cancel can reach it. A later request with the
        // same id replaces this entry.
        callsByRequestId.put(requestId, new WeakReference<>(call));
        return call;
    }

    /**
     * A multipart config becomes one part per non-blank form field, then one per non-null file,
     * then one per DataPart. Any other config sends only its first DataPart, so a config with two
     * DataParts sends just the first one's bytes and content type.
     */
    private Body buildBody(RpcContext.Config rpcConfig) {
        if (PatchProxy.isSupport(new Object[]{rpcConfig}, this, changeQuickRedirect, false, 14100,
                new Class[]{RpcContext.Config.class}, Body.class)) {
            return (Body) PatchProxy.accessDispatch(new Object[]{rpcConfig}, this, changeQuickRedirect, false, 14100,
                    new Class[]{RpcContext.Config.class}, Body.class);
        }
        Body body;
        if (rpcConfig.isMultipart()) {
            MultipartBody mb = new MultipartBody();
            body = mb;

            Map<String, String> params = rpcConfig.mFormFields;
            for (Map.Entry<String, String> param : params.entrySet()) {
                String key = param.getKey();
                String value = param.getValue();
                // Form fields whose key or value is blank are skipped.
                if (RpcUtils.isNotBlank(key) && RpcUtils.isNotBlank(value)) {
                    mb.addPart(key, new StringBody(value));
                }
            }

            Map<String, File> files = rpcConfig.mFiles;
            for (Map.Entry<String, File> fileEntry : files.entrySet()) {
                String key = fileEntry.getKey();
                File file = fileEntry.getValue();
                if (file != null) {
                    // A file with a blank key is named after the file itself; for example, key ""
                    // with file /tmp/a.png gives the part name a.png.
                    if (RpcUtils.isBlank(key)) {
                        key = file.getName();
                    }
                    mb.addPart(key, new FileBody(null, file));
                }
            }

            List<DataPart> datas = rpcConfig.mData;
            for (DataPart part : datas) {
                mb.addPart(part.mName, new ByteArrayBody(part.mContentType, part.mData,
                        part.mFileName));
            }
        } else {
            List<DataPart> parts = rpcConfig.mData;
            // An empty data list still produces a body of zero bytes with no content type, so the
            // POST always carries a Body object.
            if (parts.size() == 0) {
                body = new ByteArrayBody(null, RpcUtils.emptyByteArray);
            } else {
                body = new ByteArrayBody(parts.get(0).mContentType, parts.get(0).mData);
            }
        }
        return body;
    }

    /**
     * Wraps the client's response in an RPC Response. It also arranges for success metrics to be
     * recorded once the caller releases the body.
     */
    public Response buildResponse(final Call<MediaBody> call,
                                  com.bytedance.http.Response<MediaBody> resp) {
        if (PatchProxy.isSupport(new Object[]{call, resp}, this, changeQuickRedirect, false, 14101,
                new Class[]{Call.class, com.bytedance.http.Response.class}, Response.class)) {
            return (Response) PatchProxy.accessDispatch(new Object[]{call, resp}, this, changeQuickRedirect, false,
                    14101, new Class[]{Call.class, com.bytedance.http.Response.class}, Response.class);
        }
        // startTime is the moment the response reached this method, not when the request began;
        // recordMetrics stores it as responseStartTime.
        final long startTime = System.currentTimeMillis();
        final RawResponse raw = resp.raw;
        MediaBody body = resp.body;

        final LinkedHashMap<String, String> headerMap = new LinkedHashMap<>();
        // This release callback is handed to the body wrapper, and each stream opened on the body
        // calls it on close. It is also called directly below when there is no body.
        Releasable l = new Releasable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void release() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14108, new Class[0],
                        void.class)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14108, new Class[0],
                            void.class);
                    return;
                }
                recordSuccess(call, raw, startTime);
            }
        };

        TtNetResponseBody responseBody = null;
        if (body != null) {
            responseBody = new TtNetResponseBody(body, l);
        }
        // Headers are flattened into a map. For a repeated name the last value wins, while the
        // first occurrence fixes its position.
        if (raw.headers != null) {
            for (Header header : raw.headers) {
                headerMap.put(header.name, header.value);
            }
        }
        // The status message is the raw reason when that is non-empty; otherwise, for unsuccessful
        // responses only, it is the Reason-Phrase header. For example, code 500 with an empty
        // reason and Reason-Phrase: Oops gives Oops, while a 200 with an empty reason keeps that
        // empty or null reason.
        String msg = resp.raw.reason;
        if (TextUtils.isEmpty(msg)) {
            if (!resp.isSuccessful()) {
                msg = headerMap.get("Reason-Phrase");
            }
        }

        final int code = resp.code();
        // Without a body there is nothing for the caller to close, so success metrics are recorded
        // right away.
        if (responseBody == null) {
            l.release();
        }

        return Response.newBuilder(code).setStatusMessage(msg)
                .setHeaders(headerMap).setBody(responseBody).build();
    }

    /**
     * No RawResponse is passed, so recordMetrics finds no NetMetrics. A failure therefore only
     * triggers doCollect on a Collectable call and never reaches onApiError from here.
     */
    public void recordFailure(Call<MediaBody> call, Throwable e) {
        if (PatchProxy.isSupport(new Object[]{call, e}, this, changeQuickRedirect, false, 14102,
                new Class[]{Call.class, Throwable.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{call, e}, this, changeQuickRedirect, false, 14102,
                    new Class[]{Call.class, Throwable.class}, void.class);
            return;
        }
        recordMetrics(call, null, System.currentTimeMillis(), false, e);
    }

    /**
     * Runs from the body's release callback, with the startTime that buildResponse captured.
     */
    public void recordSuccess(Call<MediaBody> call, RawResponse raw, long startTime) {
        if (PatchProxy.isSupport(new Object[]{call, raw, new Long(startTime)}, this, changeQuickRedirect, false, 14103,
                new Class[]{Call.class, RawResponse.class, long.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{call, raw, new Long(startTime)}, this, changeQuickRedirect, false,
                    14103, new Class[]{Call.class, RawResponse.class, long.class}, void.class);
            return;
        }
        recordMetrics(call, raw, startTime, true, null);
    }

    private void recordMetrics(Call<MediaBody> call, RawResponse raw,
                               long startTime, boolean success, Throwable e) {
        if (PatchProxy.isSupport(new Object[]{call, raw, new Long(startTime), new Byte(success ? (byte) 1 : (byte) 0), e},
                this, changeQuickRedirect, false, 14104,
                new Class[]{Call.class, RawResponse.class, long.class, boolean.class, Throwable.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{call, raw, new Long(startTime), new Byte(success ? (byte) 1 : (byte) 0), e},
                    this, changeQuickRedirect, false, 14104,
                    new Class[]{Call.class, RawResponse.class, long.class, boolean.class, Throwable.class}, void.class);
            return;
        }
        long endTime = System.currentTimeMillis();
        // doCollect runs for both success and failure, before any NetMetrics is examined.
        if (call instanceof Collectable) {
            ((Collectable) call).doCollect();
        }

        NetMetrics metrics = null;
        // NetMetrics is available only when the raw response carries it in extraInfo; anything
        // else skips the timing report entirely.
        Object object = raw == null ? null : raw.extraInfo;
        if (object instanceof NetMetrics) {
            metrics = (NetMetrics) object;
            RpcLogger.debug(metrics.requestLog);
        }
        if (metrics != null) {
            // The duration runs from the request's own start to now; for example, requestStartTime
            // 1000 and a finish of 1250 give 250. startTime only fills responseStartTime.
            metrics.responseStartTime = startTime;
            metrics.finishTime = endTime;
            metrics.inFlight = false;
            long start = metrics.requestStartTime;
            long duration = metrics.finishTime - start;

            String url = raw.url;
            // The X-TT-LOGID response header value is passed along with the success or error
            // report.
            String logId = NetUtils.getHeaderValue(raw.headers, "X-TT-LOGID");

            if (success) {
                HttpHeaderResolver.onApiSuccess(duration, start, url, logId, metrics);
            } else {
                HttpHeaderResolver.onApiError(duration, start, url, logId, metrics, e);
            }
        }
    }

    /**
     * Returns the cached client for baseUrl, building a new one when it is absent or has been
     * collected. Two threads that miss at the same moment each build a client, and the later put
     * replaces the earlier one.
     */
    private RetrofitApi getApi(String baseUrl) {
        if (PatchProxy.isSupport(new Object[]{baseUrl}, this, changeQuickRedirect, false, 14105,
                new Class[]{String.class}, RetrofitApi.class)) {
            return (RetrofitApi) PatchProxy.accessDispatch(new Object[]{baseUrl}, this, changeQuickRedirect, false,
                    14105, new Class[]{String.class}, RetrofitApi.class);
        }
        WeakReference<RetrofitApi> ref = apiCache.get(baseUrl);
        RetrofitApi api = ref == null ? null : ref.get();
        if (api == null) {
            api = NetUtils.createClient(baseUrl, interceptors, null).create(RetrofitApi.class);
            apiCache.put(baseUrl, new WeakReference<>(api));
        }
        return api;
    }
}
