/*
 * Reaches the framework's hidden ActivityThread by reflection and exposes parts of it: the cached
 * package map, the bound-application data and its provider list, the instrumentation, the activity
 * records, activities and applications. It can also create a LoadedApk and install content
 * providers. Every accessor starts from getActivityThread, which resolves the object once and
 * caches it in a static field. Failures are logged through DebugLog and turned into null, or into
 * an empty list for the activity lookups, rather than thrown, so callers must check what they get
 * back.
 */
package com.bytedance.mira.util;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityThreadHelper {

  /**
   * Cached result of currentActivityThread. It is read without locking on the fast path, and it is
   * written both under the class lock and by the task posted to the main looper.
   */
  public static Object activityThread;
  /**
   * Loaded once and reused, including by the retry that runs on the main looper.
   */
  public static Class activityThreadClass;
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final Object getActivityThread() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11859, new Class[0], Object.class)) {
      return PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11859, new Class[0], Object.class);
    }

    // Once the object is cached, this returns at once. Only first-time lookups take the class
    // lock.
    if (activityThread == null) {
      try {
        synchronized (ActivityThreadHelper.class) {
          if (activityThread == null) {
            if (activityThreadClass == null) {
              activityThreadClass = Class.forName("android.app.ActivityThread");
            }
            activityThread = MethodInvoker.invokeStaticMethod(activityThreadClass, "currentActivityThread");
          }
          // The main-looper retry runs only off the main thread. On the main thread, the posted
          // task could not run until this method returned, so the wait would just burn its full
          // timeout.
          if (activityThread == null && Looper.myLooper() != Looper.getMainLooper()) {
            // Retry on the main looper and wait for its result
            final Object lock = new Object();
            // A one-element array lets the anonymous Runnable set a flag this method can read. The
            // flag is only written and read under lock.
            final boolean[] done = new boolean[1];
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              public static ChangeQuickRedirect changeQuickRedirect;

              @Override
              public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11870, new Class[0], Void.TYPE)) {
                  PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 11870, new Class[0], Void.TYPE);
                  return;
                }
                // double check
                try {
                  // Writes the shared static directly. This runnable never takes the class lock
                  // held by the waiting thread, so it can finish while that thread waits.
                  activityThread = MethodInvoker.invokeStaticMethod(activityThreadClass, "currentActivityThread");
                } catch (Exception e) {
                  DebugLog.e("mira", "ActivityThreadHelper main looper invoke currentActivityThread failed.", e);
                } finally {
                  // Runs in finally, so the waiter is woken early even when the lookup threw,
                  // rather than sitting out the timeout.
                  synchronized (lock) {
                    done[0] = true;
                    lock.notify();
                  }
                }
              }
            });
            // Skips the wait if the posted task already finished.
            synchronized (lock) {
              // wait releases the lock so the runnable can enter its own block. After the 5-second
              // bound, activityThread may still be null and is returned as such.
              if (!done[0]) {
                try {
                  lock.wait(5 * 1000); // 5 seconds
                } catch (InterruptedException e) {
                  DebugLog.e("mira", "ActivityThreadHelper currentActivityThread interruptedException failed.", e);
                }
              }
            }
          }
        }
      } catch (Exception e) {
        DebugLog.e("mira", "ActivityThreadHelper currentActivityThread failed.", e);
      }
    }
    // A null result leaves the cache empty, so the next call repeats the whole lookup.
    return activityThread;
  }

  /**
   * Reference: {@link android.app.ActivityThread#mPackages}
   */
  public static Object getCachedLoadedApkMap() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11860, new Class[0], Object.class)) {
      return PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11860, new Class[0], Object.class);
    }

    Object mPackages = null;

    // Gives null if there is no activity thread or the field read throws.
    Object activityThread = getActivityThread();
    if (activityThread != null) {
      try {
        mPackages = FieldReader.readField(activityThread, "mPackages");
      } catch (Exception e) {
        DebugLog.e("mira/load", "ActivityThreadHelper getCachedLoadedApkMap failed.", e);
      }
    }

    return mPackages;
  }

  /**
   * Reference: {@link android.app.ActivityThread#getPackageInfoNoCheck(ApplicationInfo, CompatibilityInfo)}
   */
  public static Object createLoadedApk(ApplicationInfo applicationInfo) {
    if (PatchProxy.isSupport(new Object[]{applicationInfo}, null, changeQuickRedirect, true, 11862, new Class[]{ApplicationInfo.class}, Object.class)) {
      return PatchProxy.accessDispatch(new Object[]{applicationInfo}, null, changeQuickRedirect, true, 11862, new Class[]{ApplicationInfo.class}, Object.class);
    }

    Object loadedApk = null;
    // A null ApplicationInfo returns null without touching the activity thread.
    if (applicationInfo != null) {
      try {
        Object activityThread = getActivityThread();
        // The same reflective method name is called with two arguments (the ApplicationInfo plus
        // the cached default CompatibilityInfo) or with only the ApplicationInfo, chosen by
        // VersionChecker.isPieOrLater.
        if (VersionChecker.isPieOrLater()) {
          loadedApk = MethodInvoker.invokeMethod(activityThread, "getPackageInfoNoCheck", applicationInfo, CompatibilityInfoHelper.getDefaultCompatibilityInfo());
        } else {
          loadedApk = MethodInvoker.invokeMethod(activityThread, "getPackageInfoNoCheck", applicationInfo);
        }
        DebugLog.w("mira/load", "ActivityThreadHelper createLoadedApk, " + applicationInfo + " >> " + loadedApk);
      } catch (Exception e) {
        DebugLog.e("mira/load", "ActivityThreadHelper createLoadedApk failed.", e);
      }
    }

    return loadedApk;
  }

  /**
   * Reference {@link android.app.ActivityThread.AppBindData}
   */
  public static Object getAppBindData() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11863, new Class[0], Object.class)) {
      return PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11863, new Class[0], Object.class);
    }

    try {
      // Any exception from reading the field, including when the activity thread is null, is
      // logged and null is returned.
      return FieldReader.readField(ActivityThreadHelper.getActivityThread(), "mBoundApplication");
    } catch (Exception e) {
      DebugLog.e("mira/load", "ActivityThreadHelper getAppBindData failed.", e);
    }
    return null;
  }

  /**
   * Reference {@link android.app.ActivityThread.AppBindData#providers}
   */
  public static List<ProviderInfo> getProviders() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11864, new Class[0], List.class)) {
      return (List)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11864, new Class[0], List.class);
    }

    try {
      Object appBindData = ActivityThreadHelper.getAppBindData();
      // Without bind data the result is null rather than an empty list.
      if (appBindData != null) {
        return (List<ProviderInfo>)FieldReader.readField(appBindData, "providers");
      }
    } catch (Exception e) {
      DebugLog.e("mira/init", "ActivityThreadHelper getProviders failed", e);
    }
    return null;
  }

  /**
   * Reference: {@link android.app.ActivityThread#installContentProviders(Context, List)}
   */
  public static void installContentProviders(Context context, List<ProviderInfo> providers) {
    if (PatchProxy.isSupport(new Object[]{context, providers}, null, changeQuickRedirect, true, 11865, new Class[]{Context.class, List.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{context, providers}, null, changeQuickRedirect, true, 11865, new Class[]{Context.class, List.class}, Void.TYPE);
      return;
    }

    try {
      MethodInvoker.invokeMethod(ActivityThreadHelper.getActivityThread(), "installContentProviders", context, providers);

      // The size is read after the invoke has run. With a null list this call throws, and the
      // catch logs it as a failure.
      DebugLog.w("mira/load", "ActivityThreadHelper installContentProviders, size = " + providers.size());
    } catch (Exception e) {
      DebugLog.e("mira/load", "ActivityThreadHelper installContentProviders failed.", e);
    }
  }

  public static Instrumentation getInstrumentation() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11866, new Class[0], Instrumentation.class)) {
      return (Instrumentation)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11866, new Class[0], Instrumentation.class);
    }

    try {
      return (Instrumentation)MethodInvoker.invokeMethod(ActivityThreadHelper.getActivityThread(), "getInstrumentation");
    } catch (Exception e) {
      DebugLog.e("mira/load", "ActivityThreadHelper getInstrumentation failed.", e);
    }
    return null;
  }

  public static List<Object> getActivityRecords() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11867, new Class[0], List.class)) {
      return (List)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11867, new Class[0], List.class);
    }

    // A new list is always returned. It stays empty if the read fails or if mActivities is neither
    // a HashMap nor an ArrayMap, null included.
    List<Object> activityRecords = new ArrayList<>();
    try {
      // Reference {@link android.app.ActivityThread#mActivities}
      Object mActivities = FieldReader.readField(ActivityThreadHelper.getActivityThread(), "mActivities");

      // Either map type is accepted (android.util.ArrayMap exists on every supported release).
      if (mActivities instanceof HashMap) {
        activityRecords.addAll(((HashMap) mActivities).values());
      } else if (mActivities instanceof ArrayMap) {
        activityRecords.addAll(((ArrayMap) mActivities).values());
      }
    } catch (Exception e) {
      DebugLog.e("mira/load", "ActivityThreadHelper getActivityRecords failed.", e);
    }
    return activityRecords;
  }

  public static List<Activity> getActivities() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11868, new Class[0], List.class)) {
      return (List)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11868, new Class[0], List.class);
    }

    List<Activity> activities = new ArrayList<>();
    // Records whose activity field is null or cannot be read are skipped, so the result can be
    // shorter than the record list.
    for (Object record : ActivityThreadHelper.getActivityRecords()) {
      // Reference {@link android.app.ActivityThread#ActivityClientRecord#activity}
      Activity activity = null;
      try {
        activity = (Activity) FieldReader.readField(record, "activity");
      } catch (Exception e) {
        DebugLog.e("mira/load", "ActivityThreadHelper reflect activityRecord.activity failed, record = " + record, e);
      }

      if (activity != null) {
        activities.add(activity);
      }
    }
    return activities;
  }

  public static List<Application> getApplications() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11869, new Class[0], List.class)) {
      return (List)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11869, new Class[0], List.class);
    }

    try {
      // Reference {@link android.app.ActivityThread#mAllApplications}
      return (List) FieldReader.readField(ActivityThreadHelper.getActivityThread(), "mAllApplications");
    } catch (Throwable e) {
      DebugLog.e("mira/load", "ActivityThreadHelper getApplications failed.", e);
    }
    return null;
  }
}
