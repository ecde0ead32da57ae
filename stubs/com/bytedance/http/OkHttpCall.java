package com.bytedance.http;

import com.bytedance.f.request.Header;
import com.bytedance.f.request.Request;
import com.bytedance.http.body.ByteArrayBody;
import com.bytedance.http.body.MediaBody;
import com.bytedance.http.intercept.Interceptor;
import com.bytedance.http.intercept.InterceptorChain;
import com.bytedance.http.request.RawResponse;
import com.ss.android.ex.network.config.ApiEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Stand-in for the maker's HTTP SDK call (not served): runs the request through the registered
 * interceptors, then over OkHttp (an outside host goes to the local server when exkid.api.base_url is set,
 * ApiEnvironment.localUrl); the answer's body comes back as a String or a MediaBody.
 */
public final class OkHttpCall<T> implements Call<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Request request;
    private final List<Interceptor> interceptors;
    private final Class<?> bodyType;
    private final long[] timeoutsMs;
    private volatile okhttp3.Call okCall;
    private volatile boolean canceled;

    public OkHttpCall(Request request, List<Interceptor> interceptors, Class<?> bodyType, long[] timeoutsMs) {
        this.request = request;
        this.interceptors = interceptors == null ? new ArrayList<Interceptor>() : interceptors;
        this.bodyType = bodyType;
        this.timeoutsMs = timeoutsMs;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Response<T> execute() throws Exception {
        List<Interceptor> chain = new ArrayList<>(interceptors);
        chain.add(c -> send(c.request()));
        return (Response<T>) new InterceptorChain(chain, 0, request).proceed(request);
    }

    private Response<Object> send(Request req) throws Exception {
        if (canceled) throw new java.io.IOException("Canceled");
        OkHttpClient.Builder cb = CLIENT.newBuilder();
        if (timeoutsMs != null) {
            if (timeoutsMs[0] > 0) cb.connectTimeout(timeoutsMs[0], TimeUnit.MILLISECONDS);
            if (timeoutsMs[1] > 0) cb.readTimeout(timeoutsMs[1], TimeUnit.MILLISECONDS);
            if (timeoutsMs[2] > 0) cb.writeTimeout(timeoutsMs[2], TimeUnit.MILLISECONDS);
        }
        okhttp3.Request.Builder rb = new okhttp3.Request.Builder().url(ApiEnvironment.localUrl(req.url));
        for (Header h : req.headers) {
            if (h.name != null && h.value != null) rb.addHeader(h.name, h.value);
        }
        RequestBody body = req.okBody != null ? req.okBody
                : req.body != null ? OkHttpBodies.toRequestBody(req.body) : null;
        if (body == null && !"GET".equals(req.method) && !"HEAD".equals(req.method)) {
            body = RequestBody.create(null, new byte[0]);
        }
        rb.method(req.method, body);
        okCall = cb.build().newCall(rb.build());
        try (okhttp3.Response rsp = okCall.execute()) {
            List<Header> headers = new ArrayList<>();
            for (int i = 0; i < rsp.headers().size(); i++) {
                headers.add(new Header(rsp.headers().name(i), rsp.headers().value(i)));
            }
            RawResponse raw = new RawResponse(rsp.request().url().toString(), rsp.code(), rsp.message(), headers);
            ResponseBody rbody = rsp.body();
            Object converted = null;
            if (rbody != null) {
                if (bodyType == String.class) {
                    converted = rbody.string();
                } else {
                    MediaType type = rbody.contentType();
                    converted = new ByteArrayBody(type == null ? null : type.toString(), rbody.bytes());
                }
            }
            return new Response<>(raw, converted);
        }
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        new Thread(() -> {
            Response<T> response;
            try {
                response = execute();
            } catch (Throwable t) {
                callback.onFailure(this, t);
                return;
            }
            callback.onResponse(this, response);
        }, "http-call").start();
    }

    @Override
    public Call<T> clone2() {
        return new OkHttpCall<>(request, interceptors, bodyType, timeoutsMs);
    }

    @Override
    public void cancel() {
        canceled = true;
        okhttp3.Call c = okCall;
        if (c != null) c.cancel();
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    /** Response body type used when a call's declared body type is MediaBody. */
    static final Class<?> MEDIA = MediaBody.class;
}
