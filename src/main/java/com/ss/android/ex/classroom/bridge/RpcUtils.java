/*
 * Passes a class to n.L and returns its result, first running the network init helper if it has
 * not run yet and logging whether init has completed.
 */
package com.ss.android.ex.classroom.bridge;

import com.bytedance.rpc.n;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.log.LogDelegator;
import com.ss.android.ex.network.TTNetHandler;

public class RpcUtils {
  public static ChangeQuickRedirect changeQuickRedirect;
  static Object getRpcService(Class clazz) {
    // When a Robust patch is registered for this method, the patch's result is returned and the
    // rest is skipped.
    if (PatchProxy.isSupport(new Object[]{clazz}, null, changeQuickRedirect, true, 25328, new Class[]{Class.class}, Object.class)) {
      return (Object) PatchProxy.accessDispatch(new Object[]{clazz}, null, changeQuickRedirect, true, 25328, new Class[]{Class.class}, Object.class);
    }
    // RPC未初始化时先初始化
    if (!TTNetHandler.initHelper.hasInit()) {
      TTNetHandler.initHelper.init();
    }
    LogDelegator.INSTANCE.d("LancetUtils",
        "rpc hasInit = " + TTNetHandler.initHelper.hasInit());
    return n.L(clazz);
  }
}
