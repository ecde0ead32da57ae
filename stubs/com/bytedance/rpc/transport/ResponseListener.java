package com.bytedance.rpc.transport;

/** Stand-in for the RPC SDK's transport listener: told of each transport result with its request. */
public interface ResponseListener {
    void onResponse(RpcResult result, TransportRequest request);
}
