/*
 * Shows a microphone image with a circular progress ring and, once enabled, draws fading volume
 * bars mirrored on both sides of the inner frame. setVoiceVolume pushes each new sample into a
 * fixed history and requests a redraw. onDraw turns that history into pairs of bars, and onMeasure
 * widens the view so the bars fit. Bars appear only after drawIndicators is set, which
 * ShowAnimationBuilder does when the show animation started by showAnimCompat ends.
 */
package com.ss.android.ex.media.audio.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.ss.android.ex.ui.animation.startAnimation
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.exo.kid.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class NewMicroPhoneView : FrameLayout {

    /**
     * Public field read by onDraw; while false, no bars are drawn.
     */
    @JvmField
    var drawIndicators = false
    private val paint = Paint()
    /**
     * History of bar lengths with the newest at index 0; its size of 8 sets the number of bars per
     * side and also feeds onMeasure and alphaValues.
     */
    private val volumes = FloatArray(8)
    private val alphaValues: IntArray
    private val indicatorHeight: Int
    private val indicatorWidth: Float
    private val indicatorGap: Float

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_new_microphone_view, this)
    }

    /**
     * Lazy so the lookup runs after the constructor body has inflated the layout, which happens
     * after the init block.
     */
    val circlePercentProgress by lazy {
        findViewById<CirclePercentView>(R.id.circlePercentProgress)
    }

    fun setVoiceVolume(volume: Float) {
        // Shifts older samples one slot outward and drops the one in the last slot.
        for (i in volumes.lastIndex downTo 1) {
            volumes[i] = volumes[i - 1]
        }
        // Volume is clamped to 0..1, so the stored length stays between indicatorWidth / 2 and
        // indicatorHeight / 2; for example, volume 0 with a 40 px height stores 20.
        volumes[0] = (indicatorHeight - (indicatorHeight - indicatorWidth) * max(0f, min(
                volume,
                1f
        ))) / 2
        this.postInvalidate()
    }

    fun setProgress(progress: Float) {
        // Scales by 100 before passing the value on, so 0.25 becomes 25.
        circlePercentProgress.setPercentage(progress * 100)
    }

    fun startCountDown(duration: Long, onEnd: () -> Unit) {
        circlePercentProgress.startCountDown(duration,
                onAnimEnd = onEnd)
    }


    fun showAnimCompat(callback: (() -> Unit)? = null) {
        findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.mic_normal)
        circlePercentProgress.also {
            // 默认显示的动画之前是从微小的变化的
            it.scaleX = 0f
            it.scaleY = 0f
            it.setPercentage(1f)
        }
        // 播放提示音
        SoundPlayer.playSound(24)
        startAnimation(ShowAnimationBuilder(this, callback))
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            if (!drawIndicators) {
                return
            }
            val frameLayout = findViewById<FrameLayout>(R.id.frameLayout)
            // Vertical centre of the frame; each bar is centred on it, so its drawn length is
            // volumes[index] plus the round caps.
            val bottomY: Int = frameLayout.bottom - (frameLayout.height / 2)
            for (index in volumes.indices) {
                // Older samples fade: index 0 gets 255 and index 2 gets 204.
                paint.alpha = alphaValues[index]
                // 两侧指示条的x坐标
                val left = frameLayout.left - indicatorGap * (index + 1) - indicatorWidth / 2
                val right =
                    frameLayout.right + indicatorGap * (index + 1) + indicatorWidth / 2
                val bottom = bottomY + volumes[index] / 2
                val top = bottomY - volumes[index] / 2
                canvas.drawLine(left, top, left, bottom, paint)
                canvas.drawLine(right, top, right, bottom, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure must run first so that the frame's measuredWidth is set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val frameLayout = findViewById<FrameLayout>(R.id.frameLayout)
        // Adds 8 gaps plus one bar width on each side; for example, a 100 px frame with a 6 px gap
        // and 4 px width gives 204 px. The height is unchanged.
        setMeasuredDimension(
                (frameLayout.measuredWidth + 2 * (volumes.size * indicatorGap + indicatorWidth)).toInt(),
                measuredHeight
        )
    }

    init {
        // 初始化透明度
        alphaValues = IntArray(volumes.size) {
            return@IntArray ((1 - 0.1f * it) * 255).roundToInt()
        }

        indicatorHeight = resources.getDimensionPixelSize(R.dimen.group_class_room_local_volume_indicator_height)
        indicatorWidth = resources.getDimension(R.dimen.group_class_room_local_volume_indicator_width)
        indicatorGap = resources.getDimension(R.dimen.group_class_room_local_volume_indicator_gap)
        paint.apply {
            color = Color.WHITE
            isAntiAlias = true
            // Round caps extend each bar by half the stroke width at both ends.
            strokeCap = Paint.Cap.ROUND
            strokeWidth = indicatorWidth
        }
        // FrameLayout skips onDraw by default; without this call, the bars would never be drawn.
        setWillNotDraw(false)
    }
}
