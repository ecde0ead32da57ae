/*
 * Stand-in for the memory SDK's heap-dump config (SDK, not served; obfuscated names kept): debug flag and the
 * app's dumper (b_2), built through newBuilder().
 */
package com.bytedance.memory.e;

import java.io.File;

public class a_2 {
    public interface b_2 {
        boolean at(File file);
    }

    public final boolean debug;
    public final b_2 dumper;

    private a_2(Builder builder) {
        debug = builder.debug;
        dumper = builder.dumper;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean debug;
        private b_2 dumper;

        public Builder buildDebug(boolean isDebug) {
            debug = isDebug;
            return this;
        }

        public Builder dumpAndShrinkConfig(b_2 heapDumper) {
            dumper = heapDumper;
            return this;
        }

        public a_2 build() {
            return new a_2(this);
        }
    }
}
