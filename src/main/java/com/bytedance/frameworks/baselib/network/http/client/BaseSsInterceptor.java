/*
 * Rewrites each outgoing request's URL before passing it down an interceptor chain, and times each
 * stage. intercept records plain-http hosts, then resolveUrl maps the URL through
 * HttpHeaderResolver, reports https-to-http downgrades, appends common parameters for streaming
 * requests and rebuilds the request. After the chain answers, the onResponse hook runs. When the
 * request tag is not null, durations in milliseconds from SystemClock.uptimeMillis are written
 * onto it.
 */
package com.bytedance.frameworks.baselib.network.http.client;

import android.os.SystemClock;

import com.bytedance.f.request.Request;
import com.bytedance.frameworks.baselib.network.http.HttpAttachment;
import com.bytedance.frameworks.baselib.network.http.HttpHeaderResolver;
import com.bytedance.http.Response;
import com.bytedance.http.intercept.Interceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.net.MalformedURLException;
import java.net.URL;

public class BaseSsInterceptor implements Interceptor {
    /**
     * When PatchProxy.isSupport reports a patch for a method, the call goes to accessDispatch and
     * that method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public Request resolveUrl(Request source) {
        if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 9095, new Class[]{Request.class}, Request.class)) {
            return (Request) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 9095, new Class[]{Request.class}, Request.class);
        }
        // A null request is returned as is.
        if (source == null) {
            return source;
        } else {
            Long filterUrlStart = SystemClock.uptimeMillis();
            String realUrl = source.url;
            // Requests carrying an HttpAttachment are resolved with it; any other attachment,
            // including null, takes the default resolution.
            if (source.attachment instanceof HttpAttachment) {
                realUrl = HttpHeaderResolver.resolveUrl(source.url, (HttpAttachment) source.attachment);
            } else {
                realUrl = HttpHeaderResolver.resolveDefaultUrl(source.url);
            }
            if (source.tag != null) {
                source.tag.filterUrl = SystemClock.uptimeMillis() - filterUrlStart;
            }

            if (source.url.startsWith("https:") && realUrl.startsWith("http:")) {
                try {
                    URL url = new URL(realUrl);
                    HttpHeaderResolver.recordHost(url.getHost(), url.getPath(), true);
                } catch (Throwable th) {
                }
            }

            Long addParamsStart = SystemClock.uptimeMillis();

            // Only streaming requests get common parameters appended.
            if (source.streaming) {
                realUrl = appendCommonParams(realUrl);
            }

            if (source.tag != null) {
                source.tag.addCommonParam = SystemClock.uptimeMillis() - addParamsStart;
            }

            // The source request is not modified; a copy carrying the new URL is returned.
            Request.Builder builder = source.toBuilder();
            builder.setUrl(realUrl);
            return builder.build();
        }
    }

    /**
     * Failures are printed and the URL is returned unchanged, so the request still proceeds.
     */
    private String appendCommonParams(String internalUrl) {
        if (PatchProxy.isSupport(new Object[]{internalUrl}, this, changeQuickRedirect, false, 9096, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{internalUrl}, this, changeQuickRedirect, false, 9096, new Class[]{String.class}, String.class);
        } else {
            try {
                internalUrl = HttpHeaderResolver.addCommonParams(internalUrl, true);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return internalUrl;
        }
    }

    @Override
    public Response intercept(Chain chain) throws Exception {
        if (PatchProxy.isSupport(new Object[]{chain}, this, changeQuickRedirect, false, 9097, new Class[]{Chain.class}, Response.class)) {
            return (Response) PatchProxy.accessDispatch(new Object[]{chain}, this, changeQuickRedirect, false, 9097, new Class[]{Chain.class}, Response.class);
        } else {
            Long costSince = SystemClock.uptimeMillis();
            Request originalRequest = chain.request();
            String originalUrl = originalRequest.url;
            try {
                // Plain-http original URLs are recorded with the flag false; a
                // MalformedURLException is ignored so the request still reaches resolveUrl.
                URL url = new URL(originalUrl);
                if (url.getProtocol().equals("http")) {
                    HttpHeaderResolver.recordHost(url.getHost(), url.getPath(), false);
                }
            } catch (MalformedURLException e) {
            }
            Request request = this.resolveUrl(originalRequest);
            if (request.tag != null) {
                // This cost covers host recording and resolveUrl, not the network call.
                request.tag.requestCosts.put("BaseSsInterceptor", SystemClock.uptimeMillis() - costSince);
            }

            Response response = chain.proceed(request);

            costSince = SystemClock.uptimeMillis();
            this.onResponse(request, response);
            if (request.tag != null) {
                request.tag.responseCosts.put("BaseSsInterceptor", SystemClock.uptimeMillis() - costSince);
            }
            return response;
        }
    }

    /**
     * Empty here; a subclass can override it, and anything it throws propagates out of intercept.
     */
    public void onResponse(Request request, Response response) throws Exception {
    }
}
