package org.chromium;

/**
 * Stand-in for the maker's Cronet glue (org.chromium package of its network SDK, not Google's
 * Cronet; not served): keeps the adapter the app registers. HTTP runs on OkHttp, which reads none.
 */
public final class CronetDependManager {
    private static final CronetDependManager INSTANCE = new CronetDependManager();
    private volatile Object adapter;

    public static CronetDependManager inst() {
        return INSTANCE;
    }

    public void setAdapter(Object adapter) {
        this.adapter = adapter;
    }

    public Object getAdapter() {
        return adapter;
    }
}
