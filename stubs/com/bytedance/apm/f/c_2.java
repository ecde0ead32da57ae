/*
 * Stand-in for the APM SDK's trace switch config (SDK, not served; obfuscated names kept): which of the
 * launch, page and method traces are on, and the launch trace's timeout (ms), built through a_2.
 */
package com.bytedance.apm.f;

public class c_2 {
    public boolean launchTrace;
    public boolean pageTrace;
    public boolean methodTrace;
    public long timeoutMs;

    public static class a_2 {
        private final c_2 config = new c_2();

        public a_2 kf() {
            config.launchTrace = true;
            return this;
        }

        public a_2 ke() {
            config.pageTrace = true;
            return this;
        }

        public a_2 kg() {
            config.methodTrace = true;
            return this;
        }

        public a_2 ab(long timeout) {
            config.timeoutMs = timeout;
            return this;
        }

        public c_2 kh() {
            return config;
        }
    }
}
