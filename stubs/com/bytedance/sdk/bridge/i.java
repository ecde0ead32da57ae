/*
 * Stand-in for a JS bridge SDK settings holder (com.bytedance.sdk.bridge.i, names as the callers
 * write them): keeps the adapter the host hands in.
 */
package com.bytedance.sdk.bridge;

public final class i {
    public static final i aTc = new i();

    private a_2 adapter;

    public void a(a_2 adapter) {
        this.adapter = adapter;
    }

    public a_2 getAdapter() {
        return adapter;
    }

    public abstract static class a_2 {
    }
}
