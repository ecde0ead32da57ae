/*
 * Draws a horizontal bar split into stepCount equal steps, with a flag at each inner boundary, a
 * Lottie mark view per boundary and a Lottie character riding the filled end. Sizes come from
 * styled attributes in init; onLayout computes the bar rectangle that onDraw and
 * resetSubViewTranslation both use. Setting progress moves the character, setting step snaps
 * progress and shows passed marks, and animateToStep animates between them with sounds before
 * committing the step.
 */
package com.ss.android.ex.classroom.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ss.android.ex.classroom.util.SoundPlayer
import com.ss.android.ex.classroom.util.clamp
import com.ss.android.ex.ui.utils.hide
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.utils.removeFromParent
import com.ss.android.ex.ui.utils.show
import com.ss.android.exo.kid.R
import kotlin.math.max
import kotlin.math.min

class StimulusBoxView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : this(context, attrs, defStyleAttr)

    val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Raised to the front whenever marks change so it draws above them.
     */
    val uneeView = LottieAnimationView(context)

    /**
     * Left is set once in init; the other bar edges are set in onLayout and stay zero before it.
     */
    var progressRectLeft = 0f

    var progressRectTop = 0f

    var progressRectRight = 0f

    var progressRectBottom = 0f

    var progressWidth = 0f

    var uneeHeight = 0
    var uneeWidth = 0
    /**
     * Reused for every flag in onDraw via offsetTo.
     */
    val stepMarkRect = RectF()
    /**
     * Values of 1 or less are ignored. Keeps stepCount - 1 marks: going from 4 to 3 removes the
     * last of three, from 3 to 5 adds two.
     */
    @get:JvmName("getStepCount")
    var stepCount = 1
        set(value) {
            if (value <= 1) return
            field = value
            val subCount = stepReachMarks.size
            val wantedMarks = value - 1
            val diff = subCount - wantedMarks
            if (diff > 0) {
                // takeLast copies, so removing inside the loop is allowed.
                stepReachMarks.takeLast(diff).forEach {
                    it.removeFromParent()
                    stepReachMarks.remove(it)
                }
            } else if (diff < 0) {
                (0 until wantedMarks - stepReachMarks.size).forEach { _ ->
                    LottieAnimationView(context).apply {
                        setAnimation(R.raw.openbox_step_reach)
                        stepReachMarks.add(this)
                        addView(this, stepReachSize.toInt(), stepReachSize.toInt())
                    }
                }
            }
            resetSubViewTranslation()
            uneeView.bringToFront()
            postInvalidate()
        }

    /**
     * Not clamped; each set moves the character and schedules a redraw.
     */
    var progress: Float = 0f
        get
        set(value) {
            field = value
            setUneeLocation()
            postInvalidate()
        }
    /**
     * Clamped to 0..stepCount, and an unchanged value returns early, leaving marks as they are;
     * step 2 of 4 gives progress 0.5.
     */
    var step: Int = 0
        set(value) {
            val now = max(0, min(value, stepCount))
            if (now == field) return
            field = now
            progress = now.toFloat() / stepCount
            stepReachMarks.forEachIndexed { index, view ->
                // the mark at index i stands for step i + 1
                if (value > index + 1) {
                    // Shown marks hold frame 60 instead of playing.
                    view.setMinAndMaxFrame(60, 60)
                    view.show()
                } else {
                    view.hide()
                }
            }
        }

    var stepReachMarks = mutableListOf<LottieAnimationView>()
    /**
     * Centre x is padding + bar length × progress: padding 60, bar 960, progress 0.5 gives 540,
     * and a 150px-wide character gets translation 465. The bounds let it overhang each bar end by
     * a third of its width.
     */
    private fun setUneeLocation() {
        val progress = progressPadding + progressWidth * progress
        uneeView.translationX = clamp(progress - uneeWidth / 2,
                progressRectLeft - uneeWidth / 3f, progressRectRight - uneeWidth * 2 / 3f)
    }

    /**
     * 进度条高度
     */
    @get:JvmName("getProgressbarHeight")
    var progressbarHeight = 0f

    /**
     * 进度条距离父view左边/右边的距离.
     */
    @get:JvmName("getProgressPadding")
    var progressPadding = 0f

    /**
     * 步骤标志大小
     */
    @get:JvmName("getStepMarkSize")
    var stepMarkSize = 0

    /**
     * Unee 落在进度条中线上的位置（占 Unee 高度的比例）
     */
    var uneeAncherY = 0f

    val stepMarkBitmap: Bitmap

    var stepReachSize = 0f

    init {
        // Values are read back by position in this array: 0 bar height, 1 padding, 2 flag, 3 mark,
        // 4 anchor, 5 height, 6 width.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.progressHeight,
            R.attr.progressPadding, R.attr.stepMarkSize, R.attr.stepReachSize,
            R.attr.uneeAncherY, R.attr.uneeHeight, R.attr.uneeWidth))

        // default value, will use attrs' value if exists.
        val defaultBaseSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f,
                context.resources.displayMetrics)
        val defaultUneeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f,
                context.resources.displayMetrics).toInt()
        val defaultUneeHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 37.5f,
                context.resources.displayMetrics).toInt()
        val defaultProgressPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f,
                context.resources.displayMetrics)

        // With the 60dp base, defaults give a 10dp bar, 6dp flags and 20dp marks.
        progressbarHeight = a.getDimension(0, defaultBaseSize / 6)
        stepMarkSize = a.getDimensionPixelSize(2, (defaultBaseSize / 10).toInt())
        stepReachSize = a.getDimension(3, defaultBaseSize / 3)
        uneeAncherY = a.getFloat(4, 0.66f)
        uneeHeight = a.getDimensionPixelSize(5, defaultUneeHeight)
        uneeWidth = a.getDimensionPixelSize(6, defaultUneeWidth)
        progressPadding = a.getDimension(1, defaultProgressPadding)
        a.recycle()

        // Both bar images are scaled to the bar's height, keeping their aspect ratio.
        val progressBackgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.classroom_openbox_progress_bg).let {
            // A 40x20 image on a 30px bar becomes 60x30; max keeps the width at least one pixel.
            Bitmap.createScaledBitmap(it, max(1, it.width * progressbarHeight.toInt() / it.height), progressbarHeight.toInt(), true)
        }
        val progressBitmap = BitmapFactory.decodeResource(resources, R.drawable.classroom_openbox_progress).let {
            Bitmap.createScaledBitmap(it, max(1, it.width * progressbarHeight.toInt() / it.height), progressbarHeight.toInt(), true)
        }
        stepMarkBitmap = BitmapFactory.Options().run {
            outWidth = stepMarkSize; outHeight = stepMarkSize
            BitmapFactory.decodeResource(resources, R.drawable.step_flag, this)
        }
        // onDraw scales the flag into this square.
        stepMarkRect.set(0f, 0f, stepMarkSize.toFloat(), stepMarkSize.toFloat())
        // REPEAT tiles the images along the bar.
        backgroundPaint.shader = BitmapShader(progressBackgroundBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
        progressPaint.shader = BitmapShader(progressBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)

        uneeView.apply {
            setAnimation(R.raw.openbox_unee)
            imageAssetsFolder = "classroom_openbox_unee"
            // Same frame the 40..171 run in animateToStep ends on, so the resting pose matches.
            setMinAndMaxFrame(171, 171)
        }
        addView(uneeView, uneeWidth, uneeHeight)
        progressRectLeft = progressPadding
        // A FrameLayout skips onDraw unless told otherwise, and the bar and step flags are drawn there.
        setWillNotDraw(false)
    }

    /**
     * Ignores steps outside 1..stepCount. Progress eases from its current value to step /
     * stepCount over one second while the character loops frames 0..40 and a move sound loops.
     */
    fun animateToStep(step: Int, callback: (finalStep: Boolean) -> Unit) {
        if (step !in 1..stepCount) return
        val progressAnim = ValueAnimator.ofFloat(progress, step.toFloat() / stepCount).apply {
            duration = 1000L
            interpolator = PathInterpolatorCompat.create(0.33f, 0f, 0.67f, 1f)
            addUpdateListener { progress = it.animatedValue as Float }
        }
        val isFinalStep = step == stepCount
        // Committing step snaps progress exactly; the callback runs before the move sound stops.
        progressAnim.onAnimationEnd {
            this.step = step
            uneeView.setMinAndMaxFrame(40, 171)
            uneeView.repeatCount = 0
            callback.invoke(isFinalStep)
            SoundPlayer.stopRawSound(R.raw.classroom_openbox_moving)
            if (isFinalStep) {
                SoundPlayer.playRawSound(R.raw.classroom_openbox_final_step)
            }
        }
        progressAnim.start()
        uneeView.setMinAndMaxFrame(0, 40)
        uneeView.repeatCount = LottieDrawable.INFINITE
        uneeView.playAnimation()
        // Plays the mark where this move started, 150 ms in: reaching step 3 plays index 1, at 2 /
        // stepCount.
        if (step in 2..stepCount) {
            val target = stepReachMarks[step - 2]
            postDelayed(target.getStepReachRunner(), 150)
        }
        SoundPlayer.playRawSound(R.raw.classroom_openbox_moving, loop = true)
    }

    /**
     * Mark i is centred at its boundary: four steps, a 960px bar from x 60 and 60px marks put
     * index 0 at 60 - 30 + 240 = 270.
     */
    private fun resetSubViewTranslation() {
        stepReachMarks.forEachIndexed { i, view ->
            view.translationX = progressRectLeft - stepReachSize / 2 +
                    (i + 1).toFloat() / stepCount * progressWidth
            view.translationY = height / 2 - stepReachSize / 2
        }
        // unee
        setUneeLocation()
        // Puts the anchor fraction of the character's height on the centre line: height 100,
        // anchor 0.66 puts its top 66px above centre.
        uneeView.translationY = height / 2f - uneeHeight * uneeAncherY
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        progressRectTop = (height / 2).toFloat() - progressbarHeight / 2
        progressRectRight = width - progressPadding
        progressRectBottom = progressRectTop + progressbarHeight
        progressWidth = width - 2 * progressPadding
        // The shaders start at the bar's top-left corner, so the bar shows the images' full height.
        val barOrigin = Matrix().apply { setTranslate(progressRectLeft, progressRectTop) }
        backgroundPaint.shader.setLocalMatrix(barOrigin)
        progressPaint.shader.setLocalMatrix(barOrigin)
        // Children move by translation, so they are placed again once sizes are known.
        resetSubViewTranslation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return
        canvas.run {
            val progressBarRadius = progressbarHeight
            // This is the flags' top y, centring them vertically.
            val halfStepFlagHeight = this@StimulusBoxView.height / 2f - stepMarkSize / 2f
            drawRoundRect(progressRectLeft, progressRectTop, progressRectRight,
                    progressRectBottom, progressBarRadius, progressBarRadius, backgroundPaint)
            (0 until stepCount - 1).forEach { i ->
                val start = progressRectLeft - stepMarkSize / 2 + (i + 1).toFloat() / stepCount * progressWidth
                stepMarkRect.offsetTo(start, halfStepFlagHeight)
                drawBitmap(stepMarkBitmap, null, stepMarkRect, null)
            }
            // Drawn last, so the fill paints over flags it has passed; at progress 0 it has zero
            // width.
            val progressRight = progressRectLeft + (progressRectRight - progressRectLeft) * progress
            drawRoundRect(progressRectLeft, progressRectTop, progressRight,
                    progressRectBottom, progressBarRadius, progressBarRadius, progressPaint)
        }
    }
}
