/*
 * Supplies an object for a requested service class after making sure NetworkManager.INSTANCE is
 * initialised, and logs whether it is; PatchProxy may take over the whole call.
 */
package com.bytedance.ex.api;

import com.bytedance.rpc.n;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.log.LogDelegator;
import com.ss.android.ex.network.NetworkManager;

public class ServiceLocator {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private, so only classes in com.bytedance.ex.api, such as ApiClient, can call it.
     */
    static Object getService(Class cls) {
        if (PatchProxy.isSupport(new Object[]{cls}, null, changeQuickRedirect, true, 4960, new Class[]{Class.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{cls}, null, changeQuickRedirect, true, 4960, new Class[]{Class.class}, Object.class);
        }
        // Make sure the RPC layer is initialised before creating the service
        if (!NetworkManager.INSTANCE.hasInit()) {
            NetworkManager.INSTANCE.init();
        }
        LogDelegator.INSTANCE.d("LancetUtils", "rpc hasInit = " + NetworkManager.INSTANCE.hasInit());
        return n.L(cls);
    }
}
