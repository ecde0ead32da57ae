/*
 * Singleton NetworkBase subclass: the holder class creates the one instance on the first
 * getInstance call, and the private constructor stops any others from being made.
 */
package com.bytedance.frameworks.baselib.network.connectionclass;

public class NetworkManager extends NetworkBase {

    /** Instance Holder **/
    private static class InstanceHolder {
        public static final NetworkManager INSTANCE = new NetworkManager();
    }

    public static NetworkManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private NetworkManager() {

    }
}
