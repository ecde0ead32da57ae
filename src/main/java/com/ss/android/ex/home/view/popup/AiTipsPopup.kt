/*
 * Popup for AI tips built on ScalePopupWindow from the popwindow_home_ai_tips layout, passing 0.0f
 * and 1.0f as its scale arguments. The init block sets its size, anchor direction and offsets from
 * dimension resources. The companion's create is the factory callers use.
 */
package com.ss.android.ex.home.view.popup

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.ui.popup.AnchorDirection
import com.ss.android.ex.ui.popup.ScalePopupWindow
import com.ss.android.exo.kid.R

internal class AiTipsPopup(context: Context) : ScalePopupWindow(
        context, R.layout.popwindow_home_ai_tips,
        0.0f, 1.0f) {

    init {
        // Width, height and offsets come from dimension resources, so the pixel values follow
        // screen density.
        setOutsideTouchable(false)
        setWidth(getDimensionPixelSize(R.dimen.size_250_dp))
        setHeight(getDimensionPixelSize(R.dimen.size_128_dp))
        setDirection(AnchorDirection.TOP_LEFT)
        setOffsetX(getDimensionPixelSize(R.dimen.size_14_dp))
        setOffsetY(getDimensionPixelSize(R.dimen.size_16_dp))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * create only builds the popup; showing it and choosing the anchor are left to the caller.
         */
        internal fun create(context: Context): AiTipsPopup {
            if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 27654, arrayOf<Class<*>>(Context::class.java), AiTipsPopup::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 27654, arrayOf<Class<*>>(Context::class.java), AiTipsPopup::class.java) as AiTipsPopup
            }
            return AiTipsPopup(context)
        }
    }
}
