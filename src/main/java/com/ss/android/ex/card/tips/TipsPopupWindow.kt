/*
 * Shows a fixed-size tips popup that scales its content from 0 to 1. The show is skipped when the
 * owning activity is finishing or destroyed, and outside touches are enabled on the window.
 */
package com.ss.android.ex.card.tips

import android.app.Activity
import android.view.View
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.ui.popup.ScalePopupWindow
import com.ss.android.exo.kid.R

class TipsPopupWindow(context: Activity) : ScalePopupWindow(
    context,
    R.layout.popwindow_public_cource_ai_tips,
    scaleStart = 0f,
    scaleEnd = 1f
) {
    val activity: Activity = context

    init {
        isOutsideTouchable = true
        width = getDimensionPixelSize(R.dimen.size_250_dp)
        height = getDimensionPixelSize(R.dimen.size_80_dp)
    }

    companion object {
        fun create(context: Activity) = TipsPopupWindow(context)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        // Adding a window to a finishing or destroyed activity can fail with a bad token error, so
        // the call returns early.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity)

        // 动画中心点：水平方向在宽度70%处，垂直方向在顶部
        if (anchor != null) {
            // Pivot is set on the popup content, based on the popup width.
            contentView.pivotX = width * 0.7f
            contentView.pivotY = 0f
        }

        animShow.start()
    }
}
