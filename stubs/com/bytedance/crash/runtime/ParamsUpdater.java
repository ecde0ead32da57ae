/*
 * Stand-in for the crash SDK's parameter cache (SDK, not served): the latest common parameters the app's
 * provider gave.
 */
package com.bytedance.crash.runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ParamsUpdater {
    private static final ParamsUpdater INSTANCE = new ParamsUpdater();
    private volatile Map<String, Object> params = Collections.emptyMap();

    public static ParamsUpdater getInstance() {
        return INSTANCE;
    }

    public void update(Map<String, Object> latest) {
        if (latest != null) {
            params = new HashMap<>(latest);
        }
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
