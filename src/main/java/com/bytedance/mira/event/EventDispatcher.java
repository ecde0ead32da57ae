/*
 * Fans out event notifications from one process-wide instance to every registered EventListener.
 * The three public dispatch methods differ only in which of elapsed time and throwable they
 * supply, and each forwards to notifyListeners. That method fills a missing elapsed time with -1
 * and a missing throwable with null. Adding and iterating both lock the listener list's own
 * monitor, so registration and dispatch on different threads never overlap. Every method first
 * asks the Robust PatchProxy whether a patch applies and, if so, runs it instead of the body.
 */
package com.bytedance.mira.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {

  /**
   * Read by PatchProxy.isSupport in every method to decide whether patched code runs in place of
   * the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Listeners are kept in registration order, and duplicates are not filtered, so a listener added
   * twice is notified twice per event. The list is only touched while its monitor is held.
   */
  private final List<EventListener> listeners = new ArrayList<>();

  /**
   * volatile so the double-checked locking in getInstance hands other threads a fully constructed
   * instance.
   */
  private static volatile EventDispatcher instance;

  public static EventDispatcher getInstance() {
    // When a patch applies, its result is returned and the lazy creation below is skipped.
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11852, new Class[0], EventDispatcher.class)) {
      return (EventDispatcher)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11852, new Class[0], EventDispatcher.class);
    }

    // The unlocked check avoids the class lock once the instance exists. The second check inside
    // the lock stops two racing first callers from each creating one.
    if (instance == null) {
      synchronized (EventDispatcher.class) {
        if (instance == null) {
          instance = new EventDispatcher();
        }
      }
    }
    return instance;
  }

  private EventDispatcher() {
  }

  public void addListener(EventListener listener) {
    if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 11853, new Class[]{EventListener.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 11853, new Class[]{EventListener.class}, Void.TYPE);
      return;
    }

    synchronized (listeners) {
      listeners.add(listener);
    }
  }

  public void dispatchEvent(int category, String subCategory, int track, long time) {
    if (PatchProxy.isSupport(new Object[]{new Integer(category), subCategory, new Integer(track), new Long(time)}, this, changeQuickRedirect, false, 11855, new Class[]{int.class, String.class, int.class, long.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(category), subCategory, new Integer(track), new Long(time)}, this, changeQuickRedirect, false, 11855, new Class[]{int.class, String.class, int.class, long.class}, Void.TYPE);
      return;
    }

    // -1 tells listeners that there is no elapsed time, and null that there is no throwable.
    notifyListeners(category, subCategory, track, -1, null, time);
  }

  public void dispatchTimedEvent(int category, String subCategory, int track, long elapsedTime, long time) {
    if (PatchProxy.isSupport(new Object[]{new Integer(category), subCategory, new Integer(track), new Long(elapsedTime), new Long(time)}, this, changeQuickRedirect, false, 11856, new Class[]{int.class, String.class, int.class, long.class, long.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(category), subCategory, new Integer(track), new Long(elapsedTime), new Long(time)}, this, changeQuickRedirect, false, 11856, new Class[]{int.class, String.class, int.class, long.class, long.class}, Void.TYPE);
      return;
    }

    notifyListeners(category, subCategory, track, elapsedTime, null, time);
  }

  public void dispatchError(int category, String subCategory, int track, Throwable throwable, long time) {
    if (PatchProxy.isSupport(new Object[]{new Integer(category), subCategory, new Integer(track), throwable, new Long(time)}, this, changeQuickRedirect, false, 11857, new Class[]{int.class, String.class, int.class, Throwable.class, long.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(category), subCategory, new Integer(track), throwable, new Long(time)}, this, changeQuickRedirect, false, 11857, new Class[]{int.class, String.class, int.class, Throwable.class, long.class}, Void.TYPE);
      return;
    }

    notifyListeners(category, subCategory, track, -1, throwable, time);
  }

  private void notifyListeners(int category, String subCategory, int track, long elapsedTime, Throwable throwable, long time) {
    if (PatchProxy.isSupport(new Object[]{new Integer(category), subCategory, new Integer(track), new Long(elapsedTime), throwable, new Long(time)}, this, changeQuickRedirect, false, 11858, new Class[]{int.class, String.class, int.class, long.class, Throwable.class, long.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(category), subCategory, new Integer(track), new Long(elapsedTime), throwable, new Long(time)}, this, changeQuickRedirect, false, 11858, new Class[]{int.class, String.class, int.class, long.class, Throwable.class, long.class}, Void.TYPE);
      return;
    }

    // The lock is held across the whole loop, so addListener on another thread blocks until every
    // listener has run.
    synchronized (listeners) {
      for (EventListener listener : listeners) {
        // A throwing listener only has its stack trace printed, and the remaining listeners are
        // still called.
        try {
          listener.onEvent(category, subCategory, track, elapsedTime, throwable, time);
        } catch (Throwable ignore) {
          ignore.printStackTrace();
        }
      }
    }
  }
}
