// Stand-in for the Mira plug-in SDK's app-side config (a host program): what the app's builder (d_2) sets.
package com.bytedance.mira;

public final class MiraInitConfig {
    public boolean debug;
    public boolean enableDexOptRecord;
}
