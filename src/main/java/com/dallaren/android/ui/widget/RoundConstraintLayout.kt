/*
 * Clips this layout and its children to a rounded rectangle through the view outline. One radius
 * applies to all corners; it is read from the roundRadius attribute or set later with setRadius.
 */
package com.dallaren.android.ui.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.exo.kid.R

class RoundConstraintLayout : ConstraintLayout {

    private var mRadius = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(
            attrs, intArrayOf(
                R.attr.roundRadius,
                R.attr.shape_roundRect_borderColor,
                R.attr.shape_roundRect_borderWidth,
                R.attr.shape_roundRect_bottomLeftRadius,
                R.attr.shape_roundRect_bottomRightRadius,
                R.attr.shape_roundRect_topLeftRadius,
                R.attr.shape_roundRect_topRightRadius
            )
        ).run {
            try {
                // Only index 0 (roundRadius) is read; the other requested attributes have no
                // effect here.
                mRadius = getDimension(0, 0f)
            } finally {
                recycle()
            }
        }
        clipToOutline = true
        // The outline is rebuilt from the current size and radius whenever it is invalidated, and
        // clipToOutline makes it cut the drawing.
        outlineProvider = (object : ViewOutlineProvider() {
            override fun getOutline(view : View, outline : Outline) {
                outline.setRoundRect(
                    0, 0, getWidth(), getHeight(), mRadius
                )
            }
        })

    }

    fun setRadius(radius : Float) {
        mRadius = radius
        // Forces the provider to run again so that the new radius takes effect.
        invalidateOutline()
    }
}
