/*
 * Draws a square view with a background ring, a progress arc and, optionally, a centred count of
 * remaining seconds. Colours, ring thickness and text settings come from XML attributes in the
 * two-argument constructor or from setters, and onDraw reads them on every frame. startCountDown
 * runs a linear ValueAnimator that moves progressPercent from 100 down to 0 and invalidates on
 * each step. It forwards start, end and cancel to the caller through AnimatorCallbacks. The arc's
 * bounding rect is built on the first draw and reused after that.
 */
package com.ss.android.ex.media.audio.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.res.ResourcesCompat

import com.ss.android.exo.kid.R

/**
 * 自定义View：按百分比画对应的圆环进度
 */
class CirclePercentView : View {
    private var mPaint: Paint = Paint()

    //未指定圈圈宽度时，宽度为半个View宽度除以该值
    private var radius = 8

    //背景圆的颜色
    private var bgColor = 0

    //圈圈弧颜色
    private var progressColor = 0

    //文本颜色
    private var textColor: Int = Color.WHITE

    /**
     * Loaded once per view and applied to the paint only when text is shown.
     */
    private var textFont: Typeface? = ResourcesCompat.getFont(context, R.font.fzlty_m)

    //文本大小
    private var textSize = 0f

    //圈圈宽度
    private var ringWidth = 0f

    //是否显示文本
    private var showText = false

    //圆弧的外接矩形
    private var rectF: RectF? = null

    //当前进度，0到100
    var progressPercent: Float = 0f

    /**
     * Holds the running countdown so a new countdown or stopCounting can cancel it.
     */
    private var animator: Animator? = null

    /**
     * Total countdown length in ms, which onDraw scales by progressPercent to get the seconds
     * shown.
     */
    private var durationMs: Long = 0

    private class AnimatorCallbacks(
        private val onAnimEnd: () -> Unit,
        private val onAnimCancel: (() -> Unit)?,
        private val onAnimStart: () -> Unit,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            onAnimStart.invoke()
        }

        /**
         * Android also calls this after onAnimationCancel, so onAnimEnd runs for cancelled
         * countdowns too.
         */
        override fun onAnimationEnd(animation: Animator) {
            onAnimEnd.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            onAnimCancel?.invoke()
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Keeps the field defaults: colours 0, which is transparent, text size 0 and text hidden.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CirclePercentView
        )
        bgColor = typedArray.getColor(
            R.styleable.CirclePercentView_circleBgColor,
            resources.getColor(R.color.transparence)
        )
        progressColor = typedArray.getColor(
            R.styleable.CirclePercentView_circleProgressColor,
            resources.getColor(R.color.transparent_50p_white)
        )
        radius = typedArray.getInt(R.styleable.CirclePercentView_circlePerRadius, 8)
        ringWidth = typedArray.getDimension(R.styleable.CirclePercentView_ringWidth, 0f)
        textColor = typedArray.getColor(R.styleable.CirclePercentView_circleTextColor, Color.WHITE)
        // The 50 default is returned as is, so it is in pixels.
        textSize = typedArray.getDimension(R.styleable.CirclePercentView_circleTextSize, 50f)
        showText = typedArray.getBoolean(R.styleable.CirclePercentView_showText, false)
        typedArray.recycle()
        init()
    }

    /**
     * Reads no styled attributes, so this constructor uses the same defaults as the one-argument
     * one.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the measured width as the height, so the width alone sets the ring size.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centre = width / 2 //获取圆心的x坐标
        var ringWidth = this.ringWidth
        if (ringWidth == 0f) {
            // With no ring width set, thickness is centre/radius, for example centre 100 and
            // radius 8 give 12.5 px.
            ringWidth = centre / radius.toFloat()
        }
        mPaint.shader = null
        //外边框
        mPaint.strokeWidth = ringWidth //设置画笔的宽度
        mPaint.color = bgColor //设置画笔的颜色
        mPaint.style = Paint.Style.STROKE //设置画笔的类型
        // The radius is pulled in by half the stroke so the outer edge of the stroke meets the
        // view edge, for example centre 100 and ring 12.5 give radius 93.75.
        canvas.drawCircle(
            centre.toFloat(),
            centre.toFloat(),
            centre - ringWidth / 2,
            mPaint
        ) //画出圆环
        val halfRingWidth = ringWidth / 2
        if (rectF == null) {
            rectF = RectF(
                halfRingWidth,
                halfRingWidth,
                (centre * 2 - halfRingWidth),
                (centre * 2 - halfRingWidth)
            )
        }
        mPaint.color = progressColor
        // The sweep of p*3.6 degrees runs clockwise and always ends at 12 o'clock. For p=25 it
        // starts at 180 (9 o'clock) and sweeps 90 to the top.
        canvas.drawArc(
            rectF!!, -90f + (100f - progressPercent) * 3.6f, progressPercent * 3.6f,
            false, mPaint
        ) //根据进度画圆弧

        //圆圈中字体
        if (showText) {
            // These paint changes are undone at the top of the next onDraw, which resets the
            // stroke width, colour and style.
            mPaint.strokeWidth = 0f
            mPaint.color = textColor
            mPaint.textSize = textSize
            mPaint.setTypeface(textFont)
            mPaint.style = Paint.Style.FILL
            mPaint.textAlign = Paint.Align.CENTER
            val fontMetrics = mPaint.fontMetrics
            //计算修正的基线
            val correctYPoint =
                centre - fontMetrics.top / 2 - fontMetrics.bottom / 2
            // Floors the seconds left and adds one, for example 3000 ms at p=50 gives 1+1=2.
            canvas.drawText(
                ((durationMs * progressPercent / 100f / 1000f).toInt() + 1 /*修正字体时长,例如当进度为100时，文字显示下还有1毫秒*/).toString(),
                centre.toFloat(),
                correctYPoint,
                mPaint
            )
        }
    }

    private fun init() {
        mPaint.style = Paint.Style.STROKE
        // Round caps give the progress arc rounded ends.
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.isAntiAlias = true
    }

    /**
     * A running countdown overwrites this value on its next frame.
     */
    fun setPercentage(percentage: Float) {
        progressPercent = percentage
        invalidate()
    }

    /**
     * 倒计时，进度从100减到0。
     * @param animTime 毫秒
     */
    fun startCountDown(
        animTime: Long,
        onAnimStart: () -> Unit = {},
        onAnimEnd: () -> Unit = {},
        onAnimCancel: (() -> Unit)? = null,
    ) {
        // Cancelling the earlier countdown fires its cancel and end callbacks before the new one
        // starts.
        animator?.cancel()
        progressPercent = 0f
        durationMs = animTime
        // Animates from 0 to 100, and the listener inverts the value, so progress falls from 100
        // to 0.
        val curAnim = ValueAnimator.ofFloat(progressPercent, 100f)
        curAnim.addUpdateListener(
            object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animator: ValueAnimator) {
                    // With the linear interpolator, a quarter of the way through gives
                    // animatedValue 25 and progress 75.
                    progressPercent = 100f - animator.animatedValue as Float
                    invalidate()
                }
            })
        curAnim.interpolator = LinearInterpolator()
        curAnim.duration = durationMs
        curAnim.addListener(AnimatorCallbacks(onAnimEnd, onAnimCancel, onAnimStart))
        curAnim.start()
        animator = curAnim
    }

    /**
     * Progress stays at its last value, and the view is not redrawn here.
     */
    fun stopCounting() {
        animator?.cancel()
        animator = null
    }

    /**
     * Takes effect only while ringWidth is 0. Like the colour setters, it does not invalidate, so
     * the change appears on the next redraw.
     */
    fun setRadius(radius: Int) {
        this.radius = radius
    }

    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
    }

    fun setProgressColor(progressColor: Int) {
        this.progressColor = progressColor
    }

    companion object
}
