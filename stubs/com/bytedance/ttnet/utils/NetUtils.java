package com.bytedance.ttnet.utils;

import com.bytedance.f.annotation.Enabled;
import com.bytedance.f.annotation.FormPart;
import com.bytedance.f.annotation.Hidden;
import com.bytedance.f.annotation.Internal2;
import com.bytedance.f.annotation.Prefix;
import com.bytedance.f.annotation.Query;
import com.bytedance.f.annotation.Secondary;
import com.bytedance.f.annotation.Streaming;
import com.bytedance.f.annotation.Title;
import com.bytedance.f.request.Header;
import com.bytedance.f.request.Request;
import com.bytedance.frameworks.baselib.network.http.HttpHeaderResolver;
import com.bytedance.http.OkHttpCall;
import com.bytedance.http.body.Body;
import com.bytedance.http.body.MultipartBody;
import com.bytedance.http.intercept.Interceptor;
import com.bytedance.ttnet.http.RequestContext;
import com.bytedance.ttnet.model.RequestOptions;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

/**
 * Stand-in for the TTNet SDK's client helpers (not served). {@link #createClient} gives a client
 * whose {@code create(api)} turns each call of an annotated API interface (the app's RetrofitApi,
 * INetworkApi) into an {@link OkHttpCall}: see INetworkApi for the annotations.
 */
public final class NetUtils {
    private NetUtils() {
    }

    public static Client createClient(String baseUrl, List<Interceptor> interceptors, Object extra) {
        return new Client(baseUrl, interceptors);
    }

    public static String getHeaderValue(List<Header> headers, String name) {
        if (headers == null || name == null) return null;
        for (Header h : headers) {
            if (name.equalsIgnoreCase(h.name)) return h.value;
        }
        return null;
    }

    public static final class Client {
        private final String baseUrl;
        private final List<Interceptor> interceptors;

        Client(String baseUrl, List<Interceptor> interceptors) {
            this.baseUrl = baseUrl;
            this.interceptors = interceptors == null ? new ArrayList<Interceptor>() : new ArrayList<>(interceptors);
        }

        @SuppressWarnings("unchecked")
        public <T> T create(Class<T> api) {
            return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class[]{api}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                boolean get = method.isAnnotationPresent(Title.class);
                String path = "";
                boolean common = false;
                Map<String, String> query = null, fields = null;
                Map<String, Body> parts = null;
                Body body = null;
                List<Header> headers = new ArrayList<>();
                long[] timeouts = null;
                Annotation[][] anns = method.getParameterAnnotations();
                for (int i = 0; i < anns.length; i++) {
                    Object arg = args[i];
                    for (Annotation a : anns[i]) {
                        Class<?> t = a.annotationType();
                        if (t == Secondary.class) path = arg == null ? "" : (String) arg;
                        else if (t == Prefix.class) common = Boolean.TRUE.equals(arg);
                        else if (t == Enabled.class) query = (Map<String, String>) arg;
                        else if (t == Query.class) fields = (Map<String, String>) arg;
                        else if (t == FormPart.class) parts = (Map<String, Body>) arg;
                        else if (t == Hidden.class) body = (Body) arg;
                        else if (t == Streaming.class && arg != null) headers.addAll((List<Header>) arg);
                        else if (t == Internal2.class) timeouts = timeouts(arg);
                    }
                }
                String url = url(path, query);
                if (common) url = HttpHeaderResolver.addCommonParams(url, true);
                okhttp3.RequestBody okBody = null;
                if (fields != null) {
                    FormBody.Builder fb = new FormBody.Builder();
                    for (Map.Entry<String, String> e : fields.entrySet()) {
                        if (e.getKey() != null && e.getValue() != null) fb.add(e.getKey(), e.getValue());
                    }
                    okBody = fb.build();
                } else if (parts != null) {
                    MultipartBody mb = new MultipartBody();
                    for (Map.Entry<String, Body> e : parts.entrySet()) mb.addPart(e.getKey(), e.getValue());
                    body = mb;
                }
                String verb = get ? "GET" : "POST";
                Request request = new Request(verb, url, headers, body, okBody, 0, false, 0, false, null, null, null);
                Type rt = method.getGenericReturnType();
                Type bodyType = rt instanceof ParameterizedType ? ((ParameterizedType) rt).getActualTypeArguments()[0] : Object.class;
                return new OkHttpCall<>(request, interceptors, bodyType instanceof Class ? (Class<?>) bodyType : Object.class, timeouts);
            });
        }

        private String url(String path, Map<String, String> query) {
            String full = path.startsWith("http://") || path.startsWith("https://") ? path
                    : baseUrl.replaceAll("/+$", "") + (path.startsWith("/") ? path : "/" + path);
            HttpUrl parsed = HttpUrl.parse(full);
            if (parsed == null) throw new IllegalArgumentException("bad url " + full);
            HttpUrl.Builder b = parsed.newBuilder();
            if (query != null) {
                for (Map.Entry<String, String> e : query.entrySet()) {
                    if (e.getKey() != null && e.getValue() != null) b.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            return b.build().toString();
        }

        private static long[] timeouts(Object options) {
            if (options instanceof RequestOptions) {
                RequestOptions o = (RequestOptions) options;
                return new long[]{o.connectTimeout, o.readTimeout, o.writeTimeout};
            }
            if (options instanceof RequestContext) {
                RequestContext c = (RequestContext) options;
                return new long[]{c.timeout_connect, c.timeout_read, c.timeout_write};
            }
            return null;
        }
    }
}
