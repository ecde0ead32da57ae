/*
 * Gives a view a rounded-rectangle outline that covers its whole bounds, with a corner radius
 * taken from the size_41_dp dimension resource. Android asks for the shape through getOutline.
 * When the view clips to its outline, this shape also clips the view's content, and it shapes
 * elevation shadows.
 */
package com.ss.android.ex.media.audio.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.exo.kid.R

/**
 * 将视图轮廓设置为圆角矩形
 */
class RoundRectOutlineProvider : ViewOutlineProvider() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getOutline(view: View, outline: Outline) {
        if (PatchProxy.isSupport(
                arrayOf(
                    view, outline
                ), this, changeQuickRedirect, false, 29826, arrayOf(
                    View::class.java,
                    Outline::class.java
                ), Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(
                    view, outline
                ), this, changeQuickRedirect, false, 29826, arrayOf(
                    View::class.java,
                    Outline::class.java
                ), Void.TYPE
            )
            return
        }
        // The bounds follow the view's current size each time the outline is requested. The radius
        // is converted to float for setRoundRect. A radius of at least half the shorter side makes
        // the short ends fully round.
        outline.setRoundRect(0, 0, view.width, view.height, getDimensionPixelSize(R.dimen.size_41_dp).toFloat())
    }
}
