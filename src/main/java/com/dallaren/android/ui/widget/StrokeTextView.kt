/*
 * Draws outlined text by keeping a second, detached text view, built from the same attributes,
 * whose paint strokes the glyph edges in the stroke color. Each draw paints that copy first and
 * then the normal fill on top. The copy's stroke color and width come from two custom attributes,
 * while layout params, measure and layout are mirrored onto it. Its text is synced during measure
 * and draw. setProgress clips both layers to a left-hand fraction of the width.
 */
package com.dallaren.android.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ss.android.exo.kid.R

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val mOutlineTextView: AppCompatTextView
    private var mStrokeWidth = 3f
    private var mStrokeColor = Color.WHITE
    /**
     * With progress 0.5 on a 200 px wide view, drawing is clipped to the left 100 px; 0 or less
     * draws everything.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        postInvalidate()
    }

    private var progress = 0f

    init {
        attrs?.run {
            // Indices 0 and 1 of the result follow the order of this attribute array: color, then
            // width.
            val array = context.obtainStyledAttributes(
                this, intArrayOf(
                    R.attr.textStrokeColor,
                    R.attr.textStrokeWidth
                )
            )
            try {
                mStrokeColor = array.getColor(0, Color.WHITE)
                mStrokeWidth = array.getDimension(1, 3f)
            } finally {
                array.recycle()
            }
        }
        // Created after the attributes are read so init can copy the stroke values into its paint.
        mOutlineTextView = AppCompatTextView(context, attrs, defStyleAttr)
        init()
    }

    fun init() {
        mOutlineTextView.apply {
            paint.run {
                strokeWidth = mStrokeWidth
                style = Paint.Style.STROKE
            }
            setTextColor(mStrokeColor)
            // Gravity is copied once here; later gravity changes are not mirrored.
            gravity = this@StrokeTextView.gravity
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        mOutlineTextView.layoutParams = params
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Text reaches the outline copy here, during measure, and again before each draw.
        if (mOutlineTextView.text == null || mOutlineTextView.text != text) {
            mOutlineTextView.text = text
            postInvalidate()
        }
        mOutlineTextView.measure(widthMeasureSpec, heightMeasureSpec)

        // 预留出描边的空间
        setMeasuredDimension(
            measuredWidth + (mStrokeWidth * 2).toInt(),
            measuredHeight
        )

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mOutlineTextView.layout(left, top, right, bottom)

    }

    override fun onDraw(canvas: Canvas) {
        if(progress> 0) {
            canvas.clipRect(0f, 0f, progress * measuredWidth, measuredHeight.toFloat())
        }
        if (mOutlineTextView.text != text) {
            mOutlineTextView.text = text
        }
        // Outline goes first so the normal fill paints over the stroke's inner half.
        mOutlineTextView.draw(canvas) // 绘制描边
        super.onDraw(canvas)
    }

    companion object
}
