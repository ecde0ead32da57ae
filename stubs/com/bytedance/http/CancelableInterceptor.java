/*
 * Stand-in for the maker's HTTP SDK call-server step (not served): the last interceptor of a
 * ThrottledCall. It sends the request over OkHttp (an outside host goes to the local server when
 * exkid.api.base_url is set, ApiEnvironment.localUrl) with the request's timeouts, and converts the
 * answer's body through the service method; cancel() stops it before or while it runs.
 */
package com.bytedance.http;

import android.os.SystemClock;

import com.bytedance.f.request.Header;
import com.bytedance.f.request.Request;
import com.bytedance.http.body.ByteArrayBody;
import com.bytedance.http.intercept.Interceptor;
import com.ss.android.ex.network.config.ApiEnvironment;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class CancelableInterceptor<T> implements Interceptor, Collectable {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final ServiceMethod<T> serviceMethod;
    public volatile boolean mCanceled;
    private volatile boolean executed;
    private volatile okhttp3.Call okCall;

    CancelableInterceptor(ServiceMethod<T> serviceMethod) {
        this.serviceMethod = serviceMethod;
    }

    public boolean isExecuted() {
        return executed;
    }

    public void cancel() {
        mCanceled = true;
        okhttp3.Call c = okCall;
        if (c != null) c.cancel();
    }

    @Override
    public void doCollect() {
        serviceMethod.metrics.reportTime = System.currentTimeMillis();
    }

    @Override
    public Response<T> intercept(Chain chain) throws Exception {
        executed = true;
        if (mCanceled) throw new IOException("Canceled");
        Request req = chain.request();
        RequestMetrics metrics = serviceMethod.metrics;
        metrics.callServerInterceptTime = System.currentTimeMillis();
        OkHttpClient.Builder cb = CLIENT.newBuilder();
        long[] timeouts = req.tagsByType == null ? null : (long[]) req.tagsByType.get(long[].class);
        if (timeouts != null) {
            if (timeouts[0] > 0) cb.connectTimeout(timeouts[0], TimeUnit.MILLISECONDS);
            if (timeouts[1] > 0) cb.readTimeout(timeouts[1], TimeUnit.MILLISECONDS);
            if (timeouts[2] > 0) cb.writeTimeout(timeouts[2], TimeUnit.MILLISECONDS);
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
        metrics.executeCallStart = SystemClock.uptimeMillis();
        okCall = cb.build().newCall(rb.build());
        try (okhttp3.Response rsp = okCall.execute()) {
            metrics.executeCallEnd = SystemClock.uptimeMillis();
            ResponseBody rbody = rsp.body();
            T converted = null;
            if (rbody != null) {
                MediaType type = rbody.contentType();
                metrics.responseParseStart = SystemClock.uptimeMillis();
                converted = serviceMethod.toResponse(new ByteArrayBody(type == null ? null : type.toString(), rbody.bytes()));
                metrics.responseParseEnd = SystemClock.uptimeMillis();
            }
            return OkHttpBodies.toResponse(rsp, converted);
        }
    }
}
