package com.bytedance.rpc.callback;

import com.bytedance.rpc.RpcCallHandler;
import com.bytedance.rpc.RpcRequest;

/** Stand-in for the RPC SDK's call-adapter factory (not served): the handler for a method's return type, or null. */
public interface RpcInterceptorFactory {
    RpcCallHandler invoke(Class serviceClass, RpcRequest request);
}
