/*
 * Creates RPC service implementations for the chat-history API. Before handing the class to the
 * RPC library, it makes sure the network handler's init helper has run, calling init() only when
 * hasInit() reports false, and then logs the resulting state.
 */
package com.bytedance.ex.chat_history.proto;

import com.bytedance.rpc.n;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.log.LogDelegator;
import com.ss.android.ex.network.TTNetHandler;

public class RpcServiceLocator {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private, so only classes in this package, such as ChatHistoryApi, can call it;
     * callers must cast the result to the interface they passed.
     */
    static Object createService(Class serviceClass) {
        if (PatchProxy.isSupport(new Object[]{serviceClass}, null, changeQuickRedirect, true, 4887, new Class[]{Class.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{serviceClass}, null, changeQuickRedirect, true, 4887, new Class[]{Class.class}, Object.class);
        }
        // make sure the RPC layer is initialized before creating the service
        if (!TTNetHandler.initHelper.hasInit()) {
            TTNetHandler.initHelper.init();
        }

        LogDelegator.INSTANCE.d("LancetUtils", "rpc hasInit = " + TTNetHandler.initHelper.hasInit());
        // A result that does not implement serviceClass fails only at the caller's cast, with a
        // ClassCastException.
        return n.L(serviceClass);
    }
}
