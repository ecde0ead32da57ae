/*
 * Returns the text form of the Intent wrapped by a PendingIntent, which it obtains by calling the
 * hidden getIntent method through Reflect. On later API levels, or for a null argument, it returns
 * an empty string instead.
 */
package com.bytedance.apm.util;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.bytedance.common.utility.reflect.Reflect;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Tools for PendingIntent
 */
public class PendingIntentUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getIntentString(PendingIntent pendingIntent) {
        if (PatchProxy.isSupport(new Object[]{pendingIntent}, null, changeQuickRedirect, true, 1691, new Class[]{PendingIntent.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{pendingIntent}, null, changeQuickRedirect, true, 1691, new Class[]{PendingIntent.class}, String.class);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // The wrapped intent is only read through reflection on API 23 and below
        if (sdkInt <= 23 && pendingIntent != null) {
            // The reflective result is cast directly to Intent before toString, so exceptions from
            // the call reach the caller.
            return ((Intent) Reflect.on(pendingIntent).call("getIntent").get()).toString();
        }
        return "";
    }

}
