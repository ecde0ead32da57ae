package com.bytedance.rpc;

/** Stand-in for the RPC SDK's error report (not served): the failure handed to RpcCallback.onError. */
public class RpcError {
    public final int code;
    public final String message;
    public final Throwable cause;

    public RpcError(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
