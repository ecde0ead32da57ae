// Stand-in for the Mira plug-in SDK's configuration holder: the listener that DebugLog tells of every error.
package com.bytedance.mira;

public final class MiraConfig {
    private static final MiraConfig INSTANCE = new MiraConfig();

    /** Told of each error DebugLog.e logs; null when the app sets none. */
    public ErrorListener errorListener;

    public interface ErrorListener {
        void onError(String msg, Throwable tr);
    }

    public static MiraConfig getInstance() {
        return INSTANCE;
    }
}
