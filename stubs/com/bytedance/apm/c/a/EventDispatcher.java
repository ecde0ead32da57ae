/*
 * Stand-in for the APM SDK's log hub (SDK, not served; obfuscated package kept): holds the listener told
 * of each recorded log (set by the traffic collector).
 */
package com.bytedance.apm.c.a;

public class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();
    public volatile LogListener logListener;

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }
}
