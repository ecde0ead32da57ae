/*
 * Shows toasts from a string or a string resource, using the application context or a given one,
 * and can post them to the main thread. Every public entry point ends in showToastWithView. That
 * method drops the request when the context is null or the text is null or empty; otherwise it
 * hands the text, icon and duration to the toast helper in the toast package. The plain variants
 * pass no icon and a duration of 0. The resource variants resolve the string with the context
 * before that check is made. Each method first lets PatchProxy forward the call when a redirect is
 * supported.
 */
package com.ss.android.ex.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.apputil.AppContext;

public class ToastUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Uses the application-wide context from AppContext, so the caller needs none; the resource is
     * resolved against that context.
     */
    public static void showToastRes(int resId) {
        if (PatchProxy.isSupport(new Object[]{resId}, null, changeQuickRedirect, true, 34383, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{resId}, null, changeQuickRedirect, true, 34383, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            makeResToast(AppContext.getContext(), resId);
        }
    }

    /**
     * Null or zero-length text shows nothing, because showToastWithView filters it out further
     * down.
     */
    public static void showToast(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, null, changeQuickRedirect, true, 34384, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, null, changeQuickRedirect, true, 34384, new Class[]{String.class}, Void.TYPE);
        } else {
            makeToast(AppContext.getContext(), text);
        }
    }

    /**
     * A null context is ignored here, before any work is done.
     */
    public static void showToastInContext(Context context, String text) {
        if (PatchProxy.isSupport(new Object[]{context, text}, null, changeQuickRedirect, true, 34385, new Class[]{Context.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, text}, null, changeQuickRedirect, true, 34385, new Class[]{Context.class, String.class}, Void.TYPE);
        } else if (context != null) {
            makeToast(context, text);
        }
    }

    /**
     * A null context is dropped before the resource lookup, which needs a context to resolve the
     * string.
     */
    public static void showToastResInContext(Context context, int resId) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 34386, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 34386, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
        } else if (context != null) {
            makeResToast(context, resId);
        }
    }

    /**
     * Follows the resource path, but with the caller's duration and no icon.
     */
    public static void showToastResWithDuration(Context context, int resId, int duration) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(resId), new Integer(duration)}, null, changeQuickRedirect, true, 34387, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(resId), new Integer(duration)}, null, changeQuickRedirect, true, 34387, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (context != null) {
            showToastResWithView(context, resId, null, duration);
        }
    }

    /**
     * Posts to the main looper, so the toast is created on the main thread whichever thread calls
     * this. context and msg are captured and used only when the runnable runs, and a null context
     * is dropped at that point by showToastInContext.
     */
    public static void postToast(Context context, String msg) {
        if (PatchProxy.isSupport(new Object[]{context, msg}, null, changeQuickRedirect, true, 34389, new Class[]{Context.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, msg}, null, changeQuickRedirect, true, 34389, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34394, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34394, new Class[0], Void.TYPE);
                } else {
                    ToastUtils.showToastInContext(context, msg);
                }
            }
        });
    }

    private static void makeResToast(Context context, int resId) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 34390, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 34390, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
        } else {
            // A null icon and a duration of 0 are what every plain toast in this class passes on.
            showToastWithView(context, context.getString(resId), null, 0);
        }
    }

    private static void makeToast(Context context, String text) {
        if (PatchProxy.isSupport(new Object[]{context, text}, null, changeQuickRedirect, true, 34391, new Class[]{Context.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, text}, null, changeQuickRedirect, true, 34391, new Class[]{Context.class, String.class}, Void.TYPE);
        } else {
            showToastWithView(context, text, null, 0);
        }
    }

    /**
     * iconId is a boxed Integer so that it can be null, which is what the plain variants pass. It
     * goes on to the helper unchanged.
     */
    public static void showToastResWithView(Context context, int resId, Integer iconId, int duration) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(resId), iconId, new Integer(duration)}, null, changeQuickRedirect, true, 34392, new Class[]{Context.class, Integer.TYPE, Integer.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(resId), iconId, new Integer(duration)}, null, changeQuickRedirect, true, 34392, new Class[]{Context.class, Integer.TYPE, Integer.class, Integer.TYPE}, Void.TYPE);
        } else {
            showToastWithView(context, context.getString(resId), iconId, duration);
        }
    }

    public static void showToastWithView(Context context, String text, Integer iconId, int duration) {
        if (PatchProxy.isSupport(new Object[]{context, text, iconId, new Integer(duration)}, null, changeQuickRedirect, true, 34393, new Class[]{Context.class, String.class, Integer.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, text, iconId, new Integer(duration)}, null, changeQuickRedirect, true, 34393, new Class[]{Context.class, String.class, Integer.class, Integer.TYPE}, Void.TYPE);
        } else if (context != null && !TextUtils.isEmpty(text)) {
            com.ss.android.ex.ui.toast.ToastUtils.showWithIcon(context, text, iconId, duration);
        }
    }
}
