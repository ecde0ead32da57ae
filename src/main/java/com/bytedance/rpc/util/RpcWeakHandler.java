/*
 * Delivers messages handled on the given Looper to a Callback that is reached only through a weak
 * reference, so pending messages do not keep the callback alive; messages arriving after it has
 * been collected, and null messages, are dropped.
 */
package com.bytedance.rpc.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

public class RpcWeakHandler extends Handler {
  WeakReference<Callback> mRef;
  public static ChangeQuickRedirect changeQuickRedirect;
  public RpcWeakHandler(Looper looper, Callback callback) {
    super(looper);
    mRef = new WeakReference<Callback>(callback);
  }

  @Override
  public void handleMessage(Message msg) {
    // When a patch is installed through changeQuickRedirect, it replaces the whole method body.
    if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 13947, new Class[]{Message.class}, Void.TYPE)){
      PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 13947, new Class[]{Message.class}, Void.TYPE);
    }else {
      Callback callback = mRef.get();
      if (callback != null && msg != null) {
        callback.handleMsg(msg);
      }
    }
  }

  public interface Callback{
    void handleMsg(Message msg);
  }
}
