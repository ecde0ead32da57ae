/*
 * Counts activities that have started but not yet stopped, using the ActivityLifecycleCallbacks it
 * implements. When a stop leaves that count at zero or below, it tells registered listeners the
 * app went to the background. The count changes only inside these callbacks, so it means nothing
 * until the instance receives lifecycle events. Only the started and stopped callbacks do any
 * work.
 */
package com.bytedance.mira.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

  private static ForegroundTracker instance;
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * A static list shared by all callers and not synchronized. The stop callback iterates over a
   * copy.
   */
  private static List<ForegroundListener> listeners = new ArrayList<>();
  /**
   * Example: A is started (1). Opening B starts B (2), then stops A (1), so no event fires.
   * Leaving the app stops B (0), and listeners are notified.
   */
  private int startedCount;

  public static ForegroundTracker getInstance() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11871, new Class[0], ForegroundTracker.class)) {
      return (ForegroundTracker)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11871, new Class[0], ForegroundTracker.class);
    }

    if (ForegroundTracker.instance == null) {
      synchronized (ForegroundTracker.class) {
        if (ForegroundTracker.instance == null) {
          ForegroundTracker.instance = new ForegroundTracker();
        }
      }
    }
    return ForegroundTracker.instance;
  }

  private ForegroundTracker() {
  }

  /**
   * True while startedCount is above zero, meaning some activity sits between onActivityStarted and
   * onActivityStopped.
   */
  public boolean isInForeground() {
    return this.startedCount > 0;
  }

  public void addListener(ForegroundListener listener) {
    if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 11872, new Class[]{ForegroundListener.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 11872, new Class[]{ForegroundListener.class}, Void.TYPE);
      return;
    }

    ForegroundTracker.listeners.add(listener);
  }

  public void removeListener(ForegroundListener listener) {
    if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 11873, new Class[]{ForegroundListener.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 11873, new Class[]{ForegroundListener.class}, Void.TYPE);
      return;
    }

    ForegroundTracker.listeners.remove(listener);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {

  }

  @Override
  public void onActivityStarted(Activity activity) {
    this.startedCount++;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // do nothing
  }

  @Override
  public void onActivityPaused(Activity activity) {
    // do nothing
  }

  @Override
  public void onActivityStopped(Activity activity) {
    if (PatchProxy.isSupport(new Object[]{activity}, this, changeQuickRedirect, false, 11874, new Class[]{Activity.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{activity}, this, changeQuickRedirect, false, 11874, new Class[]{Activity.class}, Void.TYPE);
      return;
    }

    this.startedCount--;

    // The check is "not above zero", so if the count goes negative, for example after stops with
    // no matching starts seen, every further stop notifies again.
    if (!this.isInForeground() && ForegroundTracker.listeners != null && ForegroundTracker.listeners.size() > 0) {
      // A copy is iterated so a listener can remove itself or add another in onEnterBackground
      // without disturbing the loop. Null entries are skipped.
      for (ForegroundListener listener : new ArrayList<>(ForegroundTracker.listeners)) {
        if (listener != null) {
          listener.onEnterBackground();
        }
      }
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    // do nothing
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // do nothing
  }

  /**
   * Called on the thread that delivers onActivityStopped, once the started count has dropped to
   * zero or below.
   */
  public interface ForegroundListener {
    void onEnterBackground();
  }
}
