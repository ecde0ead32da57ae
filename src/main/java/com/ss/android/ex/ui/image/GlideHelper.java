/*
 * Static entry points that hand out image request managers bound to a Context, Activity or View,
 * plus a request factory bound to a View. Each method first asks PatchProxy whether a patch is
 * registered through changeQuickRedirect and, if so, returns what the patch dispatch returns;
 * otherwise it delegates to GlideRequests or builds a new ImageRequestFactory.
 */
package com.ss.android.ex.ui.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.glide.GlideRequestManager;
import com.ss.android.ex.glide.GlideRequests;

public class GlideHelper {
    /**
     * Null unless a patch installs a redirect; all four static methods share it and pass null as
     * the target instance because they are static.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static GlideRequestManager with(Context context) {
        return PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 35314, new Class[]{Context.class}, GlideRequestManager.class) ? (GlideRequestManager) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 35314, new Class[]{Context.class}, GlideRequestManager.class) : GlideRequests.withContext(context);
    }

    public static GlideRequestManager with(Activity activity) {
        return PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 35315, new Class[]{Activity.class}, GlideRequestManager.class) ? (GlideRequestManager) PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 35315, new Class[]{Activity.class}, GlideRequestManager.class) : GlideRequests.withActivity(activity);
    }

    public static GlideRequestManager with(View view) {
        return PatchProxy.isSupport(new Object[]{view}, null, changeQuickRedirect, true, 35318, new Class[]{View.class}, GlideRequestManager.class) ? (GlideRequestManager) PatchProxy.accessDispatch(new Object[]{view}, null, changeQuickRedirect, true, 35318, new Class[]{View.class}, GlideRequestManager.class) : GlideRequests.withView(view);
    }

    /**
     * Unlike the with overloads, this returns a fresh ImageRequestFactory on every unpatched call
     * rather than a request manager.
     */
    public static ImageRequestFactory forView(View view) {
        return PatchProxy.isSupport(new Object[]{view}, null, changeQuickRedirect, true, 35319, new Class[]{View.class}, ImageRequestFactory.class) ? (ImageRequestFactory) PatchProxy.accessDispatch(new Object[]{view}, null, changeQuickRedirect, true, 35319, new Class[]{View.class}, ImageRequestFactory.class) : new ImageRequestFactory(view);
    }
}
