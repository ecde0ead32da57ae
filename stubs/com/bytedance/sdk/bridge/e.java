/*
 * Stand-in for the JS bridge SDK's entry point (com.bytedance.sdk.bridge.e, names as the callers
 * write them): takes the init parameters and registers bridge modules for every page.
 */
package com.bytedance.sdk.bridge;

import com.bytedance.sdk.bridge.js.BridgeRegistry;
import com.bytedance.sdk.bridge.js.delegate.BridgeRouter;

public final class e {
    public static final e aSN = new e();

    private b_2 params;

    public void a(b_2 params) {
        this.params = params;
        BridgeRouter.INSTANCE.setSchema(params.schema);
    }

    public b_2 getParams() {
        return params;
    }

    /** Registers a module for all pages, for the life of the process. */
    public void ab(Object module) {
        BridgeRegistry.register(module, null, null);
    }
}
