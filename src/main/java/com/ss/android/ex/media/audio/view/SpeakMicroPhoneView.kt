/*
 * A recording control that pairs a Lottie button with two mirrored rows of eight volume bars and a
 * circular countdown ring. Tapping the button toggles isRecording. Starting shows the bars and
 * ring and plays frames 0 to 18, and stopping hides them and plays frames 18 to 40; each
 * transition then holds on its last frame. setVoiceVolume keeps a short history of clamped volume
 * samples and resizes both rows from it. The ring is driven through circlePercentProgress, which
 * looks up the same view as mCircleView.
 */
package com.ss.android.ex.media.audio.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.ui.animation.startAnimation
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.sound.ExLottieAnimationView
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import kotlin.math.max
import kotlin.math.min

class SpeakMicroPhoneView : ConstraintLayout {
    private val indicatorHeight: Int // 左右扬声器外框的高度
    /**
     * Height a bar keeps at zero volume; updateIndicator scales each bar between this and
     * indicatorHeight.
     */
    private val indicatorMinHeight: Int
    private lateinit var mCircleView: CirclePercentView// 倒计时进度
    lateinit var animRecordView: ExLottieAnimationView// 录音控制按钮

    constructor(context: Context) : this(context, null)

    /**
     * Inflation must come first so findViewById can find the children. Property initializers such
     * as isRecording and volumes run before this body, so the showNormalView call at the end
     * leaves isRecording false.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_speak_microphone_view, this)
        indicatorHeight = context.resources.getDimensionPixelSize(R.dimen.group_class_room_local_volume_indicator_height)
        indicatorMinHeight = context.resources.getDimensionPixelSize(R.dimen.group_class_room_local_volume_indicator_width)
        mCircleView = findViewById(R.id.circleSpeakPercentProgress)
        animRecordView = findViewById(R.id.animRecordView)
        animRecordView.setMinAndMaxFrame(18,18)
        animRecordView.playAnimation()
        showNormalView()
    }

    /**
     * Read by the click handler to choose between start and stop; only showNormalView and
     * showRecordingView change it.
     */
    @JvmField
    var isRecording = true

    /** 左右各有 8 根音量指示柱 */
    private val indicatorCount = 8
    /** 记录音量波动值，用于展示波形 */
    private val volumes = FloatArray(indicatorCount)

    /**
     * Lazy so the lookups happen after inflation. Index i here pairs with volumes[i] and
     * rightIndicators[i].
     */
    private val leftIndicators by lazy {
        arrayOf(
            findViewById<View>(R.id.indicator1),
            findViewById(R.id.indicator2),
            findViewById(R.id.indicator3),
            findViewById(R.id.indicator4),
            findViewById(R.id.indicator5),
            findViewById(R.id.indicator6),
            findViewById(R.id.indicator7),
            findViewById(R.id.indicator8)
        )
    }

    private val rightIndicators by lazy {
        arrayOf(
            findViewById<View>(R.id.indicator1r),
            findViewById(R.id.indicator2r),
            findViewById(R.id.indicator3r),
            findViewById(R.id.indicator4r),
            findViewById(R.id.indicator5r),
            findViewById(R.id.indicator6r),
            findViewById(R.id.indicator7r),
            findViewById(R.id.indicator8r)
        )
    }


    /** 设置实时音量大小 */
    fun setVoiceVolume(volume: Float) {
        // Slots 0 to 6 move up one slot, newest last, so each value is copied before it is
        // overwritten.
        for (i in (1..volumes.lastIndex).reversed()) {
            volumes[i] = volumes[i - 1]
        }
        // After the shift, the newest sample goes into slot 0, clamped to 0..1. For example, 1.7
        // becomes 1 and -0.2 becomes 0.
        volumes[0] = max(0f, min(volume, 1f))


        // Both rows get the same height for each slot, so the two sides mirror each other.
        for ((i, v) in volumes.withIndex()) {
            val indicator = leftIndicators[i]
            updateIndicator(indicator, v)

            val rightIndicator = rightIndicators[i]
            updateIndicator(rightIndicator, v)
        }
    }

    /**
     *  默认状态
     * */
    fun showNormalView() {
        isRecording = false
        leftIndicators.forEach {
            it.invisible()
        }
        rightIndicators.forEach {
            it.invisible()
        }
        mCircleView.invisible()
        setRecordOriginState()
    }

    /*** 录音状态转换
     */
    fun showVoiceToRecording(onEnd: (() -> Unit)? = null) {
        // Plays one pass over frames 0 to 18. The listener block then loops on frame 18 so the
        // button holds its recording pose, and only after that does it run onEnd.
        animRecordView.setRepeatCount(0)
        animRecordView.setMinAndMaxFrame(0, 18)
        animRecordView.resumeAnimation()
        animRecordView.addAnimatorListener(
            ExLottieAnimationView.LottieEndListener(animRecordView) {
                animRecordView.repeatCount = ValueAnimator.INFINITE
                animRecordView.setMinAndMaxFrame(18, 18)
                animRecordView.resumeAnimation()
                onEnd?.invoke()
            }
        )
        showProgressAnim()
    }

    /*** 录音状态转换
     */
    fun showRecodingToVoice(onEnd: (() -> Unit)? = null) {
        // The countdown is stopped before the ring shrinks. Frames 18 to 40 play once, then the
        // button holds on frame 40.
        stopCountDown()
        animRecordView.setRepeatCount(0)
        animRecordView.setMinAndMaxFrame(18, 40)
        animRecordView.resumeAnimation()
        animRecordView.addAnimatorListener(
            ExLottieAnimationView.LottieEndListener(animRecordView) {
                animRecordView.repeatCount = ValueAnimator.INFINITE
                animRecordView.setMinAndMaxFrame(40, 40)
                animRecordView.resumeAnimation()
                onEnd?.invoke()
            }
        )
        disProgressAnim()
    }

    /*** 设置动画样式
     */
    fun setStyle(style: SpeakWaveColor) {
        // Loads the button animation and holds frame 40, the same frame showRecodingToVoice ends
        // on. Style values other than BLUE and YELLOW keep the current image folder.
        animRecordView.setAnimation("speak/voice/btn.json")
        animRecordView.setMinAndMaxFrame(40, 40)
        when (style) {
            SpeakWaveColor.BLUE -> {
                animRecordView.setImageAssetsFolder("speak/voice/images")
            }
            SpeakWaveColor.YELLOW -> {
                animRecordView.setImageAssetsFolder("speak/voice/images2")
            }
            else -> {

            }
        }
        animRecordView.playAnimation()
    }


    /*** 正式录音状态
     */
    fun showRecordingView() {
        isRecording = true
        leftIndicators.forEach {
            it.visible()
        }
        rightIndicators.forEach {
            it.visible()
        }
        mCircleView.visible()
    }

    /*** 点击事件
     */
    fun setRecordBtnClickCall(onStop: () -> Unit, onStart: () -> Unit) {
        // Branches on isRecording. Stopping resets to idle, plays the stop animation, then calls
        // onStop. Starting shows the bars and ring, plays the start animation, then calls onStart.
        // The flag is flipped before the animations, so the next click takes the other branch.
        animRecordView.setDebouncedClick(1000) {
            if (isRecording) {
                showNormalView()
                showRecodingToVoice()
                onStop.invoke()
            } else {
                showRecordingView()
                showVoiceToRecording()
                onStart.invoke()
            }
        }
    }

    /** 按音量更新指示器高度 */
    private fun updateIndicator(indicator: View, volume: Float) {
        val layoutParams = indicator.layoutParams
        // Maps volume linearly to height. With indicatorHeight 40, indicatorMinHeight 8 and volume
        // 0.5, the height is 32 * 0.5 = 16 plus 8, giving 24. Assigning layoutParams back makes
        // the view apply the new height.
        layoutParams.height = ((indicatorHeight - indicatorMinHeight) * volume).toInt() + indicatorMinHeight
        indicator.layoutParams = layoutParams
    }

    val circlePercentProgress: CirclePercentView by lazy {
        findViewById<CirclePercentView>(R.id.circleSpeakPercentProgress)
    }

    fun setProgress(progress: Float) {
        // progress is a fraction, so 0.3 is passed on as 30.
        circlePercentProgress.setPercentage(progress * 100)
    }

    /*** 倒计时
     */
    fun startCountDown(duration: Long, onEnd: () -> Unit) {
        // Shows the bars and ring first so the countdown is visible while it runs.
        showRecordingView()
        circlePercentProgress.startCountDown(duration, onAnimEnd = onEnd)
    }

    /*** 停止倒计时
     */
    fun stopCountDown() {
        circlePercentProgress.stopCounting()
    }

    /*** 初始化页面样式
     */
    fun resetView() {
        // Returns to idle by hiding the bars and ring, running the stop animation, and stopping
        // the countdown.
        showNormalView()
        showRecodingToVoice()
        circlePercentProgress.stopCounting()
    }

    /*** 录音按钮不可点击态
     */
    fun setRecordUnClick(){
        // Blocks taps and dims the button to 20% opacity; setRecordOriginState restores both.
        animRecordView.isClickable=false
        animRecordView.alpha=0.2f
    }

    /*** 录音按钮恢复原状态
     */
    fun setRecordOriginState(){
        animRecordView.isClickable=true
        animRecordView.alpha=1.0f
    }

    /*** 显示圆环
     */
    fun showProgressAnim() {
        // The ring scales from half to full size and fades in, each over 300 ms. disProgressAnim
        // plays the same ranges in reverse.
        startAnimation {
            scaleView(circlePercentProgress) {
                setStep(0)
                setRange(0.5f, 1f)
                setDuration(300)
                setInterpolator(CubicBezierInterpolator(.25f, .1f, .25f, .1f))
            }
            animateView(circlePercentProgress) {
                setStep(0)
                setRange(0f, 1f)
                setDuration(300)
                setInterpolator(LinearInterpolator())
            }
        }
    }

    /*** 消失圆环
     */
    fun disProgressAnim() {
        startAnimation {
            scaleView(circlePercentProgress) {
                setStep(0)
                setRange(1f, 0.5f)
                setDuration(300)
                setInterpolator(CubicBezierInterpolator(.25f, .1f, .25f, .1f))
            }
            animateView(circlePercentProgress) {
                setStep(0)
                setRange(1f, 0f)
                setDuration(300)
                setInterpolator(LinearInterpolator())
            }
        }
    }

}
