/*
 * Builds a scaling popup with direction BOTTOM_RIGHT that shows exchange tips. Tapping its
 * tvExchangeTips text first records a mall analytics event and then passes the tapped view to the
 * caller's optional callback. All setup happens in init, so the width and offsets are fixed once
 * for each instance.
 */
package com.ss.android.ex.integralmall.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.monitor.slardar.classroom.event.MallEvents
import com.ss.android.ex.ui.popup.AnchorDirection
import com.ss.android.ex.ui.popup.ScalePopupWindow
import com.ss.android.exo.kid.R

class ExchangeTipsPopup(context: Context,
                        onClickTips: ((View) -> Unit)?)
    : ScalePopupWindow(context, R.layout.layout_window_magic_tips) {
    init {
        setDirection(AnchorDirection.BOTTOM_RIGHT)
        width = getDimensionPixelSize(R.dimen.size_564_dp)
        // Both offsets are the negated pixel size of size_10_dp, so the popup moves the same
        // amount on each axis, in the opposite direction from a positive offset.
        setOffsetX(-getDimensionPixelSize(R.dimen.size_10_dp))
        setOffsetY(-getDimensionPixelSize(R.dimen.size_10_dp))
        findViewById<TextView>(R.id.tvExchangeTips).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 28281, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 28281, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                MallEvents.clickExchangeInstructions()
                // The event is logged even when onClickTips is null, and view!! throws if the
                // framework passes a null view.
                onClickTips?.invoke(view!!)
            }
        })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
