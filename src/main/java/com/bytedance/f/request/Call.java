/*
 * Contract for a call that can wait with a timeout, execute with a possible IOException, or be
 * cancelled.
 */
package com.bytedance.f.request;

import com.bytedance.http.request.RawResponse;

import java.io.IOException;

public interface Call {

    boolean awaitTimeout(long timeout);

    RawResponse execute() throws IOException;

    void cancel();
}
