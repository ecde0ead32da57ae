/*
 * Receives the outcome of an asynchronous call, either a Response or the error that ended it.
 */
package com.bytedance.rpc.transport;

public interface ResponseCallback {
    void onResponse(Response response);

    void onError(Throwable throwable);
}
