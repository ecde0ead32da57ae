package com.bytedance.rpc;

import android.content.Context;

import com.bytedance.frameworks.baselib.network.http.interceptor.HeaderInjectionInterceptor;
import com.bytedance.rpc.annotation.RequestOption;
import com.bytedance.rpc.annotation.RequestPath;
import com.bytedance.rpc.annotation.RequestSerialize;
import com.bytedance.rpc.annotation.g;
import com.bytedance.rpc.annotation.j;
import com.bytedance.rpc.annotation.k;
import com.bytedance.rpc.callback.RpcInterceptor;
import com.bytedance.rpc.callback.a_2;
import com.bytedance.rpc.serialize.SerializeType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ss.android.ex.network.config.ApiEnvironment;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the RPC SDK's runtime (com.bytedance.rpc core, not served). It turns an annotated
 * service interface into a working client over OkHttp:
 * <ul>
 * <li>verb and path from {@code @g("$GET /path/")} or {@code @RequestPath}; "{name}" in the path is
 * filled from the parameter marked {@code @j("name")}; a path without a leading "/" names its own
 * host ("host/path"), a path starting with "http" is used as is, any other path is resolved against
 * the configured base URL;</li>
 * <li>the request message (the first other parameter) is turned into its JSON fields by Gson (field
 * names from {@code @SerializedName}); GET sends them as query parameters, POST as a form body
 * ({@code @k(Dq = FORM)} / {@code SerializeType.FORM}, the default) or as a JSON body (JSON);</li>
 * <li>the answer's JSON is parsed by Gson into the response type: the Observable's type argument,
 * the callback's type argument ({@link a_2}), or the method's return type; String gets the raw body.</li>
 * </ul>
 * An HTTP status outside 2xx or a transport/parse failure becomes an {@link RpcException}.
 * Registered {@link RpcInterceptor}s are told of each call, answer and failure; OkHttp interceptors
 * added with {@link #addHttpInterceptor} see each HTTP exchange, and so do the HTTP-SDK interceptors
 * the app registers on its transport ({@link TransportInterceptors}).
 */
public final class RpcRuntime {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final RpcRuntime INSTANCE = new RpcRuntime();

    public Context context;
    private volatile RpcConfig config;
    private volatile Gson gson = new GsonBuilder().create();
    private final List<RpcInterceptor> interceptors = new CopyOnWriteArrayList<>();
    private final List<okhttp3.Interceptor> httpInterceptors = new CopyOnWriteArrayList<>();
    private volatile OkHttpClient client;
    private final Map<Class<?>, Object> services = new LinkedHashMap<>();

    private RpcRuntime() {
    }

    public static RpcRuntime getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> cls) {
        return INSTANCE.service(cls);
    }

    void init(Context context, RpcConfig config) {
        this.context = context;
        this.config = config;
    }

    void setGson(Gson gson) {
        this.gson = gson;
    }

    public Gson getGson() {
        return gson;
    }

    void addInterceptor(RpcInterceptor interceptor) {
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
    }

    /** Adds an OkHttp interceptor that sees every request the runtime sends (headers, cookies, URL rewrites). */
    public synchronized void addHttpInterceptor(okhttp3.Interceptor interceptor) {
        if (!httpInterceptors.contains(interceptor)) {
            httpInterceptors.add(interceptor);
            client = null;
        }
    }

    /** The system property exkid.api.base_url when set (a local server), else the configured base URL. */
    public String getBaseUrl() {
        String local = System.getProperty(ApiEnvironment.BASE_URL_PROPERTY);
        if (local != null && !local.trim().isEmpty()) {
            return local.trim();
        }
        RpcConfig c = config;
        return c == null ? null : c.baseUrl;
    }

    synchronized OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS);
            for (okhttp3.Interceptor i : httpInterceptors) {
                b.addInterceptor(i);
            }
            client = b.addInterceptor(new TransportInterceptors()).addInterceptor(new HeaderInjectionInterceptor())
                    .addInterceptor(RpcRuntime::keepCookies).build();
        }
        return client;
    }

    /**
     * Cookies go through the process's java.net.CookieHandler when the app has set one (as the
     * network stack it stands for does): the network library's HeaderInjectionInterceptor adds its
     * Cookie headers to the request, and here the answer's headers are handed back to it.
     */
    private static Response keepCookies(okhttp3.Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        java.net.CookieHandler handler = java.net.CookieHandler.getDefault();
        if (handler != null) {
            handler.put(chain.request().url().uri(), response.headers().toMultimap());
        }
        return response;
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T service(Class<T> cls) {
        Object s = services.get(cls);
        if (s == null) {
            s = Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, new Handler(cls));
            services.put(cls, s);
        }
        return (T) s;
    }

    private final class Handler implements InvocationHandler {
        private final Class<?> serviceClass;

        Handler(Class<?> serviceClass) {
            this.serviceClass = serviceClass;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return serviceClass.getName() + " rpc proxy";
                }
            }
            Object[] params = args == null ? new Object[0] : args;
            a_2<Object> callback = null;
            Type callbackType = null;
            for (int p = 0; p < params.length; p++) {
                if (params[p] instanceof a_2) {
                    callback = (a_2<Object>) params[p];
                    callbackType = typeArgument(method.getGenericParameterTypes()[p]);
                }
            }
            if (callback != null) {
                enqueue(method, params, callbackType, callback);
                return null;
            }
            if (method.getReturnType() == Observable.class) {
                final Type type = typeArgument(method.getGenericReturnType());
                return Observable.fromCallable(() -> execute(method, params, type));
            }
            if (method.getReturnType() == void.class) {
                execute(method, params, String.class);
                return null;
            }
            return execute(method, params, method.getGenericReturnType());
        }
    }

    private static Type typeArgument(Type type) {
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    /** Builds the HTTP request for one call of an annotated service method. */
    public Request buildRequest(Method method, Object[] params) throws RpcException {
        String endpoint;
        g gAnn = method.getAnnotation(g.class);
        RequestPath path = method.getAnnotation(RequestPath.class);
        if (gAnn != null) {
            endpoint = gAnn.value();
        } else if (path != null) {
            endpoint = path.value();
        } else {
            throw new RpcException(-1, "no endpoint annotation on " + method, false, null);
        }
        endpoint = endpoint.trim();
        String verb = "GET";
        if (endpoint.startsWith("$")) {
            int sp = endpoint.indexOf(' ');
            verb = endpoint.substring(1, sp).trim().toUpperCase();
            endpoint = endpoint.substring(sp + 1).trim();
        }
        boolean json = false;
        k kAnn = method.getAnnotation(k.class);
        RequestSerialize rs = method.getAnnotation(RequestSerialize.class);
        if (kAnn != null) {
            json = kAnn.Dq() == com.bytedance.rpc.serialize.i.JSON;
        } else if (rs != null) {
            json = rs.serializeType() == SerializeType.JSON;
        }

        Object message = null;
        Annotation[][] pa = method.getParameterAnnotations();
        for (int p = 0; p < params.length; p++) {
            String name = null;
            for (Annotation a : pa[p]) {
                if (a instanceof j) {
                    name = ((j) a).value();
                }
            }
            if (name != null) {
                endpoint = endpoint.replace("{" + name + "}", String.valueOf(params[p]));
            } else if (!(params[p] instanceof a_2) && message == null) {
                message = params[p];
            }
        }
        HttpUrl url = resolve(endpoint);
        if (url == null) {
            throw new RpcException(-1, "bad url: " + endpoint + " (base " + getBaseUrl() + ")", false, null);
        }
        Map<String, String> fields = formFields(message);
        Request.Builder rb = new Request.Builder();
        if ("GET".equals(verb) || "DELETE".equals(verb) || "HEAD".equals(verb)) {
            HttpUrl.Builder ub = url.newBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                ub.addQueryParameter(e.getKey(), e.getValue());
            }
            rb.url(ub.build()).method(verb, null);
        } else {
            RequestBody body;
            if (json) {
                body = RequestBody.create(JSON, message == null ? "{}" : toJson(message));
            } else {
                FormBody.Builder fb = new FormBody.Builder();
                for (Map.Entry<String, String> e : fields.entrySet()) {
                    fb.add(e.getKey(), e.getValue());
                }
                body = fb.build();
            }
            rb.url(url).method(verb, body);
        }
        return rb.build();
    }

    private HttpUrl resolve(String endpoint) {
        if (endpoint.startsWith("http://") || endpoint.startsWith("https://")) {
            return HttpUrl.parse(endpoint);
        }
        if (!endpoint.startsWith("/")) {
            return HttpUrl.parse("https://" + endpoint);
        }
        String base = getBaseUrl();
        if (base == null) {
            return null;
        }
        HttpUrl b = HttpUrl.parse(base);
        return b == null ? null : b.resolve(endpoint);
    }

    private String toJson(Object message) {
        if (message instanceof String || message instanceof org.json.JSONObject) {
            return message.toString();
        }
        return gson.toJson(message);
    }

    /** The message's top-level JSON fields as strings: primitives by value, objects and lists as JSON, nulls left out. */
    Map<String, String> formFields(Object message) {
        Map<String, String> out = new LinkedHashMap<>();
        if (message == null) {
            return out;
        }
        JsonElement tree;
        if (message instanceof org.json.JSONObject || message instanceof String) {
            tree = gson.fromJson(message.toString(), JsonElement.class);
        } else {
            tree = gson.toJsonTree(message);
        }
        if (tree == null || !tree.isJsonObject()) {
            return out;
        }
        for (Map.Entry<String, JsonElement> e : ((JsonObject) tree).entrySet()) {
            JsonElement v = e.getValue();
            if (v == null || v.isJsonNull()) {
                continue;
            }
            out.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return out;
    }

    private Object execute(Method method, Object[] params, Type type) throws RpcException {
        RequestModifier modifier = new RequestModifier();
        String op = method.getName();
        for (RpcInterceptor i : interceptors) {
            if (!i.logRequest(method.getDeclaringClass(), method, params, modifier, op)) {
                throw fail(method, new RpcException(-1, "call refused by " + i, false, null));
            }
        }
        Request request = withModifier(buildRequest(method, params), modifier);
        try (Response response = client().newCall(request).execute()) {
            return parse(method, response, type);
        } catch (IOException e) {
            throw fail(method, new RpcException(-1, String.valueOf(e.getMessage()), false, e));
        }
    }

    private void enqueue(Method method, Object[] params, Type type, a_2<Object> callback) {
        Request request;
        RequestModifier modifier = new RequestModifier();
        try {
            for (RpcInterceptor i : interceptors) {
                if (!i.logRequest(method.getDeclaringClass(), method, params, modifier, method.getName())) {
                    throw fail(method, new RpcException(-1, "call refused by " + i, false, null));
                }
            }
            request = withModifier(buildRequest(method, params), modifier);
        } catch (RpcException e) {
            callback.c(new f(e));
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.c(new f(fail(method, new RpcException(-1, String.valueOf(e.getMessage()), false, e))));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                try (Response r = response) {
                    result = parse(method, r, type);
                } catch (RpcException e) {
                    callback.c(new f(e));
                    return;
                }
                callback.onSuccess(result);
            }
        });
    }

    private static Request withModifier(Request request, RequestModifier modifier) {
        if (modifier.headers.isEmpty() && modifier.queryParams.isEmpty()) {
            return request;
        }
        Request.Builder b = request.newBuilder();
        for (Map.Entry<String, String> h : modifier.headers.entrySet()) {
            b.header(h.getKey(), h.getValue());
        }
        HttpUrl.Builder ub = request.url().newBuilder();
        for (Map.Entry<String, String> q : modifier.queryParams.entrySet()) {
            ub.addQueryParameter(q.getKey(), q.getValue());
        }
        return b.url(ub.build()).build();
    }

    private Object parse(Method method, Response response, Type type) throws RpcException {
        String body;
        try {
            body = response.body() == null ? "" : response.body().string();
        } catch (IOException e) {
            throw fail(method, new RpcException(-1, String.valueOf(e.getMessage()), false, e));
        }
        if (!response.isSuccessful()) {
            throw fail(method, new RpcException(response.code(), response.message(), true, null));
        }
        Object result;
        try {
            result = type == String.class || type == Object.class ? body : gson.fromJson(body, type);
        } catch (RuntimeException e) {
            throw fail(method, new RpcException(-1, "unparsable answer: " + e.getMessage(), false, e));
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (String name : response.headers().names()) {
            headers.put(name, response.header(name));
        }
        for (RpcInterceptor i : interceptors) {
            i.logResponse(method.getDeclaringClass(), method, result, new ThreadLocal<>(), headers, method.getName());
        }
        return result;
    }

    private RpcException fail(Method method, RpcException e) {
        for (RpcInterceptor i : new ArrayList<>(interceptors)) {
            i.logError(method.getDeclaringClass(), method, e, method.getName());
        }
        return e;
    }
}
