package com.bytedance.sdk.request;

import com.bytedance.sdk.account.api.call.ApiResponse;
import com.bytedance.sdk.account.api.call.ResponseCallback;

/**
 * Pairs a response with the callback that receives it.
 */
public class ResultEnvelope<T extends ApiResponse> {
    /**
     * Null when the request was detached before its result was delivered.
     */
    public final ResponseCallback request;

    public final T result;

    public ResultEnvelope(ResponseCallback request, T result) {
        this.request = request;
        this.result = result;
    }
}
