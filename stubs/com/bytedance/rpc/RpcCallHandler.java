package com.bytedance.rpc;

/** Stand-in for the RPC SDK's call adapter (not served): turns a call into the method's return value (e.g. an Observable). */
public interface RpcCallHandler {
    Object handle(Invoker invoker, RpcRequest request);

    /** Runs the call and returns the parsed answer. */
    interface Invoker {
        Object invoke(RpcRequest request) throws Exception;
    }
}
