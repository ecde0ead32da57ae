package com.bytedance.rpc;

import android.content.Context;

import com.bytedance.rpc.callback.RpcInterceptor;
import com.bytedance.rpc.serialize.JsonSerializeFactory;

/**
 * Stand-in for the RPC SDK's entry point (not served): configuration (base URL, log level, Gson,
 * interceptors) and service creation; the work is done by {@link RpcRuntime}.
 */
public final class n {
    private static volatile com.bytedance.rpc.c.c_2 logLevel = com.bytedance.rpc.c.c_2.INFO;

    private n() {
    }

    /** The client for an annotated service interface. */
    public static <T> T L(Class<T> cls) {
        return RpcRuntime.getService(cls);
    }

    public static void a(Context context, RpcConfig config) {
        RpcRuntime.getInstance().init(context, config);
    }

    public static void a(com.bytedance.rpc.c.c_2 level) {
        logLevel = level;
    }

    public static com.bytedance.rpc.c.c_2 logLevel() {
        return logLevel;
    }

    public static void a(JsonSerializeFactory factory) {
        RpcRuntime.getInstance().setGson(factory.gson());
    }

    public static void a(RpcInterceptor interceptor) {
        RpcRuntime.getInstance().addInterceptor(interceptor);
    }

    /** A call hook: asked before each call, given each result and each error (as an {@link RpcError}). */
    public static void a(final com.bytedance.rpc.a.b_2 hook) {
        RpcRuntime.getInstance().addInterceptor(new RpcInterceptor() {
            @Override
            public boolean logRequest(Class<?> cls, java.lang.reflect.Method method, Object[] parameters, RequestModifier modifier, String op) {
                return hook.onBeforeInvoke(cls, method, parameters, modifier, op);
            }

            @Override
            public boolean logResponse(Class<?> cls, java.lang.reflect.Method method, Object result, ThreadLocal<?> reset, java.util.Map<String, String> headers, String op) {
                return hook.handleResult(cls, method, result, reset, headers, op);
            }

            @Override
            public void logError(Class<?> cls, java.lang.reflect.Method method, RpcException error, String op) {
                hook.onError(cls, method, new RpcError(error.getCode(), error.getMessage(), error), op);
            }
        });
    }

    private static final java.util.List<com.bytedance.rpc.transport.ResponseListener> responseListeners =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A transport listener; kept for a transport client that reports its results (the OkHttp path here has none). */
    public static void a(com.bytedance.rpc.transport.ResponseListener listener) {
        if (!responseListeners.contains(listener)) {
            responseListeners.add(listener);
        }
    }

    /** Builder of the {@link RpcConfig}: gI sets the base URL, a() builds. */
    public static final class Dh {
        private String baseUrl;

        public Dh gI(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public RpcConfig a() {
            return new RpcConfig(baseUrl);
        }
    }
}
