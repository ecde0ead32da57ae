/*
 * Plays a full-screen reward reveal: it dims the background and grows a treasure box out of an
 * anchor view while the box's Lottie opening animation plays. On a fixed timeline it then springs
 * a medal card and a stone card into place, swaps them for the multi-reward group, and flies
 * stones and medals toward anchor views. Medals appear only when the reward response carries
 * active info. Callers set rewardInfo, boxIndex, rewardStoneCount, stoneAnchorView and
 * animListener before calling startAnim. Started animators, animated views and timeline posts are
 * tracked so onDestroy can stop them, and the view removes itself from its parent when the last
 * fly-out ends.
 */
package com.ss.android.ex.taskcenter.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.PathInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.taskcenter.adapter.TreasureImageProvider
import com.ss.android.ex.ui.animation.AnimationHelper
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.tc_layout_view_dispatch_reward.view.*

class DispatchRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    // Holds the animators to cancel in onDestroy; only the two background fades are added here.
    private val animatorList = ArrayList<Animator>()
    // Holds the views that were given view Animations, so onDestroy can clear them.
    private val animViewList = ArrayList<View>()
    // Runs only startLottie's timeline steps, so onDestroy can drop them alone.
    private val timelineHandler = Handler(Looper.getMainLooper())

    // Its activeInfo decides whether medals are shown, and startMedalFlyAnim needs it non-null
    // because of the !! there.
    var rewardInfo: StudentV2TaskGetRewardResponse? = null
    @JvmField
    var dispatchMedal = false

    // Shifted by one before it reaches TreasureImageProvider, so 0 selects provider index 1.
    var boxIndex: Int = 0
    var rewardStoneCount: Int = 0

    var stoneAnchorView: View? = null

    var animListener: AnimListener? = null

    init {
        inflate(context, R.layout.tc_layout_view_dispatch_reward, this)
    }

    fun startAnim(anchorView: View) {
        this.lottieTreasureBox.visible()
        // Worked out at start rather than when rewardInfo is set, so rewardInfo must be assigned
        // before this call.
        dispatchMedal = rewardInfo?.data?.activeInfo != null
        startBgAnim()
        startLottieTranslate(anchorView)
    }

    private fun startBgAnim() {
        rootContainer.background = ColorDrawable(Color.BLACK)
        // In integer math 70 * 255 / 100 is 178, which is roughly 70% opacity over the black
        // background.
        val animator = ValueAnimator.ofInt(0, 70 * 255 / 100).apply {
            duration = 400
            interpolator = PathInterpolator(0f, 0f, 0.58f, 1f)
            addUpdateListener {
                rootContainer.background.alpha = it.animatedValue as Int
            }
        }
        animatorList.add(animator)
        animator.start()
    }

    private fun startLottieTranslate(anchorView: View) {
        val boxDrawable = TreasureImageProvider(boxIndex + 1).apply {
            setImagesAssetsFolder("tr_dispatch")
        }
        // The composition loads asynchronously, so the drawable is put on the view only once
        // loading finishes, while startLottie calls playAnimation on it straight away.
        LottieCompositionFactory.fromRawRes(lottieTreasureBox.context, R.raw.tc_treasurebox_open).addListener(LottieListener<LottieComposition> {
            boxDrawable.setComposition(it)
            lottieTreasureBox.setImageDrawable(boxDrawable)
        })
        val scaleAnim = ScaleAnimation(0.3f, 1f, 0.3f, 1f).apply {
            interpolator = PathInterpolator(0f, 0f, 0.58f, 1f)
            duration = 400
        }
        val rect = Rect()
        anchorView.getGlobalVisibleRect(rect)
        // The scale pivots at the top-left, so at 0.3 scale the box centre sits 0.15 of its size
        // in from that corner. For example, with left=100, width=200 and an anchor centerX of 500,
        // fromX is 370: the scaled box starts at 470 and its centre at 500. The box therefore
        // starts centred on the anchor's global centre.
        val translateAnim = TranslateAnimation(
            (-lottieTreasureBox.left + rect.centerX() - 0.15 * lottieTreasureBox.width).toFloat(), 0f,
            (-lottieTreasureBox.top + rect.centerY() - 0.15 * lottieTreasureBox.height).toFloat(), 0f
        ).apply {
            duration = 400
            interpolator = PathInterpolator(0f, 0f, 0.58f, 1f)
        }
        val animSet = AnimationSet(true).apply {
            addAnimation(scaleAnim)
            addAnimation(translateAnim)
            // Keeps the final scale and position after the set ends instead of snapping back.
            fillAfter = true
        }
        lottieTreasureBox.startAnimation(animSet)
        startLottie(boxDrawable)
        animViewList.add(lottieTreasureBox)
    }

    // Plays the box opening, then staggers the reward reveal and the fly-out animations.
    private fun startLottie(drawable: LottieDrawable) {
        drawable.playAnimation()
        timelineHandler.postDelayed({
            TransitionManager.beginDelayedTransition(rootContainer, getTransition())
            startMedalAndStoneAnim()
        }, 1200)
        timelineHandler.postDelayed({
            stoneContainer.gone()
            medalContainer.gone()
            if (dispatchMedal) {
                medalGroup.visible()
            }
            multiRewardContainer.visible()
        }, 2600)
        timelineHandler.postDelayed({
            startStoneFlyAnim()
        }, 2800)
        timelineHandler.postDelayed({
            if (dispatchMedal) {
                startMedalFlyAnim()
            }
        }, 2800 + 500)
    }

    // Used by the 1200 ms step so the constraint changes made in startMedalAndStoneAnim animate
    // with an elastic bounce instead of jumping.
    fun getTransition(): Transition {
        val transition = ChangeBounds()
        transition.duration = 537
        transition.interpolator = ElasticInterpolator(0.842f)
        return transition
    }

    fun startMedalAndStoneAnim() {
        if (dispatchMedal) {
            // The count is read only on the medal path, where activeInfo was non-null when
            // startAnim ran.
            txtMedalProgress.text = resources.getString(R.string.tc_reward_count, rewardInfo?.data?.activeInfo?.rewardProcessCount)
            medalContainer.visible()
            startMedalAnim()
        }
        txtStoneCount.text = resources.getString(R.string.tc_reward_count, rewardStoneCount)
        stoneContainer.visible()
        startStoneAnim()
    }

    // Pins the medal card right of the guideline with a 15dp margin and 83dp below the box top.
    // Its left and bottom anchors are cleared so only the new anchors place it.
    private fun startMedalAnim() {
        val constraintSet = ConstraintSet()
        val startId = medalContainer.id
        constraintSet.clone(rootContainer)
        constraintSet.connect(startId, ConstraintSet.RIGHT, guideLine.id, ConstraintSet.RIGHT, AppContext.getDimensionPixelSize(R.dimen.size_15_dp))
        constraintSet.connect(startId, ConstraintSet.TOP, lottieTreasureBox.id, ConstraintSet.TOP, AppContext.getDimensionPixelSize(R.dimen.size_83_dp))
        constraintSet.clear(startId, ConstraintSet.LEFT)
        constraintSet.clear(startId, ConstraintSet.BOTTOM)
        constraintSet.applyTo(rootContainer)
    }

    // With a medal, the stone card sits right of the guideline beside the medal card. Without one,
    // startOnlyStoneAnim keeps its horizontal constraints and only moves it 83dp below the box
    // top.
    private fun startStoneAnim() {
        if (!dispatchMedal) {
            startOnlyStoneAnim()
            return
        }
        val constraintSet = ConstraintSet()
        val startId = stoneContainer.id
        constraintSet.clone(rootContainer)
        constraintSet.connect(startId, ConstraintSet.LEFT, guideLine.id, ConstraintSet.RIGHT, 0)
        constraintSet.connect(startId, ConstraintSet.TOP, lottieTreasureBox.id, ConstraintSet.TOP, AppContext.getDimensionPixelSize(R.dimen.size_83_dp))
        constraintSet.clear(startId, ConstraintSet.RIGHT)
        constraintSet.clear(startId, ConstraintSet.BOTTOM)
        constraintSet.applyTo(rootContainer)
    }

    private fun startOnlyStoneAnim() {
        val constraintSet = ConstraintSet()
        val startId = stoneContainer.id
        constraintSet.clone(rootContainer)
        constraintSet.connect(startId, ConstraintSet.TOP, lottieTreasureBox.id, ConstraintSet.TOP, AppContext.getDimensionPixelSize(R.dimen.size_83_dp))
        constraintSet.clear(startId, ConstraintSet.BOTTOM)
        constraintSet.applyTo(rootContainer)
    }

    fun startStoneFlyAnim() {
        // Fades from the current alpha, normally 178, back to 0, so the dimming lifts as the
        // stones leave.
        val animator = ValueAnimator.ofInt(rootContainer.background.alpha, 0).apply {
            duration = 400
            interpolator = PathInterpolator(0f, 0f, 0.58f, 1f)
            addUpdateListener {
                rootContainer.background.alpha = it.animatedValue as Int
            }
        }
        animator.start()
        animatorList.add(animator)
        val stoneList = listOf(stone1, stone2, stone3, stone4, stone5)
        // Callbacks are keyed by view. stone1 finishing reports the stone count. stone5 finishing
        // removes this view only when no medal sequence follows, because that sequence removes it
        // instead.
        AnimationHelper.staggerViews(stoneList, stoneAnchorView, map = mapOf<ImageView, () -> Unit>(
                stone1 to { animListener?.onStoneFlyEnd(rewardStoneCount) },
                stone5 to {
                    if (!dispatchMedal) {
                        removeSelf()
                    }
                }
        ))
        animViewList.addAll(stoneList)
    }

    fun startMedalFlyAnim() {
        val medalList = listOf(medal1, medal2, medal3, medal4, medal5)
        // Relies on rewardInfo being set, since it is force-unwrapped here.
        val medalAnchorView = animListener?.getMedalAnchorView(rewardInfo!!)

        AnimationHelper.staggerViews(medalList, medalAnchorView, map = mapOf<ImageView, () -> Unit>(
                medal1 to { animListener?.onMedalFlyEnd() },
                medal5 to {
                    // Removal waits 100 ms after the last medal finishes.
                    postDelayed({
                        removeSelf()
                    }, 100)
                }
        ))
        animViewList.addAll(medalList)
    }

    // Detaches this view from its parent. It is called by whichever fly-out sequence runs last.
    fun removeSelf() {
        (parent as ViewGroup).removeView(this@DispatchRewardView)
    }

    // Clears view animations, cancels animators, ends pending transitions on the container, then
    // drops the queued timeline steps.
    fun onDestroy() {
        animViewList.forEach {
            it.clearAnimation()
        }
        animatorList.forEach {
            it.cancel()
        }
        TransitionManager.endTransitions(rootContainer)
        timelineHandler.removeCallbacksAndMessages(null)
    }

    // Host callbacks: one supplies the medal target view, and the others fire when the first stone
    // or the first medal finishes flying.
    interface AnimListener {
        fun getMedalAnchorView(rewardInfo: StudentV2TaskGetRewardResponse): View?
        fun onStoneFlyEnd(stoneCount: Int)
        fun onMedalFlyEnd()
    }
}
