/*
 * Replaces the URL of non-cacheable requests with the one HttpHeaderResolver.resolveVerifiedUrl
 * returns, before the request goes further down the interceptor chain. intercept calls
 * verifyIfNeeded, which passes cacheable requests through and sends the rest to updateUrl.
 * updateUrl builds the new URL from the old URL, the streaming flag and the body, then rebuilds
 * the request. The time spent is recorded on the request tag and in the chain's metrics.
 */
package com.bytedance.frameworks.baselib.network.http.client;

import android.os.SystemClock;

import com.bytedance.f.request.Request;
import com.bytedance.frameworks.baselib.network.http.HttpHeaderResolver;
import com.bytedance.http.RequestMetrics;
import com.bytedance.http.Response;
import com.bytedance.http.intercept.Interceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RequestVerifyInterceptor implements Interceptor {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Request verifyIfNeeded(Request request) {
        if (PatchProxy.isSupport(new Object[]{request}, this, changeQuickRedirect, false, 9098, new Class[]{Request.class}, Request.class)) {
            return (Request) PatchProxy.accessDispatch(new Object[]{request}, this, changeQuickRedirect, false, 9098, new Class[]{Request.class}, Request.class);
        } else {
            // A null request passes through and is handed to chain.proceed as null.
            if (request == null) {
                return request;
            } else {
                // Cacheable requests keep their URL untouched.
                return !request.cacheable ? updateUrl(request) : request;
            }
        }
    }

    private Request updateUrl(Request rawRequest) {
        if (PatchProxy.isSupport(new Object[]{rawRequest}, this, changeQuickRedirect, false, 9099, new Class[]{Request.class}, Request.class)) {
            return (Request) PatchProxy.accessDispatch(new Object[]{rawRequest}, this, changeQuickRedirect, false, 9099, new Class[]{Request.class}, Request.class);
        } else {
            try {
                String originalUrl = rawRequest.url;
                Long costSince = SystemClock.uptimeMillis();
                // The body is passed along too, so the resulting URL can depend on it as well as
                // on the URL and the streaming flag.
                String verifiedUrl = HttpHeaderResolver.resolveVerifiedUrl(originalUrl, rawRequest.streaming, rawRequest.getBody());
                if (rawRequest.tag != null) {
                    rawRequest.tag.requestVerify = SystemClock.uptimeMillis() - costSince;
                }

                Request.Builder builder = rawRequest.toBuilder();
                builder.setUrl(verifiedUrl);
                return builder.build();
            } catch (Throwable e) {
                e.printStackTrace();
                return rawRequest;
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws Exception {
        if (PatchProxy.isSupport(new Object[]{chain}, this, changeQuickRedirect, false, 9100, new Class[]{Chain.class}, Response.class)) {
            return (Response) PatchProxy.accessDispatch(new Object[]{chain}, this, changeQuickRedirect, false, 9100, new Class[]{Chain.class}, Response.class);
        } else {
            // Metrics may be null; in that case the cost is kept only on the request tag that
            // updateUrl writes.
            RequestMetrics metrics = chain.metrics();

            Long costSince = SystemClock.uptimeMillis();
            Request request = this.verifyIfNeeded(chain.request());
            if (metrics != null) {
                // The cost covers only verifyIfNeeded, not the downstream call.
                metrics.requestCosts.put("RequestVerifyInterceptor", SystemClock.uptimeMillis() - costSince);
            }
            return chain.proceed(request);
        }
    }
}
