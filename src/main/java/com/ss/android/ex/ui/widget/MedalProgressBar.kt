/*
 * A View that paints a progress bar: a full-size rounded background, a rounded fill whose width is
 * mProgress percent of the measured width, and a row of arrow bitmaps tiled across the fill. The
 * starting percentage comes from the progress XML attribute, and setProgress clamps new values and
 * requests a redraw. Each method first asks PatchProxy whether to pass the call to accessDispatch
 * instead.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

class MedalProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val bgPaint = Paint()
    private val progressPaint = Paint()
    private val arrowPaint = Paint()
    private val arrowBitmap = BitmapFactory.decodeResource(context.resources,
            R.drawable.ui_medal_progress_arrow)
    /**
     * Built on first access from the size measured at that moment and reused afterwards, so later
     * size changes do not resize the background.
     */
    private val rectBgDelegate = lazy(RectBgInitializer())
    /**
     * Negative, so neighbouring arrows overlap by 4px instead of leaving a gap.
     */
    private var arrowSpace = -4

    /**
     * Writing this directly, or through the attribute in init, skips the 0–100 clamp and the
     * redraw that setProgress performs.
     */
    var mProgress = 0

    init {
        bgPaint.color = Color.parseColor("#2B2EC888")
        progressPaint.color = Color.parseColor("#FF3DFFAD")
        val typeArray = context.obtainStyledAttributes(attrs,
            intArrayOf(R.attr.progress))
        val progress = typeArray.getInteger(0, 0)
        typeArray.recycle()
        mProgress = progress
    }

    fun setProgress(progress: Int) {
        if(PatchProxy.isSupport(arrayOf(progress), this, changeQuickRedirect, false, 36425, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(progress), this, changeQuickRedirect, false, 36425, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        mProgress = if (progress > 100) {
            100
        } else if (progress < 0){
            0
        } else {
            progress
        }
        invalidate()
    }

    override fun draw(canvas: Canvas?) {
        if(PatchProxy.isSupport(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 36426, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 36426, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE)
            return
        }
        super.draw(canvas)
        /** 背景 */
        canvas?.drawRoundRect(getRectBg(), 16f,16f,bgPaint)

        // For example, 40 percent of a 300px-wide view gives a fill ending at 120px.
        val progressRight = mProgress / 100f * measuredWidth
        /** 进度条 */
        val rectProgress = RectF().apply {
            left = 0f
            top = 0f
            right = progressRight
            bottom = measuredHeight.toFloat()
        }

        canvas?.drawRoundRect(rectProgress,16f,16f,progressPaint)

        // Arrows start 16px in, matching the corner radius. Example: a 20px-wide arrow gives
        // arrowGap 16, and a 120px fill leaves realWidth 104, so 104 / 16 = 6 arrows at x = 16,
        // 32, …, 96. When the fill is narrower than 16px the count is not positive and no arrow is
        // drawn.
        val realWidth = rectProgress.width().toInt() - 16

        val arrowGap = arrowSpace + arrowBitmap.width
        val arrowNums = realWidth / arrowGap
        // Each arrow is vertically centred, but arrowBitmap.height / 2 is integer division, so an
        // odd height places it half a pixel low.
        for (i in 0 until arrowNums) {
            /** 箭头 */
            canvas?.drawBitmap(
                    arrowBitmap,
                (arrowGap * i + 16).toFloat(),
            (measuredHeight / 2f) - (arrowBitmap.height / 2),
            arrowPaint)
        }
    }

    private fun getRectBg(): RectF {
        if(PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36424, arrayOf<Class<*>>(), RectF::class.java)){
            return (PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 36424, arrayOf<Class<*>>(), RectF::class.java) as RectF?)!!
        }
        return rectBgDelegate.value
    }

    private inner class RectBgInitializer : Function0<RectF> {
        override fun invoke(): RectF {
            if(PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36430, arrayOf<Class<*>>(), RectF::class.java)){
                return (PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 36430, arrayOf<Class<*>>(), RectF::class.java) as RectF?)!!
            }
            return RectF().apply {
                left = 0f
                top = 0f
                right = measuredWidth.toFloat()
                bottom = measuredHeight.toFloat()
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
