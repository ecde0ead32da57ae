/*
 * Stand-in for the cloud-message SDK's entry (SDK, not served; obfuscated names kept): keeps the log-pull
 * consumers that a server's log-pull command would run (no server sends one here).
 */
package com.monitor.cloudmessage;

import com.monitor.cloudmessage.a.c_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class a_2 {
    private static final List<c_2> consumers = new CopyOnWriteArrayList<>();

    private a_2() {
    }

    public static void b(c_2 consumer) {
        if (consumer != null) {
            consumers.add(consumer);
        }
    }
}
