/*
 * Finds the framework's default CompatibilityInfo by reflection and caches both its class and the
 * value in unsynchronized static fields. ActivityThreadHelper passes this value to
 * getPackageInfoNoCheck on newer releases. A failed lookup leaves the fields null, so the next
 * call tries again.
 */
package com.bytedance.mira.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CompatibilityInfoHelper {

  private static Object defaultCompatibilityInfo;
  private static Class compatibilityInfoClass;
  public static ChangeQuickRedirect changeQuickRedirect;

  private static Class getCompatibilityInfoClass() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11875, new Class[0], Class.class)) {
      return (Class)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11875, new Class[0], Class.class);
    }

    if (compatibilityInfoClass == null) {
      try {
        // A missing class is swallowed and gives null.
        compatibilityInfoClass = Class.forName("android.content.res.CompatibilityInfo");
      } catch (ClassNotFoundException ignore) {
      }
    }
    return compatibilityInfoClass;
  }

  public static Object getDefaultCompatibilityInfo() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11876, new Class[0], Object.class)) {
      return PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11876, new Class[0], Object.class);
    }

    if (defaultCompatibilityInfo == null) {
      try {
        // Only IllegalAccessException is caught here. Any other exception from the read, for
        // example with a null class, reaches the caller.
        defaultCompatibilityInfo = FieldReader.readStaticField(getCompatibilityInfoClass(), "DEFAULT_COMPATIBILITY_INFO");
      } catch (IllegalAccessException ignore) {
      }
    }
    return defaultCompatibilityInfo;
  }
}
