/*
 * Declares a view that shows status text at pixel offsets and toggles platform visibility; both
 * methods have default bodies, so implementers may override either.
 */
package com.ss.android.ex.classroom.layout

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

interface PlatformStatusView {
    /**
     * Forwards to PatchProxy only when isSupport matches; otherwise showText does nothing.
     */
    fun showText(text: String, leftPx: Int, topPx: Int) {

        if (PatchProxy.isSupport(arrayOf(this, text, leftPx, topPx), null, changeQuickRedirect, true, 25338, arrayOf(PlatformStatusView::class.java, String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(this, text, leftPx, topPx), null, changeQuickRedirect, true, 25338, arrayOf(PlatformStatusView::class.java, String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE);
        } 
    }

    fun setPlatformsVisible(visible: Boolean, isReminderOpen: Boolean) {}

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
