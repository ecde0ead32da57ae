/*
 * A full-screen result overlay that inflates its layout in each constructor and forwards clicks on
 * its two bottom buttons to an optional listener. setScoreStars picks a Lottie animation and a
 * number of star sounds from the score level. On the first animation start it plays one sound,
 * begins the chained star sounds and schedules the glow and flower animations on the main
 * scheduler. The delayed sounds and animations only run once show has set ownerActivity and that
 * activity is not finishing.
 */
package com.ss.android.ex.ui.scoringresultview

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.ui.flow.view.ExShadowButton
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.exo.kid.R
import java.util.concurrent.TimeUnit

/**
 * 结果页View
 */
class ScoringResultView : FrameLayout {

    /**
     * Read when a button is clicked, so clicks are ignored while it is null.
     */
    private var onBtnActionListener: OnBtnActionListener? = null
    /**
     * Set by show; every delayed callback checks it and does nothing while it is null or the
     * activity is finishing.
     */
    private var ownerActivity: Activity? = null

    /**
     * Star sounds still to play; setScoreStars sets it to 3, 2 or 1 and playStarSound counts it
     * down.
     */
    private var playStarSoundTimes = 0

    /**
     * Each constructor inflates the same layout into this FrameLayout before initViewAction, which
     * looks the buttons up in that layout.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_scoring_result_view, this)
        this.initViewAction()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_scoring_result_view, this)
        this.initViewAction()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_scoring_result_view, this)
        this.initViewAction()
    }

    /**
     * 初始化View与Action的绑定
     */
    private fun initViewAction() {
        // The listener field is read at click time, so setOnBtnClickListener may be called before
        // or after this binding.
        this.findViewById<ExShadowButton>(R.id.bottom_btn_area_left).setOnClickListener {
            this.onBtnActionListener?.onLeftButtonClick(it)
        }
        this.findViewById<ExShadowButton>(R.id.bottom_btn_area_right).setOnClickListener {
            this.onBtnActionListener?.onRightButtonClick(it)
        }
    }

    /**播放中间星星的Lottie动画以及声音效果
     * @param score
     */
    fun setScoreStars(score: ScoreLevel) {
        when (score) {
            ScoreLevel.GREAT -> findViewById<LottieAnimationView>(R.id.scoring_result_center).setAnimation(R.raw.lottie_scoring_result_greet)
            ScoreLevel.AMAZING -> findViewById<LottieAnimationView>(R.id.scoring_result_center).setAnimation(R.raw.lottie_scoring_result_amazing)
            ScoreLevel.KEEPTRYING -> findViewById<LottieAnimationView>(R.id.scoring_result_center).setAnimation(R.raw.lottie_scoring_result_keeptrying)
        }
        // For AMAZING, 3 gives this chain: playStarSound lowers it to 2 and plays after 300 ms,
        // recurses to 1 and plays after 350 ms, then to 0 and plays after 350 ms, which makes
        // three sounds in total.
        this.playStarSoundTimes = when (score) {
            ScoreLevel.AMAZING -> 3
            ScoreLevel.GREAT -> 2
            ScoreLevel.KEEPTRYING -> 1
        }
        // 只在第一次开始播放时触发音效和附加动画
        var hasStarted = false
        findViewById<LottieAnimationView>(R.id.scoring_result_center).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // On the first end the view switches to REVERSE with infinite repeats over
                // progress 0.7 to 1.0, so it keeps swinging through its final part; once in
                // REVERSE, later end events skip the restart.
                this@ScoringResultView.findViewById<LottieAnimationView>(R.id.scoring_result_center).cancelAnimation()
                val lottieView = this@ScoringResultView.findViewById<LottieAnimationView>(R.id.scoring_result_center)
                if (lottieView.repeatMode != LottieDrawable.REVERSE) {
                    lottieView.repeatMode = LottieDrawable.REVERSE
                    lottieView.repeatCount = LottieDrawable.INFINITE
                    lottieView.setMinAndMaxProgress(0.7f, 1.0f)
                    lottieView.playAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                if (!hasStarted) {
                    // This sound plays at once, while the star sounds from playStarSound follow
                    // 300 ms later.
                    SoundPlayer.playSound(6)
                    this@ScoringResultView.playStarSound(true)
                    // The flowers are shown and played 1300 ms after the first start; the activity
                    // is checked again because it may be finishing by then.
                    PrekScheduler.main().scheduleDirect({
                        if (this@ScoringResultView.ownerActivity != null && !(this@ScoringResultView.ownerActivity!!.isFinishing)) {
                            this@ScoringResultView.findViewById<LottieAnimationView>(R.id.scoring_result_flowers).visibility = View.VISIBLE
                            this@ScoringResultView.findViewById<LottieAnimationView>(R.id.scoring_result_flowers).playAnimation()
                        }
                    }, 1300, TimeUnit.MILLISECONDS)
                    // The glow starts 400 ms after the first start, well before the flowers.
                    PrekScheduler.main().scheduleDirect({
                        if (this@ScoringResultView.ownerActivity != null && !(this@ScoringResultView.ownerActivity!!.isFinishing)) {
                            this@ScoringResultView.findViewById<LottieAnimationView>(R.id.scoring_result_starglow).playAnimation()
                        }
                    }, 400, TimeUnit.MILLISECONDS)
                }
                hasStarted = true
            }
        })
    }

    /**
     * 设置专栏下按钮的文案
     */
    fun setMajorCourseBtnBackground() {
        this.findViewById<TextView>(R.id.bottom_btn_area_left_text).text = this.resources.getString(R.string.major_result_let_again)
        this.findViewById<TextView>(R.id.bottom_btn_area_right_text).text = this.resources.getString(R.string.major_result_let_retry)
    }

    /**
     * 设置按钮文案
     * @param leftText 左侧按钮文案
     * @param rightText 右侧按钮文案
     */
    fun setButtonText(leftText: String, rightText: String) {
        this.findViewById<TextView>(R.id.bottom_btn_area_left_text).text = leftText
        this.findViewById<TextView>(R.id.bottom_btn_area_right_text).text = rightText
    }

    /**更新右侧按钮的文案*/
    fun updateAreaRightButton() {
        // Only the right button text changes; the left text keeps its value.
        this.findViewById<TextView>(R.id.bottom_btn_area_right_text).text = this.resources.getString(R.string.major_result_complete)
    }

    /**设置按钮的点击事件
     * @param listener 按钮事件
     */
    fun setOnBtnClickListener(listener: OnBtnActionListener) {
        this.onBtnActionListener = listener
    }

    /**在指定的activity中显示当前View
     * @param ownerView 当前View所依附的Activity
     */
    fun show(ownerView: Activity) {
        // Stored before the view is added so the scheduled callbacks can check the activity.
        this.ownerActivity = ownerView
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Detaches this view from any current parent first, since addView throws if the child
        // already has a parent.
        this.dismiss()

        val parent = ownerView.findViewById<ViewGroup>(android.R.id.content)
        if (this.parent != null) {
            (this.parent as ViewGroup).removeView(this)
        }
        // Added to the activity's content root last with MATCH_PARENT, so it covers the whole
        // content area above the existing children.
        parent?.addView(this, layoutParams)
    }

    /**
     * Only removes the view; it does not clear ownerActivity or cancel callbacks already
     * scheduled.
     */
    fun dismiss() {
        (this.parent as? ViewGroup)?.removeView(this)
    }

    /**
     * The first delay is 300 ms and later ones 350 ms; a null or finishing activity skips the
     * decrement and the scheduling, which ends the chain.
     */
    fun playStarSound(isFirstPlay: Boolean) {
        if (this.ownerActivity != null && !(this.ownerActivity!!.isFinishing)) {
            this.playStarSoundTimes--
            PrekScheduler.main().scheduleDirect(Runnable {
                SoundPlayer.playSound(7)
                if (this@ScoringResultView.playStarSoundTimes > 0) {
                    this@ScoringResultView.playStarSound(false)
                }
            }, if (isFirstPlay) 300L else 350L, TimeUnit.MILLISECONDS)
        }
    }

    interface OnBtnActionListener {
        fun onLeftButtonClick(view: View)
        fun onRightButtonClick(view: View)
    }

    /**
     * Each value maps to one Lottie file and one star-sound count in setScoreStars.
     */
    enum class ScoreLevel {
        KEEPTRYING, GREAT, AMAZING
    }

}
