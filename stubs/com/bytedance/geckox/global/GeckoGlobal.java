/*
 * Stand-in for the resource-package SDK's globals (SDK, not served): the shared Gson.
 */
package com.bytedance.geckox.global;

import com.google.gson.Gson;

public class GeckoGlobal {
    private static final GeckoGlobal INSTANCE = new GeckoGlobal();
    public final Gson gson = new Gson();

    public static GeckoGlobal getInstance() {
        return INSTANCE;
    }
}
