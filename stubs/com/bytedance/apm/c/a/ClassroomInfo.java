/*
 * Stand-in for the APM SDK's network event hub (SDK, not served; callers name it under this obfuscated
 * name): holds the listener told of network request logs (set by the traffic collector).
 */
package com.bytedance.apm.c.a;

public class ClassroomInfo {
    private static final ClassroomInfo INSTANCE = new ClassroomInfo();
    public volatile EventListener eventListener;

    public static ClassroomInfo getInstance() {
        return INSTANCE;
    }
}
