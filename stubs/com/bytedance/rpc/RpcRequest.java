package com.bytedance.rpc;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/** Stand-in for the RPC SDK's call description (not served): the service method, its arguments and its answer type. */
public class RpcRequest {
    public Method method;
    public Object[] args;
    public Type type;
    public Type genericType;

    public RpcRequest(Method method, Object[] args) {
        this.method = method;
        this.args = args;
        this.genericType = method.getGenericReturnType();
        this.type = genericType;
    }

    public RpcRequest(RpcRequest other) {
        this.method = other.method;
        this.args = other.args;
        this.type = other.type;
        this.genericType = other.genericType;
    }
}
