package com.ss.android.ex.ui.widget

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A dimming view laid over an activity's whole window; while shown it takes every touch, so the
 * page beneath cannot be used. Adding it twice keeps one overlay.
 */
class MaskOverlay {

    private var maskView: View? = null

    fun addOverlay(activity: Activity) {
        if (maskView != null || activity.isFinishing) {
            return
        }
        val decor = activity.window?.decorView as? ViewGroup ?: return
        val mask = View(activity).apply {
            setBackgroundColor(MASK_COLOR)
            isClickable = true
        }
        decor.addView(mask, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        maskView = mask
    }

    fun removeOverlay(activity: Activity) {
        val mask = maskView ?: return
        (mask.parent as? ViewGroup)?.removeView(mask)
        maskView = null
    }

    companion object {
        private val MASK_COLOR = Color.argb(0x99, 0, 0, 0)
    }
}
