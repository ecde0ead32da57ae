/*
 * Sends a request either with a callback or blocking until a Response arrives, and cancels a
 * request by its id.
 */
package com.bytedance.rpc.transport;

public interface TransportClient {
    void execute(TransportRequest request, ResponseCallback callback) throws Exception;

    Response executeSync(TransportRequest request) throws Exception;

    void cancel(int requestId);
}
