/*
 * Draws one stroked wave across the view's full width, centred on its vertical middle. Color and
 * width come from the setters, and each setter asks for a redraw. All three constructors give the
 * paint the same anti-aliased, round-capped stroke style. The path is rebuilt from the measured
 * size on every onDraw.
 */
package com.ss.android.ex.classroom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class WaveLineView : View {

    private val wavePath = Path()
    private val wavePaint = Paint()

    constructor(context: Context) : super(context) {
        wavePaint.isAntiAlias = true
        wavePaint.style = Paint.Style.STROKE
        wavePaint.strokeCap = Paint.Cap.ROUND
        wavePaint.strokeJoin = Paint.Join.ROUND
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        wavePaint.isAntiAlias = true
        wavePaint.style = Paint.Style.STROKE
        wavePaint.strokeCap = Paint.Cap.ROUND
        wavePaint.strokeJoin = Paint.Join.ROUND
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        wavePaint.isAntiAlias = true
        wavePaint.style = Paint.Style.STROKE
        wavePaint.strokeCap = Paint.Cap.ROUND
        wavePaint.strokeJoin = Paint.Join.ROUND
    }

    /**
     * Calls invalidate so onDraw rebuilds the path with the new paint.
     */
    fun setLineColor(lineColor: Int) {
        wavePaint.color = lineColor
        invalidate()
    }

    fun setLineWidth(lineWidth: Float) {
        wavePaint.strokeWidth = lineWidth
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawWaveLine(canvas)
    }

    // One full wave period: dips down in the first half, rises up in the second
    private fun drawWaveLine(canvas: Canvas?) {
        wavePath.reset()
        // Before measuring, or at zero size, the path stays empty and the draw call renders
        // nothing.
        if (measuredWidth > 0 && measuredHeight > 0) {
            // Both ends are inset by the stroke width so the round caps stay inside the view.
            wavePath.moveTo(wavePaint.strokeWidth, measuredHeight / 2f)
            // A quadratic curve only reaches halfway to its control point. At height 40, the curve
            // dips to y 30 here and rises to y 10 in the next segment. Its vertical extent is
            // therefore the middle half of the view.
            wavePath.quadTo(measuredWidth / 4f, measuredHeight.toFloat(), measuredWidth / 2f, measuredHeight / 2f)
            wavePath.quadTo(measuredWidth * 3f / 4f, 0f, measuredWidth.toFloat() - wavePaint.strokeWidth, measuredHeight / 2f)
        }
        canvas?.drawPath(wavePath, wavePaint)
    }
}
