/*
 * Stand-in for the APM SDK's network event hub (SDK, not served; obfuscated package kept): holds the
 * listener told of network request logs (set by the traffic collector).
 */
package com.bytedance.apm.c.a;

public class NetworkEventDispatcher {
    private static final NetworkEventDispatcher INSTANCE = new NetworkEventDispatcher();
    public volatile EventListener eventListener;

    public static NetworkEventDispatcher getInstance() {
        return INSTANCE;
    }
}
