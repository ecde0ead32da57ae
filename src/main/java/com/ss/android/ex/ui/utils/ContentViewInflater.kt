/*
 * Sets an Activity's content view, by default building the layout through ViewInflater and
 * installing the returned view. The platform setContentView with the layout id is used instead
 * when inflateEnabled is false, when ViewInflater returns null, or when an Exception is thrown.
 */
package com.ss.android.ex.ui.utils

import android.app.Activity
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import com.inflate.core.ViewInflater
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ensureNotReachHere
import com.ss.android.ex.apputil.ExApkConfigDelegator

object ContentViewInflater {

    fun setInflateEnabled(enabledStrategy: Boolean) {
        inflateEnabled = enabledStrategy
    }

    /**
     * Process-wide switch that stays true until setInflateEnabled changes it; it is read on each
     * inflateContentView call.
     */
    private var inflateEnabled = true

    fun inflateContentView(activity: Activity, layoutId: Int) {
        if (PatchProxy.isSupport(arrayOf(activity, layoutId), this, changeQuickRedirect, false, 36141, arrayOf(Activity::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(activity, layoutId), this, changeQuickRedirect, false, 36141, arrayOf(Activity::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        try {
            if (inflateEnabled) {
                val window = activity.window
                // The content container is passed as parent together with false, and the view is
                // installed afterwards by setContentView.
                val contentView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
                val sTime = SystemClock.elapsedRealtime()
                val view = ViewInflater.inflate(activity, layoutId, contentView, false)
                if (view != null) {
                    activity.setContentView(view)
                    if (ExApkConfigDelegator.isDebug) {
                        // The measured time spans both inflation and setContentView, in
                        // milliseconds.
                        Log.d("inflate", "AndInflater cost ${SystemClock.elapsedRealtime() - sTime}")
                    }
                } else {
                    activity.setContentView(layoutId)
                }
            } else {
                activity.setContentView(layoutId)
            }
        } catch (e: Exception) {
            e.ensureNotReachHere()
            // Retries through the platform path after a failure in either inflation or
            // setContentView above.
            activity.setContentView(layoutId)
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
