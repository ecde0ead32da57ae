// Stand-in for a Mira plug-in SDK callback (a host program): Sees the host's main-thread messages before the framework handles them; true when it took one.
package com.bytedance.mira;

public interface ActivityThreadHInterceptor {
    boolean handleMessage(android.os.Message msg);
}
