package com.bytedance.ttnet;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for TTNet's initialiser (the maker's network SDK with its Cronet kernel, not served).
 * HTTP goes through OkHttp here, so there is no kernel to start: it keeps the app's depend and
 * records that init ran; dnsLookup resolves with the JVM's resolver.
 */
public final class TTNetInit {
    private static volatile TTNetDepend depend;
    private static volatile boolean initialized;

    private TTNetInit() {
    }

    public static void setTTNetDepend(TTNetDepend d) {
        depend = d;
    }

    public static TTNetDepend getTTNetDepend() {
        return depend;
    }

    /** The app hands in its context, application, header/common-param depend, request monitor and options. */
    public static void tryInitTTNet(Context context, Context application, Object netDepend, Object requestMonitor, Object extra, boolean waitForInit) {
        initialized = true;
    }

    public static void forceInitCronetKernel() {
    }

    public static boolean hasInit() {
        return initialized;
    }

    public static List<InetAddress> dnsLookup(String host) throws UnknownHostException {
        return new ArrayList<>(Arrays.asList(InetAddress.getAllByName(host)));
    }
}
