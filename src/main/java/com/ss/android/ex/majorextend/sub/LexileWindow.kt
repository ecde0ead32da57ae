/*
 * Small popup card showing a title and body text, built on ScalePopupWindow with the
 * view_lexile_window layout. The init block fixes its placement and width. The two animator
 * overrides add alpha fades to show and dismiss. Callers fill in the text with setTitleAndContent.
 */
package com.ss.android.ex.majorextend.sub

import android.animation.ObjectAnimator
import android.content.Context
import android.widget.TextView
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.ui.popup.AnchorDirection
import com.ss.android.ex.ui.popup.ScalePopupWindow
import com.ss.android.exo.kid.R

class LexileWindow(context: Context): ScalePopupWindow(context,
        resLayout = R.layout.view_lexile_window) {

    init {
        // Centered below the anchor, with width taken from a dimension resource and a negative Y
        // offset of size_5_dp.
        setDirection(AnchorDirection.BOTTOM_CENTER)
        width = getDimensionPixelSize(R.dimen.major_extend_lexile_width)
        setOffsetY(-getDimensionPixelSize(R.dimen.size_5_dp))
    }

    /**
     * Fades the content from opaque to transparent over 120 ms, shorter than the 180 ms fade-in.
     */
    override fun createExtraDismissAnimator(): ObjectAnimator {
        val alphaAnimator = ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f)
        alphaAnimator.duration = 120
        return alphaAnimator
    }

    override fun createExtraShowAnimator(): ObjectAnimator {
        val alphaAnimator = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f)
        alphaAnimator.duration = 180
        return alphaAnimator
    }

    fun setTitleAndContent(title: String, content: String) {
        // Both IDs must exist in view_lexile_window; the views are looked up again on every call.
        contentView.findViewById<TextView>(R.id.tvLexsiTitle).text = title
        contentView.findViewById<TextView>(R.id.tvLexsiContent).text = content
    }
}
