/*
 * Stand-in for the JS bridge SDK's init parameters (com.bytedance.sdk.bridge, names as the callers
 * write them): debug flag, the URL scheme of bridge calls and two flags kept as given.
 */
package com.bytedance.sdk.bridge;

public class b_2 {
    public final boolean debug;
    public final String schema;
    public final boolean flagC;
    public final boolean flagAP;

    b_2(a_2 builder) {
        this.debug = builder.debug;
        this.schema = builder.schema;
        this.flagC = builder.flagC;
        this.flagAP = builder.flagAP;
    }

    public static class a_2 {
        private boolean debug;
        private String schema = "nativeapp";
        private boolean flagC;
        private boolean flagAP;

        public a_2 b(boolean debug) {
            this.debug = debug;
            return this;
        }

        public a_2 hm(String schema) {
            this.schema = schema;
            return this;
        }

        public a_2 c(boolean flag) {
            this.flagC = flag;
            return this;
        }

        public a_2 aP(boolean flag) {
            this.flagAP = flag;
            return this;
        }

        public b_2 Fp() {
            return new b_2(this);
        }
    }
}
