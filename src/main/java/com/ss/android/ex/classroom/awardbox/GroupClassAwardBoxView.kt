/*
 * Runs the overlay for a group-class reward box. The overlay has a Lottie box, a countdown ring, a
 * tap button with a combo counter, a diamond tally, diamonds that fly to the gem icon, and a
 * ranking panel that hides itself. submitOpenBox starts a round: the box plays into a looping
 * segment, then the countdown starts and the button shows, and taps raise comboCount while
 * submitting is true. endSubmitWithCallback, onClassEnded or the countdown timeout ends the round;
 * a positive count plays the closing segment into showDiamondCount and showDiamondMove, while
 * other paths reset everything through hideAwardBox. Lottie listeners, the shared digit animators
 * and handler callbacks are cleared before reuse so that rounds do not stack old handlers.
 */
package com.ss.android.ex.classroom.awardbox

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.View.ALPHA
import android.view.View.TRANSLATION_X
import android.view.View.TRANSLATION_Y
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ex.room_team_interaction_result.proto.Pb_RoomTeamInteractionResult
import com.ss.android.ex.classroom.GroupClassRoomActivity
import com.ss.android.ex.classroom.chat.contract.ErrorViewHost
import com.ss.android.ex.classroom.chat.contract.TeamBonusView
import com.ss.android.ex.classroom.util.LifecycleHandler
import com.ss.android.ex.classroom.view.TipsTextView
import com.ss.android.ex.media.audio.view.CirclePercentView
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.intDipToPx
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.ex.ui.utils.ScaleXYProperty
import com.ss.android.ex.ui.utils.gone
import com.ss.android.ex.ui.utils.getLocationInParent
import com.ss.android.ex.ui.utils.isNotVisible
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.utils.onAnimationStart
import com.ss.android.ex.ui.utils.reversedWrap
import com.ss.android.ex.ui.utils.show
import com.ss.android.ex.ui.widget.ExStrokeTextView
import com.ss.android.exo.kid.R
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Every child view is looked up once, at construction, from awardBoxLayout or
 * awardBoxRankingLayout, so those layouts must already contain the referenced ids; ErrorViewHost
 * is met through showErrorView.
 */
class GroupClassAwardBoxView(val view: GroupClassRoomActivity,
                             private val awardBoxAnimateView: TeamBonusView,
                             private val awardBoxLayout: ViewGroup,
                             val awardBoxRankingLayout: ViewGroup,
                             val errorView: ViewGroup,
                             val contentSafeAreaLayout: ConstraintLayout,
                             private val gemLottieView: ImageView,
                             private val tipsTextView: TipsTextView
) : ErrorViewHost {

    /**
     * One instance is shared by the ranking auto-hide and showErrorView, and removeCallbacks in
     * showRankingPanel works only because it posts to this same handler.
     */
    val handler = LifecycleHandler(view)

    // 宝箱打开Lottie动画
    val boxLottieView: LottieAnimationView = awardBoxLayout.findViewById(R.id.boxLottieView)
    /**
     * The countdown ring shown while taps count; startCountDown drives it, and onClassEnded and
     * hideAwardBox stop or hide it.
     */
    val endCountDown: CirclePercentView = awardBoxLayout.findViewById(R.id.endCountDown)
    /**
     * The backdrop whose alpha submitOpenBox raises to 0.7 and hideAwardBox lowers back to 0.
     */
    private val awardBoxBgView: View = awardBoxLayout.findViewById(R.id.awardBoxLayoutBg)
    /**
     * Shown with the diamond total from frame 486 of the closing segment, and hidden again at
     * frame 568 or in hideAwardBox.
     */
    val diamondCountGroup = awardBoxLayout.findViewById<LinearLayout>(R.id.diamondCountGroup)
    private val diamondCountTextView: ExStrokeTextView = diamondCountGroup.findViewById(R.id.diamondCountTextView)

    // 连击数集合
    val comboCountView: LinearLayout = awardBoxLayout.findViewById(R.id.comboCountView)
    /**
     * Holds the two digit groups that showComboCount cross-fades between.
     */
    private val countNumberView: FrameLayout = awardBoxLayout.findViewById(R.id.countNumberView)
    /**
     * The two identical digit groups swap roles on every combo update: one scales in with the new
     * number while the other scales out, so the digits still on screen are never rewritten.
     */
    private val countNumberGroups = arrayOf(
            countNumberView.findViewById<View>(R.id.countNumberViewGroup1),
            countNumberView.findViewById<View>(R.id.countNumberViewGroup2))
    /**
     * Grows by one per combo update and is only used modulo the group count, so it is never reset
     * between rounds.
     */
    private var viewIndex = 0

    // 点击宝箱按钮
    val clickBtn: Button = awardBoxLayout.findViewById(R.id.btnAwardBoxClick)

    // 组内排行榜
    private val rankingItems = arrayOf(
            AwardBoxRankingItem(awardBoxRankingLayout.findViewById(R.id.no1group), awardBoxRankingLayout.findViewById(R.id.rankingNo1),
                    awardBoxRankingLayout.findViewById(R.id.no1Avatar), awardBoxRankingLayout.findViewById(R.id.no1Name),
                    awardBoxRankingLayout.findViewById(R.id.no1count), awardBoxRankingLayout.findViewById(R.id.no1bg)),
            AwardBoxRankingItem(awardBoxRankingLayout.findViewById(R.id.no2group), awardBoxRankingLayout.findViewById(R.id.rankingNo2),
                    awardBoxRankingLayout.findViewById(R.id.no2Avatar), awardBoxRankingLayout.findViewById(R.id.no2Name),
                    awardBoxRankingLayout.findViewById(R.id.no2count), awardBoxRankingLayout.findViewById(R.id.no2bg)),
            AwardBoxRankingItem(awardBoxRankingLayout.findViewById(R.id.no3group), awardBoxRankingLayout.findViewById(R.id.rankingNo3),
                    awardBoxRankingLayout.findViewById(R.id.no3Avatar), awardBoxRankingLayout.findViewById(R.id.no3Name),
                    awardBoxRankingLayout.findViewById(R.id.no3count), awardBoxRankingLayout.findViewById(R.id.no3bg)),
            AwardBoxRankingItem(awardBoxRankingLayout.findViewById(R.id.no4group), awardBoxRankingLayout.findViewById(R.id.rankingNo4),
                    awardBoxRankingLayout.findViewById(R.id.no4Avatar), awardBoxRankingLayout.findViewById(R.id.no4Name),
                    awardBoxRankingLayout.findViewById(R.id.no4count), awardBoxRankingLayout.findViewById(R.id.no4bg)),
            AwardBoxRankingItem(awardBoxRankingLayout.findViewById(R.id.no5group), awardBoxRankingLayout.findViewById(R.id.rankingNo5),
                    awardBoxRankingLayout.findViewById(R.id.no5Avatar), awardBoxRankingLayout.findViewById(R.id.no5Name),
                    awardBoxRankingLayout.findViewById(R.id.no5count), awardBoxRankingLayout.findViewById(R.id.no5bg)),
            AwardBoxRankingItem(awardBoxRankingLayout.findViewById(R.id.no6group), awardBoxRankingLayout.findViewById(R.id.rankingNo6),
                    awardBoxRankingLayout.findViewById(R.id.no6Avatar), awardBoxRankingLayout.findViewById(R.id.no6Name),
                    awardBoxRankingLayout.findViewById(R.id.no6count), awardBoxRankingLayout.findViewById(R.id.no6bg))
    )

    /**
     * Countdown length in milliseconds, read when frame 210 is reached, so a change during a round
     * only takes effect if made before that frame.
     */
    var duration = 5 * 1000L
    /**
     * Taps in the current round; submitOpenBox resets it to 0, and onClassEnded reads it to decide
     * whether the box stays.
     */
    private var comboCount = 0
    /**
     * True from submitOpenBox until endSubmit, endSubmitWithCallback, finishOpenBox or
     * onClassEnded; while false, both the tap listener and showComboCount return early.
     */
    var submitting = false

    fun endSubmit() {
        submitting = false
    }

    /**
     * Lets callers read the round's tap total once the countdown has finished.
     */
    fun getComboCount() = comboCount

    /**
     * 提交答案开箱子
     */
    fun submitOpenBox(submitAction: () -> Unit) {
        // Set before showComboCount is called below, because that method returns early while
        // submitting is false.
        submitting = true
        comboCount = 0
        awardBoxLayout.show()

        // Dims the backdrop to 70 percent over 120 ms.
        awardBoxBgView.animate().alpha(0.7f)
                .setDuration(120).start()

        boxLottieView.show()
        // Cancels and strips every listener from a previous round, so frame checks left over from
        // an earlier run cannot fire during this one.
        boxLottieView.cancelAnimation()
        boxLottieView.removeAllAnimatorListeners()
        boxLottieView.removeAllUpdateListeners()
        boxLottieView.removeAllLottieOnCompositionLoadedListener()
        boxLottieView.imageAssetsFolder = "classroom_open_box"
        boxLottieView.setAnimation(R.raw.classroom_open_box)
        // Plays once from the start; the second update listener below then switches to an endless
        // loop over frames 228 to 433.
        boxLottieView.repeatCount = 0
        boxLottieView.playAnimation()
        boxLottieView.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                animation?.let {
                    // At frame 210 the countdown and the tap button appear; the listener removes
                    // itself, so this fires once per round.
                    if (boxLottieView.frame >= 210) {
                        boxLottieView.removeUpdateListener(this)
                        startCountDown(duration, submitAction)
                        showClickButton()
                    }
                }
            }
        })
        boxLottieView.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                animation?.let {
                    // From frame 228 the range is narrowed to 228–433 and repeated without end,
                    // holding the box there until finishOpenBox, onClassEnded or hideAwardBox
                    // changes the range.
                    if (boxLottieView.frame >= 228) {
                        boxLottieView.removeUpdateListener(this)
                        boxLottieView.setMinAndMaxFrame(228, 433)
                        boxLottieView.repeatCount = ValueAnimator.INFINITE
                    }
                }
            }
        })
        // comboCount is 0 at this point, so this call hides any counter left visible from the
        // previous round.
        showComboCount(comboCount)
        clickBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Taps that arrive after the round has ended, while the button is still on screen,
                // are ignored.
                if (!submitting) return
                // The pre-increment makes the first tap show 1, which is also the value that
                // triggers the counter's pop-in inside showComboCount.
                showComboCount(++comboCount)

                SoundPlayer.playSound(20, false)
            }
        })
    }

    /**
     * 显示点击按钮
     */
    fun showClickButton() {
        clickBtn.show()
        // Slides the button up from 40 dp below its resting place over 300 ms, while fading it in
        // over the first 100 ms.
        val translationYAnimator = ObjectAnimator.ofFloat(clickBtn, TRANSLATION_Y,
                40.intDipToPx(), 0f)
        translationYAnimator.duration = 300
        translationYAnimator.interpolator = CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1f)
        translationYAnimator.start()

        val alphaFlipAnimator = ObjectAnimator.ofFloat(clickBtn, ALPHA, 0f, 1f)
        alphaFlipAnimator.duration = 100
        alphaFlipAnimator.start()
    }

    /**
     * Draws count as one or two digit images, handing the display from one digit group to the
     * other on each call.
     */
    fun showComboCount(count: Int) {
        if (!submitting) return
        // Zero or a negative count hides the counter and starts no animation.
        if (count < 1) {
            comboCountView.gone()
            return
        }

        comboCountView.show()

        // Only the first combo pops the whole counter in from scale 0; later counts animate just
        // the digit groups.
        if (count == 1) {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.interpolator = ElasticInterpolator(1.057f)
            animator.duration = 589
            animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val value = animation.animatedValue as Float
                    comboCountView.scaleX = value
                    comboCountView.scaleY = value
                }
            })
            animator.start()
        }

        // viewIndex is incremented between the two reads, so hideView and enterView are always
        // different groups; for example, viewIndex 4 hides group 0, becomes 5, and enters group 1.
        val hideView = countNumberGroups[viewIndex++ % countNumberGroups.size]
        val enterView = countNumberGroups[viewIndex % countNumberGroups.size]

        val firstNumberImageView = enterView.findViewById<ImageView>(R.id.firstNumberImageView)
        val secondNumberImageView = enterView.findViewById<ImageView>(R.id.secondNumberImageView)

        // Counts 1–9 show one digit with the second image cleared, 10–99 split into tens and units
        // (37 gives 3 and 7), and anything above 99 is shown as 99.
        if (count in 1..9) {
            setDigitImage(firstNumberImageView, count)
            setDigitImage(secondNumberImageView, -1)
        } else if (count in 10..99) {
            setDigitImage(firstNumberImageView, count / 10)
            setDigitImage(secondNumberImageView, count % 10)
        } else {
            setDigitImage(firstNumberImageView, 9)
            setDigitImage(secondNumberImageView, 9)
        }

        // The four animators are shared fields, so each one is cancelled and its old listeners are
        // removed before it is bound to the new pair of views; otherwise a quick second tap would
        // keep driving the previous pair.
        numberEnterAlphaAnimator.cancel()
        numberEnterAlphaAnimator.removeAllUpdateListeners()
        numberEnterAlphaAnimator.removeAllListeners()
        numberEnterAlphaAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                enterView.alpha = animation.animatedValue as Float
            }
        })
        numberEnterAlphaAnimator.start()

        numberEnterScaleAnimator.cancel()
        numberEnterScaleAnimator.removeAllUpdateListeners()
        numberEnterScaleAnimator.removeAllListeners()
        numberEnterScaleAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                enterView.scaleX = animation.animatedValue as Float
                enterView.scaleY = enterView.scaleX
            }
        })
        // The entering group is made visible when its scale animation starts, because the exit
        // path leaves a group gone().
        numberEnterScaleAnimator.onAnimationStart {
            enterView.show()
        }
        numberEnterScaleAnimator.start()

        numberExitAlphaAnimator.cancel()
        numberExitAlphaAnimator.removeAllUpdateListeners()
        numberExitAlphaAnimator.removeAllListeners()
        numberExitAlphaAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                hideView.alpha = animation.animatedValue as Float
            }
        })
        numberExitAlphaAnimator.start()

        numberExitScaleAnimator.cancel()
        numberExitScaleAnimator.removeAllUpdateListeners()
        numberExitScaleAnimator.removeAllListeners()
        numberExitScaleAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                hideView.scaleX = animation.animatedValue as Float
                hideView.scaleY = hideView.scaleX
            }
        })
        // The outgoing group is set to gone() only after its scale-out has finished.
        numberExitScaleAnimator.onAnimationEnd {
            hideView.gone()
        }
        numberExitScaleAnimator.start()
    }

    /**
     * These four animators are declared below showComboCount but created during construction,
     * before any call can reach them; scale-in runs from 1.5 to 1 and scale-out from 1 to 0, both
     * over 593 ms.
     */
    private val numberEnterScaleAnimator = ValueAnimator.ofFloat(1.5f, 1f).apply {
        interpolator = ElasticInterpolator(2.514f)
        duration = 593
    }
    private val numberExitScaleAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        interpolator = ElasticInterpolator(2.514f)
        duration = 593
    }
    /**
     * The alpha fades run over 120 ms, so the digits are fully shown or hidden well before the
     * elastic scaling settles.
     */
    private val numberEnterAlphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        interpolator = LinearInterpolator()
        duration = 120
    }
    private val numberExitAlphaAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        interpolator = LinearInterpolator()
        duration = 120
    }

    /**
     * A negative digit clears the image with resource 0; any other value indexes the ten number
     * drawables through digit % 10.
     */
    private fun setDigitImage(imageView: ImageView, digit: Int) {
        if (digit < 0) {
            imageView.setImageResource(0)
        } else {
            val imgIds = intArrayOf(R.drawable.classroom_group_number_0,
                    R.drawable.classroom_group_number_1,
                    R.drawable.classroom_group_number_2,
                    R.drawable.classroom_group_number_3,
                    R.drawable.classroom_group_number_4,
                    R.drawable.classroom_group_number_5,
                    R.drawable.classroom_group_number_6,
                    R.drawable.classroom_group_number_7,
                    R.drawable.classroom_group_number_8,
                    R.drawable.classroom_group_number_9)
            imageView.setImageResource(imgIds[digit % 10])
        }
    }

    /**
     * 打开宝箱，然后再飞到上方的钻石柜子
     */
    private fun finishOpenBox(position: Int, count: Int,
                              onDiamondAnimationEndCallback: () -> Unit) {
        // Tapping ends before the closing segment plays.
        submitting = false

        // 已经播放完了
        if (boxLottieView.frame > 433) return
        SoundPlayer.playSound(19, false)
        // Plays frames 433–600 once, jumping to 433 from wherever the loop happened to be.
        boxLottieView.setMinAndMaxFrame(433, 600)
        boxLottieView.frame = 433
        boxLottieView.repeatCount = 0

        boxLottieView.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                animation?.let {
                    // At frame 568 the tally is hidden and the diamonds start flying; the listener
                    // removes itself, so the flight starts only once.
                    if (boxLottieView.frame >= 568) {
                        diamondCountGroup.gone()
                        boxLottieView.removeUpdateListener(this)
                        showDiamondMove(position, count, onDiamondAnimationEndCallback)
                    }
                }
            }
        })
        boxLottieView.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                animation?.let {
                    // The tally shows from frame 486, but only if playback has not already passed
                    // 567, so it never appears after the diamonds have left.
                    if (boxLottieView.frame >= 486) {
                        boxLottieView.removeUpdateListener(this)
                        if (boxLottieView.frame < 567) {
                            showDiamondCount(count)
                        }
                    }
                }
            }
        })
        // When the closing segment finishes, the box is reset through hideAwardBox.
        boxLottieView.onAnimationEnd { hideAwardBox() }
    }

    /**
     * 显示获得的钻石数量
     */
    fun showDiamondCount(count: Int) {
        // Pops the tally in from scale 0 while it drops from 50 dp above, both on one elastic
        // curve over 589 ms.
        diamondCountGroup.show()
        diamondCountTextView.text = count.toString()
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = ElasticInterpolator(1.057f)
        animatorSet.duration = 589
        animatorSet.playTogether(ObjectAnimator.ofFloat(diamondCountGroup, ScaleXYProperty, 0f, 1f),
                ObjectAnimator.ofFloat(diamondCountGroup, TRANSLATION_Y, (-50).intDipToPx(), 0f))
        animatorSet.start()
    }

    /**
     * 显示宝石弹动飞起来
     */
    fun showDiamondMove(position: Int, count: Int,
                        onDiamondAnimationEndCallback: () -> Unit) {
        // Builds count diamond images in a new FrameLayout laid over contentSafeAreaLayout, and
        // animates each one toward the centre of gemLottieView.
        Log.d("GroupClassAwardBoxView", "showDiamondMoveAnimation() called with: count = [$count]")
        val context = contentSafeAreaLayout.context

        // Both points are in contentSafeAreaLayout coordinates, so the overlay's margins and
        // translations line up with the gem icon.
        val startPosition = awardBoxLayout.getLocationInParent(contentSafeAreaLayout)
        val endPosition = gemLottieView.getLocationInParent(contentSafeAreaLayout)

        val targetX = endPosition.x
        val targetY = endPosition.y
        val gemViewWidth = gemLottieView.width
        val widthHalf: Int = gemViewWidth / 2

        // Diamonds start at the box's horizontal centre and 34 percent of the way down it; a box
        // at y 100 with height 300 gives startY 100 + 102 = 202.
        val startX = startPosition.x + awardBoxLayout.width / 2
        val startY = startPosition.y + (awardBoxLayout.height * 0.34f).roundToInt()
        Log.e("GroupClassAwardBoxView", "showDiamondMoveAnimation: targetX = $targetX,targetY=$targetY")
        val diamondContainer = FrameLayout(context)
        val animatorSet = ArrayList<Animator>()
        val translationInterpolator = PathInterpolator(0.470f, 0.000f, 0.745f, 0.715f)
        val stepTranslateDuration = 450L
        val diamondSize = context.resources.getDimensionPixelSize(R.dimen.group_class_room_open_box_diamond_size)
        // The end scale shrinks a diamond to the gem icon's width; a 60 px icon and 120 px
        // diamonds give 0.5.
        val endScale = gemViewWidth.toFloat() / diamondSize
        // count must be at least 1, because diamondViews[0] is read below; endSubmitWithCallback
        // only comes here with a positive count.
        val diamondViews = arrayOfNulls<ImageView>(count)
        repeat(count) {
            val diamondView = ImageView(context)
            diamondView.setImageResource(R.drawable.ic_jewel)
            val lp = FrameLayout.LayoutParams(diamondSize, diamondSize)
            // Each diamond is scattered by up to one diamond size on either side of the start
            // point, on both axes.
            val realStartX = startX + Random.nextInt(-diamondSize, diamondSize)
            val realStartY = startY + Random.nextInt(-diamondSize, diamondSize)
            Log.e("GroupClassAwardBoxView", "showDiamondMoveAnimation: realX = $realStartX,realY=$realStartY")
            lp.leftMargin = realStartX
            lp.topMargin = realStartY
            diamondContainer.addView(diamondView, lp)

            // The X target puts the diamond's centre on the icon's centre: the icon's left edge
            // plus half its width, minus the start margin and half the diamond.
            val translateXAnimator = ObjectAnimator.ofFloat(diamondView, TRANSLATION_X,
                    0f,
                    (targetX + widthHalf - realStartX - diamondSize / 2).toFloat())
            // Diamonds are staggered by 100 ms; the fourth one (it = 3) waits 300 ms.
            translateXAnimator.startDelay = it * 100L
            translateXAnimator.interpolator = translationInterpolator
            translateXAnimator.duration = stepTranslateDuration
            // Each diamond adds its X, Y and scale animators in that order, and the group pulse is
            // appended after all of them, so GemFlyEndAction finds diamond i at indices 3i, 3i+1
            // and 3i+2, and size / 3 equals count.
            animatorSet.add(translateXAnimator)
            translateXAnimator.addListener(translateXAnimator.onAnimationEnd {
                // Raises the diamond whose X move has just ended above its siblings in the
                // container.
                diamondView.bringToFront()
                val nextX = (realStartX + (targetX + widthHalf
                        - realStartX - diamondSize / 2) * translationInterpolator.getInterpolation(
                        stepTranslateDuration * translateXAnimator.startDelay.toFloat() / translateXAnimator.startDelay))

                val halfPath = (targetX + widthHalf - nextX - diamondSize / 2).toFloat()
                val nextY = (realStartY + (targetY + widthHalf - realStartY - diamondSize / 2)
                        * translationInterpolator.getInterpolation(
                        stepTranslateDuration * translateXAnimator.startDelay.toFloat() / translateXAnimator.startDelay))
                val fullPath = halfPath + (nextX - realStartX)
                val halfY = (targetY + widthHalf - realStartY - diamondSize / 2).toFloat()

                val translateX = ObjectAnimator.ofFloat(diamondView, TRANSLATION_X,
                        halfPath,
                        fullPath)
                translateX.interpolator = LinearInterpolator()
                translateX.startDelay = (stepTranslateDuration * 2 - translateXAnimator.startDelay) / 3
                translateX.duration = (stepTranslateDuration - translateXAnimator.startDelay) / 3 * 2
                animatorSet.add(translateX)
                val translateY = ObjectAnimator.ofFloat(diamondView, TRANSLATION_Y,
                        0f, halfY - nextY)
                translateY.interpolator = LinearInterpolator()
                translateY.startDelay = (stepTranslateDuration * 2 - translateXAnimator.startDelay) / 3
                translateY.duration = (stepTranslateDuration - translateXAnimator.startDelay) / 3 * 2
                animatorSet.add(translateY)
            })

            val translateYAnimator = ObjectAnimator.ofFloat(diamondView, TRANSLATION_Y,
                    0f, (targetY + widthHalf - realStartY - diamondSize / 2).toFloat())
            translateYAnimator.startDelay = it * 100L
            translateYAnimator.interpolator = translationInterpolator
            translateYAnimator.duration = stepTranslateDuration
            animatorSet.add(translateYAnimator)
            // Shrinks the diamond from full size to the icon's size over the same 450 ms as its
            // move.
            val scaleAnimator = ObjectAnimator.ofFloat(diamondView,
                    ScaleXYProperty, 1f, endScale)
            scaleAnimator.startDelay = it * 100L
            scaleAnimator.duration = stepTranslateDuration
            animatorSet.add(scaleAnimator)
            diamondViews[it] = diamondView
        }
        // At the start, the first diamond is drawn on top of the rest.
        diamondViews[0]?.bringToFront()
        val gemScaleAnimator = ValueAnimator.ofFloat(endScale, endScale * 1.5f, endScale)
        animatorSet.add(gemScaleAnimator)
        gemScaleAnimator.startDelay = stepTranslateDuration
        gemScaleAnimator.repeatCount = 3
        gemScaleAnimator.duration = 200
        gemScaleAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val scale = animation.animatedValue as Float
                for (i in 0 until animatorSet.size / 3) {
                    val animDelay = i * 100L - stepTranslateDuration
                    if (animDelay <= animation.currentPlayTime) {
                        diamondViews[i]?.let {
                            it.scaleX = scale
                            it.scaleY = scale
                        }
                    }
                }
            }
        })

        // All diamonds first pop in together from scale 0 to 1 over 745 ms; only when that ends
        // does GemFlyEndAction start the flight.
        val diamondEnterScaleAnimator = ValueAnimator.ofFloat(0f, 1f)
        diamondEnterScaleAnimator.interpolator = ElasticInterpolator(1f)
        diamondEnterScaleAnimator.duration = 745
        diamondEnterScaleAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                diamondViews.forEach {
                    it?.let {
                        val scale = animation.animatedValue as Float
                        it.scaleX = scale
                        it.scaleY = scale
                    }
                }
            }
        })
        diamondEnterScaleAnimator.onAnimationEnd(GemFlyEndAction(diamondContainer, animatorSet, onDiamondAnimationEndCallback))
        diamondEnterScaleAnimator.start()
        // The two -1 values are MATCH_PARENT, so the container covers the safe area and the
        // margins set above act as coordinates within it.
        contentSafeAreaLayout.addView(diamondContainer, -1, -1)
    }

    /**
     * Runs when the pop-in ends and starts every diamond's three animators; the Y and scale delays
     * are cleared to 0, while the X animator keeps its i × 100 ms delay.
     */
    private inner class GemFlyEndAction(val container: FrameLayout,
                                        val animatorSet: ArrayList<Animator>,
                                        val endCallback: () -> Unit) : (Animator) -> Unit {
        override fun invoke(animation: Animator) {
            for (i in 0 until animatorSet.size / 3) {
                // Every diamond except the last removes the container's first child when its X
                // move ends; the last removes the whole container and then runs endCallback, so
                // the callback fires exactly once.
                if (i < animatorSet.size / 3 - 1) {
                    animatorSet[i * 3].onAnimationEnd { container.removeViewAt(0) }
                } else {
                    animatorSet[i * 3].onAnimationEnd {
                        contentSafeAreaLayout.removeView(container)
                        endCallback()
                    }
                }

                animatorSet[i * 3 + 1].startDelay = 0
                animatorSet[i * 3 + 2].startDelay = 0
                animatorSet[i * 3].start()
                animatorSet[i * 3 + 1].start()
                animatorSet[i * 3 + 2].start()
            }
        }
    }

    /**
     * 显示倒计时
     */
    fun startCountDown(durationMillis: Long, callback: () -> Unit) {
        // Set inside the local setClaimEnd; the timeout lambda below hides the round's controls
        // and calls callback only if isClaimed is still false.
        var isClaimed = false
        fun setClaimEnd() {
            isClaimed = true
            endCountDown.gone()
            comboCountView.gone()
            clickBtn.gone()
        }
        // The first lambda shows the ring; the second hides the ring, counter and button and then
        // calls callback; the last runs setClaimEnd, which hides the same views without calling
        // callback and blocks a later call from the second.
        endCountDown.startCountDown(durationMillis, { endCountDown.show() }, {
            if (!isClaimed) {
                isClaimed = true
                endCountDown.gone()
                comboCountView.gone()
                clickBtn.gone()
                callback()
            }
        }, {
            setClaimEnd()
        })
    }

    /**
     * 隐藏宝箱
     */
    fun hideAwardBox() {
        // Does nothing when the box is already not visible, so a second reset also leaves the
        // backdrop fade alone.
        if (boxLottieView.isNotVisible()) return
        boxLottieView.cancelAnimation()
        boxLottieView.removeAllAnimatorListeners()
        boxLottieView.removeAllUpdateListeners()
        boxLottieView.removeAllLottieOnCompositionLoadedListener()
        // Restores the full frame range narrowed in submitOpenBox or finishOpenBox and rewinds to
        // progress 0, so the next round starts from the first frame.
        boxLottieView.setMinAndMaxFrame(Int.MIN_VALUE, Int.MAX_VALUE)
        boxLottieView.progress = 0f
        boxLottieView.gone()
        diamondCountGroup.gone()
        clickBtn.gone()
        comboCountView.gone()
        endCountDown.gone()
        awardBoxBgView.animate().alpha(0f)
                .setDuration(120).start()
    }

    /**
     * A positive count plays the closing segment and calls callback after the last diamond lands;
     * zero or less hides the box and calls callback at once.
     */
    fun endSubmitWithCallback(position: Int, count: Int, callback: () -> Unit) {
        submitting = false
        if (count > 0) {
            finishOpenBox(position, count, callback)
        } else {
            hideAwardBox()
            callback()
        }
    }

    fun onClassEnded() {
        submitting = false
        // Shows the tip for 2000 ms whatever the round's state.
        tipsTextView.showTips("老师结束了互动", 2000L)
        // With at least one tap, the box stays and is held in the 228–433 loop, even if it had not
        // reached that loop yet; with no taps it is hidden.
        if (comboCount > 0) {
            if (boxLottieView.frame < 228) {
                boxLottieView.setMinAndMaxFrame(228, 433)
                boxLottieView.repeatCount = ValueAnimator.INFINITE
            }
        } else {
            hideAwardBox()
        }
        // The ring is stopped in both branches.
        endCountDown.stopCounting()
    }

    /**
     * 排行榜设置数据
     */
    fun setRanking(ranking: List<AwardBoxRankingData>) {
        // Binds the rows first, then animates the panel in, which also schedules the panel's own
        // hide 3 s later.
        updateRankingItems(ranking)
        showRankingPanel(true)
    }

    /**
     * 发送加成的数据
     */
    fun sendBonusData(bonusData: List<Pb_RoomTeamInteractionResult.StudentBonusData>) {
        awardBoxAnimateView.showBonusData(bonusData)
    }

    /**
     * 显示或隐藏组内排行
     */
    fun showRankingPanel(show: Boolean) {
        // One alpha and one translate animation share 240 ms, and reversedWrap(!show) is applied
        // to both interpolators, so showing and hiding use the same pair of animations with the
        // flag flipped.
        val animationSet = AnimationSet(false)
        val alphaFlipAnimation = AlphaAnimation(0f, 1f)
        alphaFlipAnimation.interpolator = LinearInterpolator().reversedWrap(!show)

        val translateYAnimation = TranslateAnimation(0f, 0f, 120.intDipToPx(), 0f)
        translateYAnimation.interpolator = ElasticInterpolator().reversedWrap(!show)
        // Any pending auto-hide is cancelled, so a hide cannot trigger a second hide animation
        // and a re-show is not hidden early by the earlier show's timer.
        handler.removeCallbacks(hideRankingRunnable)
        // The layout is made visible before animating in; when hiding, it is set to gone() only in
        // the end listener, after the animation has played.
        if (show) {
            awardBoxRankingLayout.show()
        }
        animationSet.duration = 240
        animationSet.addAnimation(alphaFlipAnimation)
        animationSet.addAnimation(translateYAnimation)
        animationSet.onAnimationEnd {
            if (!show) {
                awardBoxRankingLayout.gone()
            } else {
                // Every show schedules hideRankingRunnable 3000 ms after its own animation ends.
                handler.postDelayed(hideRankingRunnable, 3000)
            }
        }
        // clearAnimation stops any show or hide still running on the panel before the new set
        // replaces it.
        awardBoxRankingLayout.findViewById<ConstraintLayout>(R.id.awardBoxRankingView).clearAnimation()
        awardBoxRankingLayout.findViewById<ConstraintLayout>(R.id.awardBoxRankingView)
                .animation = animationSet
        animationSet.start()
    }

    /**
     * 更新组内排行榜
     */
    private fun updateRankingItems(list: List<AwardBoxRankingData>) {
        for (i in 0 until rankingItems.size) {
            // Rows beyond the end of the list get null; a four-entry list binds rows 4 and 5
            // (counting from 0) to null.
            val info = list.takeIf { i >= 0 && i < it.size }?.let { list[i] }
            rankingItems[i].bind(i, info)
        }
    }

    /**
     * Declared after the methods that use it but created at construction, before handler can run
     * it.
     */
    val hideRankingRunnable = Runnable {
        showRankingPanel(false)
    }

    override fun showErrorView(errTips: String?, delay: Long, callback: () -> Unit) {
        // The box is reset before the error view appears; after delay ms the error view is hidden
        // and callback is run on handler.
        hideAwardBox()
        errorView.findViewById<TextView>(R.id.errorTips).text = errTips
        errorView.show()

        handler.postDelayed({
            errorView.gone()
            callback()
        }, delay)
    }

    fun release() {
    }

    companion object
}
