/*
 * Draws a ring that shrinks as progress grows: the remaining share of 360 degrees is drawn from
 * the top, counter-clockwise, optionally over a full background ring. Styled attributes set the
 * stroke width, the colors, the background visibility and the maximum. The setters recompute the
 * sweep and call invalidate, so they belong on the main thread.
 */
package com.dallaren.android.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ss.android.exo.kid.R

class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress : Int = 0
    /**
     * Starts at 360, a full ring, which matches progress 0.
     */
    private var sweepAngle : Float = 360F
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var maxProgress = 360 // 进度最大值
    private var progressColor = Color.BLUE
    private var fullProgressColor = Color.BLUE // 完整进度背景颜色
    private var showFullProgress = false // 是否显示完整进度背景


    init {
        progressPaint.style = Paint.Style.STROKE
        progressPaint.color = Color.BLUE
        progressPaint.strokeCap = Paint.Cap.ROUND
        attrs?.let {
            // The indexes in the get calls below are positions in this array: 0 background color,
            // 1 maximum, 2 progress color, 3 background flag, 4 stroke width.
            context.obtainStyledAttributes(
                attrs, intArrayOf(
                    R.attr.fullProgressColor,
                    R.attr.maxProgress,
                    R.attr.progressColor,
                    R.attr.showFullProgress,
                    R.attr.strokeWidth,
                )
            ).run {
                progressPaint.strokeWidth = getDimension(4, 4f) // 设置进度条宽度
                progressColor = getColor(2, Color.BLUE) // 设置进度条颜色
                showFullProgress = getBoolean(3, false)
                fullProgressColor = getColor(0, Color.BLUE) // 设置完整进度背景颜色
                maxProgress = getInt(1, 360)
                recycle()
            }
        }
    }

    fun setMaxProgress(maxProgress: Int) {
        this.maxProgress = maxProgress
        reCalculateSweepAngle()
    }

    fun setProgress(
        progress: Int
    ) {
        this.progress = progress
        reCalculateSweepAngle()
    }

    fun setProgressColor(color: Int) {
        progressColor = color
        invalidate()
    }

    fun resetProgress() {
        progress = 0
        reCalculateSweepAngle()
    }

    private fun reCalculateSweepAngle() {
        // E.g. max 360 and progress 90 leave 360 - 90 = 270 degrees; progress equal to the max
        // gives 0, an empty arc.
        sweepAngle = 360f - progress * 360f / maxProgress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The background ring is drawn first so that the progress arc paints over it.
        if (showFullProgress) {
            progressPaint.color = fullProgressColor
            drawArc(canvas, 360f)
        }
        progressPaint.color = progressColor
        drawArc(canvas, sweepAngle)
    }

    private fun drawArc(canvas: Canvas, angle: Float) {
        // Bounds are inset by half the stroke so the stroke stays inside the view; a negative
        // sweep from -90 draws counter-clockwise from 12 o'clock.
        canvas.drawArc(
            0f + progressPaint.strokeWidth / 2,
            0f + progressPaint.strokeWidth / 2,
            width - progressPaint.strokeWidth / 2,
            height - progressPaint.strokeWidth / 2,
            -90f,
            -angle,
            false,
            progressPaint
        )
    }
}
