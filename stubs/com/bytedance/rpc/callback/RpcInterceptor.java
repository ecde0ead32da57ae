package com.bytedance.rpc.callback;

import com.bytedance.rpc.RequestModifier;
import com.bytedance.rpc.RpcException;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Stand-in for the RPC SDK's call interceptor (not served): told before each call (may veto by
 * returning false), after each parsed answer, and on each failure.
 */
public interface RpcInterceptor {
    boolean logRequest(Class<?> rpcServiceClass, Method method, Object[] parameters, RequestModifier modifier, String operationType);

    boolean logResponse(Class<?> rpcServiceClass, Method method, Object result, ThreadLocal<?> resultReset, Map<String, String> headers, String operationType);

    void logError(Class<?> rpcServiceClass, Method method, RpcException error, String operationType);
}
