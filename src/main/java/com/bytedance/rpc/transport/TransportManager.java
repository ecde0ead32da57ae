/*
 * Hands out the TransportClient used for RPC requests. When the manager is built, it creates its
 * factory by name from the TTNetTransportClientFactory class. Each manager then creates at most
 * one sync and one async client, lazily, using double-checked locking on a shared lock. getClient
 * picks between the two through isAsync, which returns false, so only the sync client is created
 * and handed out.
 */
package com.bytedance.rpc.transport;

import com.bytedance.rpc.RpcConfig;
import com.bytedance.rpc.RpcRequest;
import com.bytedance.rpc.util.TypeUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TransportManager {
    private RpcConfig mConfig;
    /**
     * A zero-length array used only as the monitor for client creation; the one lock guards both
     * clients.
     */
    private final Object mLock = new Byte[0];

    /**
     * volatile so that threads reading without the lock see a client that was assigned inside the
     * lock.
     */
    private volatile TransportClient syncClient;
    private volatile TransportClient asyncClient;

    private TransportClientFactory mFactory;

    public TransportManager(RpcConfig config) {
        mConfig = config;
        mFactory = createFactory();
    }

    private TransportClientFactory createFactory() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14055, new Class[0], TransportClientFactory.class)) {
            return (TransportClientFactory) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14055, new Class[0], TransportClientFactory.class);
        }
        Object object = TypeUtils.newInstanceByName("com.bytedance.rpc.transport.TTNetTransportClientFactory");
        // Any result that is not a TransportClientFactory, null included, makes this method return
        // null. The failure then surfaces as an exception in getClient.
        if (object instanceof TransportClientFactory) {
            return (TransportClientFactory) object;
        }
        return null;
    }

    private TransportClient obtainClient(boolean isAsyncClient) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isAsyncClient ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14057, new Class[]{boolean.class}, TransportClient.class)) {
            return (TransportClient) PatchProxy.accessDispatch(new Object[]{new Byte(isAsyncClient ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14057, new Class[]{boolean.class}, TransportClient.class);
        }
        if (isAsyncClient) {
            // The unlocked check skips the lock once the client exists. The second check inside
            // the lock keeps two threads from both creating a client.
            if (asyncClient == null) {
                synchronized (mLock) {
                    // With no factory the client stays null, and every later call tries again and
                    // returns null.
                    if (asyncClient == null && mFactory != null) {
                        asyncClient = mFactory.createClient(mConfig, true);
                    }
                }
            }
            return asyncClient;
        } else {
            if (syncClient == null) {
                synchronized (mLock) {
                    if (syncClient == null && mFactory != null) {
                        syncClient = mFactory.createClient(mConfig, false);
                    }
                }
            }
            return syncClient;
        }
    }

    public TransportClient getClient(RpcRequest rpcRequest) {
        if (PatchProxy.isSupport(new Object[]{rpcRequest}, this, changeQuickRedirect, false, 14058, new Class[]{RpcRequest.class}, TransportClient.class)) {
            return (TransportClient) PatchProxy.accessDispatch(new Object[]{rpcRequest}, this, changeQuickRedirect, false, 14058, new Class[]{RpcRequest.class}, TransportClient.class);
        }
        // isAsync returns false, so this call always goes to the sync client.
        TransportClient transportClient = obtainClient(isAsync(rpcRequest));
        if (transportClient == null) {
            // Thrown when no factory was loaded, because obtainClient then returns null.
            throw new RuntimeException("transport client should not null , check your TransportFactory again.");
        }

        return transportClient;
    }

    private boolean isAsync(RpcRequest rpcRequest) {
        return false;
    }

    public boolean supports(RpcRequest rpcRequest) {
        return false;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
