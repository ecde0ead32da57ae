/*
 * Stand-in for the memory SDK's widget (SDK, not served): the heap-dump config that the APM is handed.
 */
package com.bytedance.memory;

import com.bytedance.memory.e.a_2;

public class MemoryWidget {
    public final a_2 config;

    public MemoryWidget(a_2 config, Object listener) {
        this.config = config;
    }
}
