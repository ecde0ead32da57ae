// Stand-in for a Mira plug-in SDK callback (a host program): Told when a plug-in activity is created.
package com.bytedance.mira;

public interface MiraInstrumentationCallback {
    void onActivityCreated(android.app.Activity activity);
}
