/*
 * Stand-in for the maker's HTTP SDK client (Retrofit-like, not served): one base url with its
 * interceptors, the SDK's converter factories (BuiltInConverters, then GsonConverterFactory for any
 * other type) and call adapter (DefaultCallAdapterFactory). create(api) turns each call of an
 * annotated API interface into the SDK's ThrottledCall over the method's ServiceMethod (see
 * INetworkApi for the annotations); calls run on the network library's NetExecutor.
 */
package com.bytedance.http;

import com.bytedance.frameworks.baselib.network.http.client.NetExecutor;
import com.bytedance.frameworks.baselib.network.http.client.converter.gson.GsonConverterFactory;
import com.bytedance.http.body.MediaBody;
import com.bytedance.http.intercept.Interceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class RetrofitConfig {
    static final Executor EXECUTOR = new NetExecutor();
    // stateless, so shared by every client
    private static final List<Converter.ConverterFactory> CONVERTER_FACTORIES =
            Arrays.asList(new BuiltInConverters(), GsonConverterFactory.create());
    private static final List<CallAdapter.CallAdapterFactory> ADAPTER_FACTORIES =
            Arrays.asList(DefaultCallAdapterFactory.FACTORY);

    final String baseUrl;
    final List<Interceptor> interceptors;
    private final Map<Method, ServiceMethod<?>> serviceMethods = new ConcurrentHashMap<>();

    public RetrofitConfig(String baseUrl, List<Interceptor> interceptors) {
        this.baseUrl = baseUrl;
        this.interceptors = interceptors == null ? new ArrayList<Interceptor>() : new ArrayList<>(interceptors);
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class[]{api}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            ServiceMethod<Object> serviceMethod = (ServiceMethod<Object>) serviceMethods.get(method);
            if (serviceMethod == null) {
                serviceMethod = new ServiceMethod<>(this, method);
                serviceMethods.put(method, serviceMethod);
            }
            return serviceMethod.callAdapter.adapt(new ThrottledCall<>(serviceMethod, args));
        });
    }

    CallAdapter<?> callAdapter(Type returnType, Annotation[] annotations) {
        for (CallAdapter.CallAdapterFactory factory : ADAPTER_FACTORIES) {
            CallAdapter<?> adapter = factory.get(returnType, annotations, this);
            if (adapter != null) return adapter;
        }
        throw new IllegalArgumentException("no call adapter for " + returnType);
    }

    @SuppressWarnings("unchecked")
    <T> Converter<MediaBody, T> responseBodyConverter(Type type, Annotation[] annotations) {
        for (Converter.ConverterFactory factory : CONVERTER_FACTORIES) {
            Converter<MediaBody, ?> converter = factory.responseBodyConverter(type, annotations, this);
            if (converter != null) return (Converter<MediaBody, T>) converter;
        }
        throw new IllegalArgumentException("no response converter for " + type);
    }
}
