/*
 * Plugin that, once started, installs the queue wrappers through QueueSetup.initCompat and logs
 * the start under its own name, while init only defers to BasePlugin. Both methods first let a
 * patch registered in changeQuickRedirect take over the call through PatchProxy.
 */
package com.bytedance.platform.godzilla.sp;

import android.app.Application;

import com.bytedance.platform.godzilla.plugin.BasePlugin;
import com.bytedance.platform.godzilla.sp.queue.QueueSetup;
import com.bytedance.platform.godzilla.support.GodzillaLogger;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SpPlugin extends BasePlugin {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override public void init(Application application) {
    // When PatchProxy reports a patch for this method, the patched code runs instead and the rest
    // of the body is skipped.
    if (PatchProxy.isSupport(new Object[]{application}, this, changeQuickRedirect, false, 13338, new Class[]{Application.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{application}, this, changeQuickRedirect, false, 13338, new Class[]{Application.class}, Void.TYPE);
      return;
    }
    super.init(application);
  }

  @Override public void start() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13339, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13339, new Class[0], Void.TYPE);
      return;
    }
    super.start();
    // Runs after the base class's start logic has finished.
    QueueSetup.initCompat();
    GodzillaLogger.e(getName(), "start");
  }

  @Override
  public String getName() {
    // Also serves as the tag for the start log line.
    return "SpPlugin";
  }
}
