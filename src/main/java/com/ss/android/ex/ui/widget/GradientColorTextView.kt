/*
 * A text view that paints its glyphs with a left-to-right linear gradient between two colors read
 * from XML attributes. It falls back to colorEndGradientText for both colors when no attributes
 * are given. init fixes the colors once, and onLayout turns them into a shader sized to the view's
 * width.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.ss.android.exo.kid.R

class GradientColorTextView : androidx.appcompat.widget.AppCompatTextView {
    private var mColors: IntArray = intArrayOf(R.color.colorEndGradientText, R.color.colorEndGradientText)

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs == null) {
            val defaultColor = ContextCompat.getColor(context, R.color.colorEndGradientText)
            mColors = intArrayOf(defaultColor, defaultColor)
        } else {
            // Indices follow this array, so index 1 is graditentStartColor and index 0 is
            // graditentEndColor.
            val ta = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.graditentEndColor, R.attr.graditentStartColor))
            val defaultColor = ContextCompat.getColor(context, R.color.colorEndGradientText)
            val startColor = ta.getColor(1, defaultColor)
            val endColor = ta.getColor(0, defaultColor)
            ta.recycle()
            mColors = intArrayOf(startColor, endColor)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The shader is rebuilt only when the bounds change. For example, a width of 200 px runs
        // the gradient from x 0 to x 200 and repeats beyond that.
        if (changed) {
            val mPaint = this.paint
            mPaint.shader = LinearGradient(
                0f, 0f,
                this.measuredWidth.toFloat(), 0f,
                mColors,
                null, Shader.TileMode.REPEAT
            )
        }
    }
}
