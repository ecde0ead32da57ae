/*
 * Tells whether the given application was built debuggable by testing the FLAG_DEBUGGABLE bit of
 * its ApplicationInfo flags.
 */
package com.bytedance.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DebugUtils2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isDebuggable(Application app) {
        if (PatchProxy.isSupport(new Object[]{app}, null, changeQuickRedirect, true, 13248, new Class[]{Application.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{app}, null, changeQuickRedirect, true, 13248, new Class[]{Application.class}, Boolean.TYPE)).booleanValue();
        }
        // Any exception, including a null app failing on getApplicationInfo, counts as not
        // debuggable and yields false.
        try {
            ApplicationInfo info = app.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
