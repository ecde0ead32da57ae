package com.bytedance.rpc;

/** Stand-in for the RPC SDK's error handed to a callback's failure method (not served). */
public class f extends RpcException {
    public f(RpcException e) {
        super(e.getCode(), e.getMessage(), e.isHttpError(), e.getCause());
    }
}
