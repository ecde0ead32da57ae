/*
 * Returns an RPC service implementation for a given interface class, first initialising the
 * network handler if it has not been set up and logging whether it is ready.
 */
package com.bytedance.ex.lancet;

import com.bytedance.rpc.RpcRuntime;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.log.LogDelegator;
import com.ss.android.ex.network.TTNetHandler;

public class LancetUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private. When PatchProxy reports support, the redirected result is returned and
     * neither initialisation nor lookup runs; otherwise init runs only when hasInit is false, so
     * repeated calls skip it.
     */
    static Object getRpcService(Class cls) {
        if (PatchProxy.isSupport(new Object[]{cls}, null, changeQuickRedirect, true, 6008, new Class[]{Class.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{cls}, null, changeQuickRedirect, true, 6008, new Class[]{Class.class}, Object.class);
        }
        // Make sure the network layer is initialised before the RPC service is created.
        if (!TTNetHandler.initHelper.hasInit()) {
            TTNetHandler.initHelper.init();
        }
        // Logged after the init attempt, so the message reports the state the lookup below runs
        // under.
        LogDelegator.INSTANCE.d("LancetUtils", "rpc hasInit = " + TTNetHandler.initHelper.hasInit());
        return RpcRuntime.getService(cls);
    }
}
