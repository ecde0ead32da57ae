package com.bytedance.sdk.request;

/**
 * Hands a finished request result over for delivery.
 */
@Deprecated
public interface RequestDispatcher {
    /**
     * Must pass the envelope on. BaseRequest delivers no result any other way.
     */
    @Deprecated
    void dispatch(ResultEnvelope response);
}
