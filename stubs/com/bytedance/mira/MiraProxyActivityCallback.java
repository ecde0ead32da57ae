// Stand-in for a Mira plug-in SDK callback (a host program): Told when the host's proxy activity starts a plug-in activity.
package com.bytedance.mira;

public interface MiraProxyActivityCallback {
    void onProxyActivityStart(android.content.Intent intent);
}
