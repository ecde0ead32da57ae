/*
 * Stand-in for the memory-widget SDK's entry (SDK, not served): the application context it works in.
 */
package com.bytedance.memory.api;

import android.content.Context;
import com.bytedance.apm.ApmConfig;

public class MemoryApi {
    private static final MemoryApi INSTANCE = new MemoryApi();

    public static MemoryApi getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return ApmConfig.getContext();
    }
}
