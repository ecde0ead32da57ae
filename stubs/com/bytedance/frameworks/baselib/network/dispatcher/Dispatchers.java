/* Stand-in for the network library's dispatcher holder (not served): one Dispatcher per process. */
package com.bytedance.frameworks.baselib.network.dispatcher;

public final class Dispatchers {
    private static final Dispatcher DISPATCHER = new Dispatcher();

    private Dispatchers() {
    }

    public static Dispatcher obtain() {
        return DISPATCHER;
    }
}
