/*
 * Makes a Call for each Request, and the nested Provider creates CallFactory instances.
 */
package com.bytedance.f.request;

import java.io.IOException;

public interface CallFactory {

    Call newCall(Request request) throws IOException;

    interface Provider {
        CallFactory create();
    }
}
