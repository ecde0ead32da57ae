/*
 * Static shortcuts that obtain Glide's RequestManager for a context, activity, fragment activity
 * or view and return it as GlideRequestManager. Each is one Glide.with call plus a cast. The cast
 * succeeds only if Glide was configured to create GlideRequestManager instances and otherwise
 * throws ClassCastException. The argument decides whose lifecycle pauses and clears the requests.
 */
package com.ss.android.ex.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 通过包代理类拓展框架功能
 */
public final class GlideRequests {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * An application context yields the application-wide manager, which no screen's lifecycle
     * pauses.
     */
    public static GlideRequestManager withContext(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 26058, new Class[]{Context.class}, GlideRequestManager.class)) {
            return (GlideRequestManager) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 26058, new Class[]{Context.class}, GlideRequestManager.class);
        }
        return (GlideRequestManager) Glide.with(context);
    }

    /**
     * Glide throws if the activity is already destroyed.
     */
    public static GlideRequestManager withActivity(Activity activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 26059, new Class[]{Activity.class}, GlideRequestManager.class)) {
            return (GlideRequestManager) PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 26059, new Class[]{Activity.class}, GlideRequestManager.class);
        }
        return (GlideRequestManager) Glide.with(activity);
    }

    /**
     * The argument is a FragmentActivity, so requests follow that activity, not any single
     * fragment.
     */
    public static GlideRequestManager withFragment(FragmentActivity fragmentActivity) {
        if (PatchProxy.isSupport(new Object[]{fragmentActivity}, null, changeQuickRedirect, true, 26060, new Class[]{FragmentActivity.class}, GlideRequestManager.class)) {
            return (GlideRequestManager) PatchProxy.accessDispatch(new Object[]{fragmentActivity}, null, changeQuickRedirect, true, 26060, new Class[]{FragmentActivity.class}, GlideRequestManager.class);
        }
        return (GlideRequestManager) Glide.with(fragmentActivity);
    }

    /**
     * Glide looks for a fragment or activity that owns the view and falls back to the application
     * manager when it finds neither.
     */
    public static GlideRequestManager withView(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, null, changeQuickRedirect, true, 26062, new Class[]{View.class}, GlideRequestManager.class)) {
            return (GlideRequestManager) PatchProxy.accessDispatch(new Object[]{view}, null, changeQuickRedirect, true, 26062, new Class[]{View.class}, GlideRequestManager.class);
        }
        return (GlideRequestManager) Glide.with(view);
    }

}
