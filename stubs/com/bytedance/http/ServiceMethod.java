/*
 * Stand-in for the maker's HTTP SDK service method (not served): what one method of an annotated
 * API interface sends. toRequest reads the call's arguments by their annotations (INetworkApi lists
 * them): the path, query map, form fields, multipart parts, body, headers and per-call timeouts
 * (kept in the request's tagsByType under long[].class); toResponse converts the answer's body with
 * the converter the client chose for the declared type.
 */
package com.bytedance.http;

import com.bytedance.f.annotation.QueryMap;
import com.bytedance.f.annotation.PartMap;
import com.bytedance.f.annotation.ExtraInfo;
import com.bytedance.f.annotation.AddCommonParams;
import com.bytedance.f.annotation.FieldMap;
import com.bytedance.f.annotation.Url;
import com.bytedance.f.annotation.HeaderList;
import com.bytedance.f.annotation.GET;
import com.bytedance.f.annotation.Streaming;
import com.bytedance.f.request.Header;
import com.bytedance.f.request.Request;
import com.bytedance.frameworks.baselib.network.http.HttpHeaderResolver;
import com.bytedance.http.body.Body;
import com.bytedance.http.body.MediaBody;
import com.bytedance.http.body.MultipartBody;
import com.bytedance.http.intercept.Interceptor;
import com.bytedance.ttnet.http.RequestContext;
import com.bytedance.ttnet.model.RequestOptions;

import android.os.SystemClock;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

public final class ServiceMethod<T> {
    public final RequestMetrics metrics = new RequestMetrics();
    public final Executor executor;
    public final int priority = 1;
    public final boolean streaming;
    public final List<Interceptor> interceptors;
    final CallAdapter<?> callAdapter;
    private final Converter<MediaBody, T> responseConverter;
    private final RetrofitConfig retrofit;
    private final Annotation[][] parameterAnnotations;
    private final String verb;

    ServiceMethod(RetrofitConfig retrofit, Method method) {
        metrics.loadServiceMethodStart = SystemClock.uptimeMillis();
        this.retrofit = retrofit;
        this.parameterAnnotations = method.getParameterAnnotations();
        this.verb = method.isAnnotationPresent(GET.class) ? "GET" : "POST";
        this.executor = RetrofitConfig.EXECUTOR;
        this.interceptors = retrofit.interceptors;
        this.streaming = method.isAnnotationPresent(Streaming.class);
        this.callAdapter = retrofit.callAdapter(method.getGenericReturnType(), method.getAnnotations());
        this.responseConverter = retrofit.responseBodyConverter(callAdapter.responseType(), method.getAnnotations());
        metrics.loadServiceMethodEnd = SystemClock.uptimeMillis();
    }

    @SuppressWarnings("unchecked")
    Request toRequest(ExtendedCallback<T> callback, Object[] args) {
        String path = "";
        boolean common = false;
        Map<String, String> query = null, fields = null;
        Map<String, Body> parts = null;
        Body body = null;
        List<Header> headers = new ArrayList<>();
        long[] timeouts = null;
        Annotation[][] anns = parameterAnnotations;
        for (int i = 0; i < anns.length; i++) {
            Object arg = args[i];
            for (Annotation a : anns[i]) {
                Class<?> t = a.annotationType();
                if (t == Url.class) path = arg == null ? "" : (String) arg;
                else if (t == AddCommonParams.class) common = Boolean.TRUE.equals(arg);
                else if (t == QueryMap.class) query = (Map<String, String>) arg;
                else if (t == FieldMap.class) fields = (Map<String, String>) arg;
                else if (t == PartMap.class) parts = (Map<String, Body>) arg;
                else if (t == com.bytedance.f.annotation.Body.class) body = (Body) arg;
                else if (t == HeaderList.class && arg != null) headers.addAll((List<Header>) arg);
                else if (t == ExtraInfo.class) timeouts = timeouts(arg);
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
        Map<Class<?>, Object> tags = timeouts == null ? null : Collections.<Class<?>, Object>singletonMap(long[].class, timeouts);
        return new Request(verb, url, headers, body, okBody, 0, false, 0, streaming, null, null, tags);
    }

    T toResponse(MediaBody body) throws IOException {
        return responseConverter.convert(body);
    }

    private String url(String path, Map<String, String> query) {
        String full = path.startsWith("http://") || path.startsWith("https://") ? path
                : retrofit.baseUrl.replaceAll("/+$", "") + (path.startsWith("/") ? path : "/" + path);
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
