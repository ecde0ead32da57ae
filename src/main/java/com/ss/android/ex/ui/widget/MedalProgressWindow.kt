/*
 * Shows a popup under a medal entrance icon with the medal's name, progress and icon, animates it,
 * then removes itself. render positions and fills the popup in a posted block and plays the show
 * animation. startGrowAnim counts the percent up. At 100 it plays the Lottie unlock, reveals the
 * button and starts a three-second countdown; otherwise it dismisses. dismissSelf waits 300 ms,
 * plays the hide animation, then hides, detaches and calls onDestroy. The show, hide and grow
 * animations are recorded so onDestroy can stop them, and the destroyed flag keeps late end
 * callbacks from continuing the chain.
 */
package com.ss.android.ex.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.PathInterpolator
import android.view.animation.ScaleAnimation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.monitor.slardar.classroom.event.MedalEvents
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.listener.AnimationListenerAdapter
import com.ss.android.ex.ui.listener.AnimatorEndListenerAdapter
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.tc_layout_pop_window_medal_progress.view.*
import kotlin.math.roundToInt

class MedalProgressWindow : ConstraintLayout {

    /**
     * Set inside render's posted block, so it stays null until that block runs; startGrowAnim
     * returns early while it is null.
     */
    var rewardInfo: Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse? = null

    /**
     * The size_90_dp dimension in pixels, used as the width and height of every icon load.
     */
    val IMAGE_SIZE = AppContext.getDimensionPixelSize(R.dimen.size_90_dp)
    /**
     * Appended to icon URLs in playUpgradeLottie; with IMAGE_SIZE 270 it becomes "~270x0.image".
     */
    private val IMAGE_REQUEST_SUFFIX = "~${IMAGE_SIZE}x0.image"
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only by onDestroy; the end listeners check it so cancelled or late animations don't
     * start the next step.
     */
    private var destroyed = false
    /**
     * Animators from startContainerAnim and startGrowAnim, kept for onDestroy to cancel; entries
     * are never removed.
     */
    private val animatorList: MutableList<Animator> = mutableListOf()
    /**
     * Views given view animations, cleared in onDestroy; a view may appear more than once.
     */
    private val animViewList: MutableList<View> = mutableListOf()
    /**
     * Passed unchanged to the MedalEvents tracking calls.
     */
    var createPosition: String? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflating with this as root adds the layout's views straight into this ConstraintLayout,
     * where the synthetic references such as medalProgressContainer find them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.tc_layout_pop_window_medal_progress, this)
    }

    fun render(info: Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse,
               anchorView: MedalEntranceView) {
        // With no activeInfo there is nothing to show, so the popup goes straight into the hide
        // chain.
        if (info.data.activeInfo == null) {
            dismissSelf()
            return
        }
        // Posted so it runs after layout, since layoutWindow needs medalProgressContainer.width to
        // center the popup.
        post {
            layoutWindow(anchorView)
            medalProgressContainer.visible()

            rewardInfo = info

            //文字信息更新
            rewardInfo?.data?.activeInfo?.let {
                txtMedalName.text = it.medalName
                // The starting percent is shown, not the current one; startGrowAnim later animates
                // from it to curProcessPercent.
                txtMedalProgress.text = resources.getString(R.string.tc_progress_already, it.preProcessPercent)
                medalProgressbar.setProgress(it.preProcessPercent)
            }

            //图片更新
            if (isDestroy()) {
                // For a destroyed activity the text is filled, but the icon load, show animation,
                // click listeners and show event are skipped.
                return@post
            }

            // The locked icon is shown first, with the inactive drawable as placeholder until it
            // loads.
            GlideHelper.forView(this)
                    .createRequest(rewardInfo?.data?.activeInfo?.lockMedalIcon?.url)
                    .loadWidthDrawable(IMAGE_SIZE)
                    .override(IMAGE_SIZE, IMAGE_SIZE)
                    .placeholder(R.drawable.tc_medal_noactive)
                    .into(imgInactive)

            // Show animation with no end callback.
            startContainerAnim(true)


            // Logs the click, opens the medal page for this medal's group and name, then hides the
            // popup.
            btnLookForMore.setOnClickListener {
                MedalEvents.clickPopMedal(createPosition, info.data.activeInfo?.medalGroup,
                        info.data.activeInfo?.medalLevel)
                FakeFactory.obtain(HomePageApi::class.java).lunchMedalActivity(context,
                        true, info.data.activeInfo.medalGroup,
                        info.data.activeInfo.medalName)
                dismissSelf()
            }

            rootContainer.setOnClickListener {
                dismissSelf()
            }

            // Logged only when the posted block gets this far.
            MedalEvents.popMedal(createPosition, info.data.activeInfo?.medalGroup,
                    info.data.activeInfo?.medalLevel)
        }
    }

    /**
     * Places medalProgressContainer within rootContainer from the anchor icon's rectangle: the top
     * sits 5 dp above the icon's bottom edge, and the left margin is the icon's centerX minus half
     * the container width, so centerX 300 with width 200 gives a left margin of 200.
     */
    fun layoutWindow(anchorView: MedalEntranceView) {
        val anchorRect = anchorView.getMedalIconLocation()
        ConstraintSet().also { set ->
            val targetId = medalProgressContainer.id
            set.clone(rootContainer)
            set.connect(targetId, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP, anchorRect.bottom - AppContext.getDimensionPixelSize(R.dimen.size_5_dp))

            //窗口水平中心对准勋章图标中心
            set.connect(targetId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID,
                    ConstraintSet.LEFT, anchorRect.centerX() - medalProgressContainer.width / 2)
            // Replaces rootContainer's constraints with the cloned set plus these two connections.
            set.applyTo(rootContainer)
        }
    }

    /**
     * Scales medalProgressContainer from or to zero and fades it in or out. callback is tied to
     * the fade, which is shorter than the 384 ms scale. On hide it fires after 120 ms, while the
     * scale is still running.
     */
    fun startContainerAnim(isShow: Boolean, callback: (() -> Unit)? = null) {
        //下面小窗口的缩放动画
        val fromScaleX = if (isShow) 0f else 1f
        val toScaleX = if (isShow) 1f else 0f
        val fromScaleY = if (isShow) 0f else 1f
        val toScaleY = if (isShow) 1f else 0f
        // Pivot x 0.5, y 0 relative to the container, so it grows from and shrinks toward its top
        // center.
        ScaleAnimation(fromScaleX, toScaleX, fromScaleY, toScaleY, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f).also { animation ->
            animation.interpolator = ElasticInterpolator(1.696f)
            animation.duration = 384
            medalProgressContainer.startAnimation(animation)
            // Recorded so onDestroy can clear this view animation.
            animViewList.add(medalProgressContainer)
        }

        //整体的透明度变化
        val fromAlpha = if (isShow) 0f else 1f
        val toAlpha = if (isShow) 1f else 0f
        val animator = ValueAnimator.ofFloat(fromAlpha, toAlpha)
        // Show fades in over 180 ms, hide fades out over 120 ms.
        animator.duration = if (isShow) 180 else 120
        animator.addUpdateListener { w ->
            medalProgressContainer.alpha = w.animatedValue as Float
        }
        animator.addListener(AnimEndCallback(callback))
        animator.start()
        // Recorded so onDestroy can cancel it.
        animatorList.add(animator)

    }

    /**
     * Counts the percent from preProcessPercent to curProcessPercent over 1 s while the progress
     * icon bounces three times. When the count ends, the progress bar's final value picks the next
     * step.
     */
    fun startGrowAnim() {
        rewardInfo ?: return
        //文字进度条变化
        ValueAnimator.ofInt(rewardInfo!!.data.activeInfo.preProcessPercent,
                rewardInfo!!.data.activeInfo.curProcessPercent).also { animator ->
            animator.addUpdateListener { w ->
                val progress = w.animatedValue as Int
                txtMedalProgress.text = resources.getString(
                        R.string.tc_progress_already, progress)
                medalProgressbar.setProgress(progress)
            }
            animator.addListener(object : AnimatorEndListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    if (destroyed) {
                        return
                    }
                    // Reads the bar's progress after the last update: 60 to 100 plays the Lottie,
                    // 60 to 80 dismisses.
                    if (medalProgressbar.mProgress == 100) {
                        playUpgradeLottie()
                    } else {
                        dismissSelf()
                    }
                }
            })
            animator.duration = 1000
            animator.start()
            animatorList.add(animator)
        }

        //成长动画弹跳
        val scaleTo1dot2 = ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        val scaleTo1 = ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleTo1dot2.duration = 100
        scaleTo1.duration = 100
        // Raised after each 1.2-to-1 half. The bounce repeats until it reaches 3, giving three 200
        // ms bounces, 600 ms in all.
        var growTimes = 0
        scaleTo1dot2.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                super.onAnimationEnd(animation)
                imgMedalProgressIcon.startAnimation(scaleTo1)
            }
        })

        scaleTo1.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                super.onAnimationEnd(animation)
                growTimes++
                if (growTimes < 3) {
                    imgMedalProgressIcon.startAnimation(scaleTo1dot2)
                }
            }
        })
        imgMedalProgressIcon.startAnimation(scaleTo1dot2)
        animViewList.add(imgMedalProgressIcon)
    }

    /**
     * Replaces the static icon with the Lottie medal animation. Two of its embedded images are
     * swapped for bitmaps of the unlocked and locked icons as each load finishes. When the Lottie
     * ends, the button is revealed.
     */
    fun playUpgradeLottie() {
        imgInactive.gone()
        lottieMedal.visible()
        lottieMedal.loadSdRes("tc_medal_active.json", "medal_active")

        lottieMedal.addAnimatorListener(object : AnimatorEndListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                if (destroyed) {
                    return
                }
                playShowButtonAnim()
            }
        })
        lottieMedal.playAnimation()

        // The Lottie is already playing here; only the icon loads are skipped for a destroyed
        // activity.
        if (isDestroy()) {
            return
        }
        // Loaded as square IMAGE_SIZE bitmaps with the size suffix on the URL, since updateBitmap
        // takes a Bitmap.
        GlideHelper.with(context)
                .asBitmap().override(IMAGE_SIZE, IMAGE_SIZE)
                .load("${rewardInfo?.data?.activeInfo?.unlockMedalIcon?.url}$IMAGE_REQUEST_SUFFIX")
                .into(object : SimpleTarget<Bitmap>() {

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        lottieMedal.updateBitmap("image_11", resource)
                    }
                })

        GlideHelper.forView(this)

        GlideHelper.with(context)
                .asBitmap().override(IMAGE_SIZE, IMAGE_SIZE)
                .load("${rewardInfo?.data?.activeInfo?.lockMedalIcon?.url}$IMAGE_REQUEST_SUFFIX")
                .into(object : SimpleTarget<Bitmap>() {

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        lottieMedal.updateBitmap("image_12", resource)
                    }
                })
    }

    /**
     * Fades the progress bar and icon out and the button in over 150 ms. Over 250 ms it also
     * shifts the button's top margin by 24 px. The countdown starts together with these
     * animations, not after them.
     */
    fun playShowButtonAnim() {
        btnLookForMore.visible()
        //按钮显示动画
        val alphaAnim = ValueAnimator.ofFloat(1f, 0f).also { animator ->
            animator.duration = 150
            animator.addUpdateListener { w ->
                medalProgressbar.alpha = w.animatedValue as Float
                imgMedalProgressIcon.alpha = w.animatedValue as Float
                // The button's alpha is the complement: while the others are at 0.3 it is 0.7.
                btnLookForMore.alpha = 1f - w.animatedValue as Float
            }
        }

        //按钮上移动画
        val positionAnim = ValueAnimator.ofInt(24, 0).also { animator ->
            animator.duration = 250
            animator.interpolator = PathInterpolator(0f, 0f, 0.58f, 1f)
            animator.addUpdateListener { w ->
                val value = w.animatedValue as Int
                // A fresh set is cloned from medalProgressContainer on every frame and applied
                // back.
                ConstraintSet().also { set ->
                    val targetId = btnLookForMore.id
                    set.clone(medalProgressContainer)
                    // As value falls from 24 to 0, the top margin goes from size_157_dp minus 24
                    // px to size_157_dp.
                    set.connect(targetId, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP, AppContext.getDimensionPixelSize(R.dimen.size_157_dp) - value)
                    set.applyTo(medalProgressContainer)
                }
            }
        }
        alphaAnim.start()
        positionAnim.start()

        startCountDown()
    }

    private fun startCountDown() {
        // Counts 3 s in 1 s ticks, showing the remaining seconds in the button text, then shows 0
        // and dismisses.
        countDownTimer = object : CountDownTimer(3 * 1000L, 1000) {
            override fun onFinish() {
                txtLookForMore.text = resources.getString(R.string.look_more, 0)
                dismissSelf()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Rounded rather than truncated, so a tick at 2,990 ms shows 3, not 2.
                val remainSecond = (millisUntilFinished.toDouble() / 1000).roundToInt()
                txtLookForMore.text = resources.getString(R.string.look_more,
                        remainSecond)
            }
        }
        countDownTimer?.start()
    }

    fun isDestroy(): Boolean {
        // Requires an Activity context; any other context makes this cast throw
        // ClassCastException.
        return (context as Activity).isDestroyed
    }

    fun dismissSelf() {
        // Starts the hide chain after 300 ms; each call posts another HideAnimRunnable.
        postDelayed(HideAnimRunnable(this), 300)
    }

    /**
     * Called by HideAnimCallback at the end of the hide chain. It stops view animations, recorded
     * animators and the countdown so their callbacks don't continue the show sequence.
     */
    fun onDestroy() {
        destroyed = true
        for (view in animViewList) {
            view.clearAnimation()
        }

        // cancel() also delivers onAnimationEnd; startGrowAnim's end listener returns early
        // once destroyed.
        for (animator in animatorList) {
            animator.cancel()
        }

        // A cancelled CountDownTimer doesn't call onFinish, so dismissSelf isn't reached again
        // from here.
        countDownTimer?.cancel()
    }
}
