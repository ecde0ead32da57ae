/*
 * Adds request headers chosen per request by HttpHeaderResolver, acting as an OkHttp interceptor.
 * The resolver receives the full URL and a multimap of the current headers. A null result forwards
 * the request untouched; otherwise a rebuilt request carrying both the original and the resolved
 * headers goes on down the chain.
 */
package com.bytedance.frameworks.baselib.network.http.interceptor;

import com.bytedance.frameworks.baselib.network.http.HttpHeaderResolver;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInjectionInterceptor implements Interceptor {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Response intercept(Chain chain) throws IOException {
        // When PatchProxy reports support for method id 9012, its dispatched result is returned
        // and none of the header logic below runs.
        if (PatchProxy.isSupport(new Object[]{chain}, this, changeQuickRedirect, false, 9012, new Class[]{Chain.class}, Response.class)) {
            return (Response)PatchProxy.accessDispatch(new Object[]{chain}, this, changeQuickRedirect, false, 9012, new Class[]{Chain.class}, Response.class);
        } else {
            Request request = chain.request();
            Map<String, String> injectHeaders = HttpHeaderResolver.resolveHeaders(request.url().toString(), request.headers().toMultimap());
            if (injectHeaders == null) {
                return chain.proceed(request);
            } else {
                // Rebuild the request with the resolved headers added to the original ones
                Request.Builder builder = new Request.Builder();
                builder.url(request.url());
                // Copying url, method, body and tag keeps the rebuilt request identical to the
                // original apart from its headers.
                builder.method(request.method(), request.body());
                builder.tag(request.tag());
                // Starting from the original headers and using add rather than set means an
                // injected name that already exists gains a second value instead of being
                // replaced. An empty map yields the same headers.
                Headers.Builder headerBuilder = request.headers().newBuilder();
                Iterator<Map.Entry<String, String>> iterator = injectHeaders.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    headerBuilder.add(entry.getKey(), entry.getValue());
                }

                builder.headers(headerBuilder.build());
                return chain.proceed(builder.build());
            }
        }
    }
}
