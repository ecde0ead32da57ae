package com.bytedance.rpc.callback;

import com.bytedance.rpc.f;

/** Stand-in for the RPC SDK's asynchronous result callback (not served): onSuccess with the parsed answer, c with the failure. */
public interface a_2<T> {
    void onSuccess(T response);

    void c(f error);
}
