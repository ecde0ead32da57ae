// Stand-in for a Mira plug-in SDK callback (a host program): Told when a plug-in receiver gets a broadcast through the host's proxy receiver.
package com.bytedance.mira;

public interface MiraProxyReceiverCallback {
    void onReceive(android.content.Context context, android.content.Intent intent);
}
