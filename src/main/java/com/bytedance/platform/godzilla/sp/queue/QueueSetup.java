/*
 * Installs one of two hooks chosen by platform level; SpPlugin.start calls it.
 */
package com.bytedance.platform.godzilla.sp.queue;

import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class QueueSetup {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static void initCompat() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13356, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13356, new Class[0], Void.TYPE);
      return;
    }
    // Devices below Android O (API 26) get LegacyCompat.hookLegacy, and O or later get
    // LooperCompat.hookLooper.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      LegacyCompat.hookLegacy();
    } else {
      LooperCompat.hookLooper();
    }
  }
}
