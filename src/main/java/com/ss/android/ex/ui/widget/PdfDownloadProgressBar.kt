/*
 * Draws a pie-shaped progress wedge over a drawable background. The constructor sets the
 * background and fill paint and reads the wedge size. onMeasure stores the view's center, and
 * setProgress turns a percentage into a sweep angle and invalidates. draw then paints the
 * background and the wedge from that shared state, and each method first checks PatchProxy for a
 * redirect.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

class PdfDownloadProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val progressPaint: Paint = Paint()
    /**
     * This pixel size comes from a dimension resource, and drawProgress uses it as the side of the
     * wedge's square.
     */
    private val progressRadius: Int

    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private var angel = 0f

    init {
        progressRadius = getContext().resources.getDimensionPixelSize(R.dimen.size_14_dp)

        background = context.getDrawable(R.drawable.pdf_download_progressbar_bg)
        progressPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = Color.parseColor("#E5E5E5")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.isSupport(arrayOf(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 36525, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 36525, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The center is kept from the last measure. Until onMeasure runs it is 0,0.
            centerX = measuredWidth / 2f
            centerY = measuredHeight / 2f
        }
    }

    override fun draw(canvas: Canvas?) {
        if (PatchProxy.isSupport(arrayOf(canvas), this, changeQuickRedirect, false, 36526, arrayOf(Canvas::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(canvas), this, changeQuickRedirect, false, 36526, arrayOf(Canvas::class.java), Void.TYPE)
        } else {
            // super.draw paints the background first, so the wedge lands on top of it.
            super.draw(canvas)
            drawProgress(canvas)
        }
    }

    private fun drawProgress(canvas: Canvas?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 36527, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(canvas), this, changeQuickRedirect, false, 36527, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE)
        } else {
            // progressRadius / 2 is integer division. An odd size such as 29 px gives half-sides
            // of 14 and a 28 px square.
            val rectF = RectF(centerX - progressRadius / 2, centerY - progressRadius / 2, centerX + progressRadius / 2, centerY + progressRadius / 2)
            // The sweep starts at −90 degrees (12 o'clock) and runs clockwise. useCenter true
            // closes the arc through the center into a pie slice.
            canvas?.drawArc(rectF, -90f, angel, true, progressPaint)
        }
    }

    /**
     * 设置进度百分比
     * @param progress 百分比
     */
    fun setProgress(progress: Int) {
        if (PatchProxy.isSupport(arrayOf(progress), this, changeQuickRedirect, false, 36528, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(progress), this, changeQuickRedirect, false, 36528, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
        } else {
            // Example: 25 gives 25 / 100 × 360 = 90 degrees, a quarter circle. Nothing clamps
            // progress, so values above 100 sweep past a full turn.
            angel = progress / 100f * 360
            invalidate()
        }
    }
}
