package org.chromium;

/**
 * Stand-in for the maker's Cronet glue (org.chromium package of its network SDK, not Google's
 * Cronet; not served): keeps the app-info provider the app registers. HTTP runs on OkHttp, which reads none.
 */
public final class CronetAppProviderManager {
    private static final CronetAppProviderManager INSTANCE = new CronetAppProviderManager();
    private volatile Object adapter;

    public static CronetAppProviderManager inst() {
        return INSTANCE;
    }

    public void setAdapter(Object adapter) {
        this.adapter = adapter;
    }

    public Object getAdapter() {
        return adapter;
    }
}
