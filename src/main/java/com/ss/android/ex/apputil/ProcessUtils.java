/*
 * Classifies a process by comparing its name with the package name of the given context. The main
 * process has exactly the package name, while the push and web processes start with the package
 * name and end in :push or :web. A null name never matches, and each check first offers itself to
 * PatchProxy through changeQuickRedirect.
 */
package com.ss.android.ex.apputil;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ProcessUtils {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static boolean isMainProcess(Context context, String processName) {
    if (PatchProxy.isSupport(new Object[]{context, processName}, null, changeQuickRedirect, true, 17919, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
      return (Boolean) PatchProxy.accessDispatch(new Object[]{context, processName}, null, changeQuickRedirect, true, 17919, new Class[]{Context.class, String.class}, Boolean.TYPE);
    }
    // Exact match only: for package com.example.app, the name com.example.app:push returns false
    // here.
    if (processName == null || !processName.equals(context.getPackageName())) {
      return false;
    }
    return true;
  }

  public static boolean isPushProcess(Context context, String processName) {
    if (PatchProxy.isSupport(new Object[]{context, processName}, null, changeQuickRedirect, true, 17921, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
      return (Boolean) PatchProxy.accessDispatch(new Object[]{context, processName}, null, changeQuickRedirect, true, 17921, new Class[]{Context.class, String.class}, Boolean.TYPE);
    }
    // For package com.example.app, the name com.example.app:push passes both checks, while
    // com.example.app:web fails the suffix check.
    if (processName == null || !processName.startsWith(context.getPackageName()) || !processName.endsWith(":push")) {
      return false;
    }
    return true;
  }

  public static boolean isWebProcess(Context context, String processName) {
    if (PatchProxy.isSupport(new Object[]{context, processName}, null, changeQuickRedirect, true, 17922, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
      return (Boolean) PatchProxy.accessDispatch(new Object[]{context, processName}, null, changeQuickRedirect, true, 17922, new Class[]{Context.class, String.class}, Boolean.TYPE);
    }
    if (processName == null || !processName.startsWith(context.getPackageName()) || !processName.endsWith(":web")) {
      return false;
    }
    return true;
  }
}
