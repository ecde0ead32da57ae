/*
 * Static holder of the Application, set by init, through which other code reaches the context,
 * resources, strings, colors, locale values, SIM country and primary CPU ABI. Accessors that read
 * application assume init has already run; before that they throw NullPointerException, while
 * getApplication just returns null. Most methods first offer the call to PatchProxy with
 * changeQuickRedirect, and when it accepts, its dispatched result is returned instead of the
 * body's. Only the SIM country is cached, in simCountryIso, after it is first looked up.
 */
package com.ss.android.ex.apputil;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Locale;

public class AppContext {
  public static boolean sFlag = false;
  /**
   * Redirect passed to PatchProxy.isSupport and accessDispatch by the methods below; it is only
   * read in this class, never assigned.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private static Application application;
  private static String simCountryIso;

  /**
   * Must run before the accessors that read application; a second call simply replaces the stored
   * instance.
   */
  public static void init(Application mApplication) {
    application = mApplication;
  }

  /**
   * Returns the application-level context rather than the Application itself, so holding it does
   * not tie callers to any shorter-lived component.
   */
  public static Context getContext() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17852, new Class[0], Context.class)) {
      return (Context) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17852, new Class[0], Context.class);
    }
    return application.getApplicationContext();
  }

  public static Application getApplication() {
    return application;
  }

  public static String getDisplayLanguage() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17853, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17853, new Class[0], String.class);
    }
    // Reads the default locale at call time, so the result follows later changes to that default
    // and is never cached.
    return Locale.getDefault().getDisplayLanguage();
  }

  public static String getLanguage() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17854, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17854, new Class[0], String.class);
    }
    // Language code of the default locale, for example en for English.
    return Locale.getDefault().getLanguage();
  }

  public static String getCountry() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17855, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17855, new Class[0], String.class);
    }
    // Country code of the default locale, which is empty when the locale has no region.
    return Locale.getDefault().getCountry();
  }

  public static String getCountryIso() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17856, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17856, new Class[0], String.class);
    }
    // The first non-null result, even an empty string, is kept, so later calls never query
    // TelephonyManager again.
    if (simCountryIso != null) {
      return simCountryIso;
    }
    String countryIso = "";
    // Any failure, including a missing telephony service that makes the cast result null, is
    // swallowed and leaves countryIso empty.
    try {
      countryIso = ((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE))
          .getSimCountryIso();
    } catch (Throwable e) {
    }
    // Only non-empty values are upper-cased, for example us becomes US; a null result is stored as
    // null, so the lookup repeats on the next call.
    if (!TextUtils.isEmpty(countryIso)) {
      countryIso = countryIso.toUpperCase();
    }
    simCountryIso = countryIso;
    return simCountryIso;
  }

  public static Resources getResources() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17857, new Class[0], Resources.class)) {
      return (Resources) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17857, new Class[0], Resources.class);
    }
    return application.getResources();
  }

  public static String getPackageName() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17858, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17858, new Class[0], String.class);
    }
    return application.getPackageName();
  }

  public static String getString(int id) {
    if (PatchProxy.isSupport(new Object[]{new Integer(id)}, null, changeQuickRedirect, true, 17860, new Class[]{Integer.TYPE}, String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[]{new Integer(id)}, null, changeQuickRedirect, true, 17860, new Class[]{Integer.TYPE}, String.class);
    }
    return application.getString(id);
  }

  /**
   * Uses objArr as format arguments for the resource string, filled in the way String.format does.
   */
  public static String getString(int id, Object... objArr) {
    if (PatchProxy.isSupport(new Object[]{new Integer(id), objArr}, null, changeQuickRedirect, true, 17861, new Class[]{Integer.TYPE, Object[].class}, String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[]{new Integer(id), objArr}, null, changeQuickRedirect, true, 17861, new Class[]{Integer.TYPE, Object[].class}, String.class);
    }
    return application.getString(id, objArr);
  }

  public static int getColor(int id) {
    if (PatchProxy.isSupport(new Object[]{new Integer(id)}, null, changeQuickRedirect, true, 17862, new Class[]{Integer.TYPE}, Integer.TYPE)) {
      return (Integer) PatchProxy.accessDispatch(new Object[]{new Integer(id)}, null, changeQuickRedirect, true, 17862, new Class[]{Integer.TYPE}, Integer.TYPE);
    }
    // Reads the color through the application's resources, so no activity theme is applied.
    return application.getResources().getColor(id);
  }

  public static boolean isX86Device() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17863, new Class[0], Boolean.TYPE)) {
      return (Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17863, new Class[0], Boolean.TYPE);
    }
    // Only the first, most preferred ABI is checked: a device listing arm64-v8a first returns
    // false even if x86 appears later, while one listing x86_64 first returns true. Each call also
    // writes that ABI to the debug log.
    String value = Build.SUPPORTED_ABIS[0];
    Log.d("exkid", "abi=" + value);
    return "x86".equalsIgnoreCase(value) || "x86_64".equalsIgnoreCase(value);
  }

  public static int getDimensionPixelSize(int resId) {
    if (PatchProxy.isSupport(new Object[]{new Integer(resId)}, null, changeQuickRedirect, true, 17864, new Class[]{Integer.TYPE}, Integer.TYPE)) {
      return (Integer) PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, null, changeQuickRedirect, true, 17864, new Class[]{Integer.TYPE}, Integer.TYPE);
    }
    // The dimension is converted to whole pixels for the current display density.
    return application.getResources().getDimensionPixelSize(resId);
  }
}
