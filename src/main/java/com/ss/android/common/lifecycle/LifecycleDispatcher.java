/*
 * Forwards activity resume and pause events first to AppLog and then to an optional static
 * LifecycleListener. Each entry point first checks PatchProxy for a redirect and returns early if
 * one takes the call.
 */
package com.ss.android.common.lifecycle;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.common.applog.AppLog;

public class LifecycleDispatcher {
    /**
     * Optional callback told of each event after AppLog; while null, only AppLog hears about
     * resume and pause.
     */
    private static LifecycleListener listener;
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface LifecycleListener {
        void onPause(Context context);

        void onResume(Context context);
    }

    public static void onResume(Context context) {
        // If PatchProxy reports a redirect for this method, accessDispatch runs in its place and
        // neither AppLog nor the listener is called here.
        if (PatchProxy.isSupport(new Object[]{context}, (Object) null, changeQuickRedirect, true, 16790, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, (Object) null, changeQuickRedirect, true, 16790, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        AppLog.onResume(context);
        // Read into a local so the null check and the call use the same reference even if the
        // field changes in between.
        LifecycleListener current = listener;
        if (current != null) {
            current.onResume(context);
        }
    }

    public static void onPause(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, (Object) null, changeQuickRedirect, true, 16792, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, (Object) null, changeQuickRedirect, true, 16792, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Same order as onResume: AppLog first, then the listener if one is set.
        AppLog.onPause(context);
        LifecycleListener current = listener;
        if (current != null) {
            current.onPause(context);
        }
    }
}
