/*
 * A circular lock button for a video player. Unlocked, a press shorter than 150 ms locks it.
 * Locked, a press grows it to 1.2x and runs a 2-second ring countdown: if the ring empties, the
 * view unlocks, shrinks to 0.85x and reports success; an earlier release keeps it locked and
 * scales it back to 1x. Each step is reported through LockViewListener, and resetStatus cancels
 * any running countdown after every release.
 */
package com.ss.android.ex.ui.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.exo.kid.R

class VideoLockView : FrameLayout {

    var isLock = false
    var currentProgress = 0f
    private var startTime = 0L
    private var endTime = 0L
    private var exArcWidth = 10

    private var centerX = 0f
    private var centerY = 0f
    private var innerCircleRadius = 0f

    private val progressPaint: Paint = Paint()
    private val progressAnim = ValueAnimator.ofFloat(360f, 0f)

    /**
     * Fixed side length in pixels for both measuring and drawing: the dimension plus both stroke
     * widths, times 1.2; e.g. a 180 px dimension gives (180 + 20) * 1.2 = 240.
     */
    private val w = ((R.dimen.size_60_dp.getDimensionPixelSize() + exArcWidth * 2) * 1.2f).toInt()
    var lockViewListener: LockViewListener? = null
    private var mCanvas: Canvas? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        progressPaint.style = Paint.Style.STROKE
        progressPaint.isAntiAlias = true
        progressPaint.color = Color.parseColor("#26AFFF")
        progressPaint.strokeWidth = exArcWidth.toFloat()
        setWillNotDraw(false)
    }

    fun setLockStatus(lock: Boolean) {
        isLock = lock
    }

    fun enterFullScreen() {
        startScaleAnimation(1f)
    }

    fun exitFullScreen() {
        startScaleAnimation(0.85f)
    }

    /**
     * Animates from the current scale rather than from 1, so a new call takes over smoothly from
     * wherever an earlier one left the view.
     */
    fun startScaleAnimation(scaleSize: Float) {
        val set = AnimatorSet()
        val scaleAnimX = ObjectAnimator.ofFloat(this, "scaleX", scaleX, scaleSize)
        val scaleAnimY = ObjectAnimator.ofFloat(this, "scaleY", scaleY, scaleSize)

        set.play(scaleAnimX).with(scaleAnimY)
        set.interpolator = ElasticInterpolator(1.7f)
        set.duration = 380

        set.start()
    }

    private fun startProgressAnimation() {
        // Cancelling first ends any previous run; its end handler still fires, but with progress
        // above zero, so it does not unlock.
        progressAnim.cancel()
        ExLog.e(TAG, "开始进度条动画")
        lockViewListener?.onUnlockProgressStart()
        progressAnim.duration = 2000
        // Clears end listeners from earlier presses, so only the handler added below reacts to
        // this run's end.
        progressAnim.removeAllListeners()
        progressAnim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                currentProgress = animation?.animatedValue as Float
                invalidate()
            }
        })

        progressAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                ExLog.e(TAG, "进度条动画完成: ${currentProgress}")
                // Cancelling also ends the animator and calls this handler, so only a value that
                // reached zero counts as a full hold. A cancel one second in leaves 180, which is
                // not zero.
                if (currentProgress.toInt() == 0) {
                    setLockStatus(false)
                    startScaleAnimation(0.85f)
                    lockViewListener?.onUnlockSuccess()
                }
                currentProgress = 0f
                invalidate()
            }
        })
        progressAnim.start()
    }


    /**
     * Ignores the parent's measure specs and always takes a square of side w.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        innerCircleRadius = w / 2f
        setMeasuredDimension(w, w)
        centerX = w / 2f
        centerY = w / 2f
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mCanvas = canvas
        drawProgress(canvas)
    }

    private fun drawProgress(canvas: Canvas?) {
        // Insets the oval by the stroke width, so the stroke, which is centred on the path, stays
        // inside the w by w bounds.
        val oval = RectF(exArcWidth.toFloat(), exArcWidth.toFloat(), w - exArcWidth.toFloat(), w - exArcWidth.toFloat())
        // A negative sweep draws counter-clockwise from the 3 o'clock point: 360 gives a full ring
        // and 0 gives nothing.
        canvas?.drawArc(oval, 0f, -currentProgress, false, progressPaint)
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                onActionDown()
            }
                MotionEvent.ACTION_UP -> {
                    onTouchFinish()
                }
                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture on an unlocked view only resets, so it can never count
                    // as a tap that locks.
                    if (isLock) onTouchFinish() else resetStatus()
                }
        }
        // Consuming every event keeps the later UP and CANCEL events coming to this view.
        return true
    }

    private fun onActionDown() {
        startTime = System.currentTimeMillis()
        lockViewListener?.onTouchDown()

        ExLog.e(TAG, "手指按下")
        if (isLock) {
            ExLog.e(TAG, "开始解锁")
            startScaleAnimation(1.2f)
            startProgressAnimation()
        }
    }

    private fun onTouchFinish() {
        endTime = System.currentTimeMillis()
        val touchDuration = endTime - startTime

        ExLog.e(TAG, "手指移开")
        //小于150ms算点击
        if (!isLock && touchDuration < 150) {
            setLockStatus(true)
            lockViewListener?.onTapToLock()
        } else if (isLock && touchDuration <= 2000) {
            setLockStatus(true)
            startScaleAnimation(1f)
            lockViewListener?.onLockReleased()
        }

        resetStatus()
    }

    /**
     * Cancelling the animator here ends any countdown still running; it does not unlock, because
     * progress is not zero.
     */
    private fun resetStatus() {
        startTime = 0
        endTime = 0
        clearAnimation()
        progressAnim.cancel()
    }

    interface LockViewListener {
        fun onTouchDown()
        fun onTapToLock()
        fun onUnlockProgressStart()
        fun onUnlockSuccess()
        fun onLockReleased()
    }

    companion object {
        private const val TAG = "VideoLockView"
    }
}
