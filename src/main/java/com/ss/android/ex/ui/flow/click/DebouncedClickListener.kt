/*
 * Sorts clicks on a View into safe and too-fast ones by the time since the previous click,
 * measured on the monotonic elapsedRealtime clock; subclasses must handle onSafeClick and may
 * override onFastClick.
 */
package com.ss.android.ex.ui.flow.click

import android.os.SystemClock
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class DebouncedClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 35156, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 35156, arrayOf(View::class.java), Void.TYPE);
            return
        }
        if (SystemClock.elapsedRealtime() - lastClickTime > CLICK_SLOP) {
            onSafeClick(v)
        } else {
            onFastClick(v)
        }

        // Stamped after either branch, so a rejected tap also restarts the window: taps at 0, 800
        // and 1600 ms give one safe click and two fast ones.
        lastClickTime = SystemClock.elapsedRealtime()
    }

    abstract fun onSafeClick(v: View)

    open fun onFastClick(view: View) {
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private const val CLICK_SLOP = 1000L
    }

}
