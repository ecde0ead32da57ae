package com.bytedance.rpc.a;

import com.bytedance.rpc.RequestModifier;
import com.bytedance.rpc.RpcError;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Stand-in for the RPC SDK's call hook (not served), under the name the app's TTNetHandler gives
 * it: asked before each call (false stops it), given each result (false drops it) and each error.
 */
public interface b_2 {
    boolean onBeforeInvoke(Class<?> serviceClass, Method method, Object[] parameters, RequestModifier modifier, String operationType);

    boolean handleResult(Class<?> serviceClass, Method method, Object result, ThreadLocal<?> resultReset, Map<String, String> headers, String operationType);

    void onError(Class<?> serviceClass, Method method, RpcError error, String operationType);
}
