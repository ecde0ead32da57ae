package com.bytedance.f.request;

import java.io.IOException;

public interface Call {

    /**
     * Reports the outcome only through the returned boolean, not an exception.
     */
    boolean awaitTimeout(long timeout);

    /**
     * Failures surface as IOException instead of a Response.
     */
    Response execute() throws IOException;

    void cancel();
}
