// Stand-in for the Mira plug-in SDK's config builder (a host program; obfuscated names kept as the app calls
// them): d_2.a_2() starts one, aE(debug) sets debug mode, yv() makes the MiraInitConfig for Mira.init.
package com.bytedance.mira;

public final class d_2 {
    private d_2() {
    }

    public static final class a_2 {
        private final MiraInitConfig config = new MiraInitConfig();

        public a_2 aE(boolean debug) {
            config.debug = debug;
            return this;
        }

        public MiraInitConfig yv() {
            return config;
        }
    }
}
