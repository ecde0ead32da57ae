package com.bytedance.rpc;

import com.bytedance.f.request.Header;
import com.bytedance.http.OkHttpBodies;
import com.bytedance.http.intercept.Interceptor;
import com.bytedance.http.intercept.InterceptorChain;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in piece of the RPC SDK: its calls go out through the app's transport
 * ({@code com.bytedance.rpc.transport.ttnet.TtNetTransport}, found by name as the SDK's TransportManager
 * finds its factory), so the HTTP-SDK interceptors the app registers there (host rewrites, token headers,
 * URL parameters, response listeners) see every RPC request and answer. The OkHttp request is handed to
 * them as the SDK's {@link com.bytedance.f.request.Request}; what they proceed with is sent.
 */
final class TransportInterceptors implements okhttp3.Interceptor {
    private static final String TRANSPORT = "com.bytedance.rpc.transport.ttnet.TtNetTransport";

    @SuppressWarnings("unchecked")
    static List<Interceptor> registered() {
        try {
            Field f = Class.forName(TRANSPORT).getDeclaredField("interceptors");
            f.setAccessible(true);
            List<Interceptor> list = (List<Interceptor>) f.get(null);
            if (list == null) {
                return Collections.emptyList();
            }
            synchronized (list) {
                return new ArrayList<>(list);
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            return Collections.emptyList();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        List<Interceptor> all = registered();
        Request ok = chain.request();
        if (all.isEmpty()) {
            return chain.proceed(ok);
        }
        List<Header> headers = new ArrayList<>();
        for (int i = 0; i < ok.headers().size(); i++) {
            headers.add(new Header(ok.headers().name(i), ok.headers().value(i)));
        }
        com.bytedance.f.request.Request request = new com.bytedance.f.request.Request(ok.method(), ok.url().toString(),
                headers, null, ok.body(), 0, false, 0, true, null, null, null);
        all.add(c -> send(chain, c.request()));
        try {
            com.bytedance.http.Response<?> answer = new InterceptorChain(all, 0, request).proceed(request);
            return (Response) answer.body;
        } catch (IOException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static com.bytedance.http.Response<Response> send(Chain chain, com.bytedance.f.request.Request req) throws IOException {
        Request.Builder rb = new Request.Builder().url(req.url);
        for (Header h : req.headers) {
            if (h.name != null && h.value != null) {
                rb.addHeader(h.name, h.value);
            }
        }
        RequestBody body = req.okBody != null ? req.okBody : req.body != null ? OkHttpBodies.toRequestBody(req.body) : null;
        rb.method(req.method, body);
        Response rsp = chain.proceed(rb.build());
        return OkHttpBodies.toResponse(rsp, rsp);
    }
}
