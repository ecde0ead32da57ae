/*
 * Stand-in for the SDK's span id source (SDK, not served; named under this package by its callers):
 * process-unique ids, rising from a random start so two runs rarely share one.
 */
package com.bytedance.frankie.event.id;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    private static final AtomicLong NEXT = new AtomicLong((System.nanoTime() & 0xFFFFFFFFL) << 16);

    private IdGenerator() {
    }

    public static long nextId() {
        return NEXT.incrementAndGet();
    }
}
