/*
 * A panel with up to four vote option cells, which it labels yes/no, A to D, or with custom
 * strings, and which it slides in and out with animation. The XML attributes set the labels and
 * count during construction, and setOptionTypeAndCount or setCustomOptions can change them later,
 * each clearing the selection. Touching a cell scales it down and back. The first release marks
 * that cell selected, and no touch animates or marks again until resetOptions clears hasSelected.
 * showOptions and dismissOptions animate only the first optionCount cells, staggering them by
 * index.
 */
package com.ss.android.ex.classroom.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ss.android.exo.kid.R
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.intDipToPx
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.ex.ui.utils.addListener
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.utils.reversedWrap
import com.ss.android.ex.ui.utils.show

class VotePanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    companion object {
        private const val ANIM_IN_DURATION = 779L
        private const val ANIM_OUT_DURATION = 779L
        private const val ANIM_TOUCH_DURATION = 527L
    }

    var clickListener: ValueListener? = null
    var hasSelected = false
    /**
     * Number of leading cells that showOptions and dismissOptions animate. The setters cap it at
     * 4, and YES_ON forces it to 2.
     */
    private var optionCount = 2
    /**
     * The cells are looked up on first use, which comes in init after the layout is inflated,
     * since findViewById searches this view's children.
     */
    private val voteOptions: Array<VoteOptionView> by lazy {
        arrayOf(
            VoteOptionView(
                findViewById<FrameLayout>(R.id.flVoteOption1),
                findViewById<TextView>(R.id.tvOption1),
                findViewById<ImageView>(R.id.ivOption1)
            ),
            VoteOptionView(
                findViewById<FrameLayout>(R.id.flVoteOption2),
                findViewById<TextView>(R.id.tvOption2),
                findViewById<ImageView>(R.id.ivOption2)
            ),
            VoteOptionView(
                findViewById<FrameLayout>(R.id.flVoteOption3),
                findViewById<TextView>(R.id.tvOption3),
                findViewById<ImageView>(R.id.ivOption3)
            ),
            VoteOptionView(
                findViewById<FrameLayout>(R.id.flVoteOption4),
                findViewById<TextView>(R.id.tvOption4),
                findViewById<ImageView>(R.id.ivOption4)
            )
        )
    }
    private var optionType = AnswerOption.YES_ON

    init {
        // Forces the sound player object to initialize
        SoundPlayer
        LayoutInflater.from(context).inflate(R.layout.layout_classroom_interact_vote_view, this)
        // getInt indices follow the order of this array: 0 reads optionCount (default 2) and 1
        // reads optionType, where any nonzero value selects ABCD.
        context.obtainStyledAttributes(attrs, intArrayOf(R.attr.optionCount, R.attr.optionType))
            .apply {
                optionType =
                    if (getInt(1, 0) != 0) AnswerOption.ABCD else AnswerOption.YES_ON
                optionCount = getInt(0, 2)
                setOptionTypeAndCount(optionType, optionCount)
            }
        // The labels are set first, and this call also clears any selection before the listeners
        // are attached.
        initOptionSelectListener()
    }

    fun setOptionClickListener(clickListener: ValueListener) {
        this.clickListener = clickListener
    }

    private fun initOptionSelectListener() {
        resetOptions()
        voteOptions.forEachIndexed { index, it ->
            it.groupView.setOnClickListener {
                // The click listener does not check hasSelected, so it reports the tapped index on
                // every click, including after a selection.
                clickListener?.onValueChanged(index)
                SoundPlayer.playSound(23, false)
            }
            // The listener always returns false, so the normal click handling above still runs
            // after each touch sequence.
            it.groupView.setOnTouchListener { _, event ->
                if (hasSelected) {
                    return@setOnTouchListener false
                }
                event ?: return@setOnTouchListener false
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> touchAnim(it.groupView, true)
                    MotionEvent.ACTION_UP -> {
                        // Setting hasSelected on the first ACTION_UP makes every later touch on
                        // any cell return early, with no scale animation and no change in marking.
                        hasSelected = true
                        it.setSelected(true)
                        touchAnim(it.groupView, false)
                    }

                    MotionEvent.ACTION_CANCEL -> touchAnim(it.groupView, false)
                    else -> return@setOnTouchListener false
                }
                false
            }
        }
    }

    /**
     * For YES_ON the count argument is ignored. For ABCD, a count of 6 becomes 4, while all four
     * labels are written whatever the count.
     */
    fun setOptionTypeAndCount(optionType: AnswerOption, optionCount: Int = 2) {
        this.optionType = optionType
        when (optionType) {
            AnswerOption.YES_ON -> {
                this.optionCount = 2
                voteOptions[0].optionTextView.text = "是"
                voteOptions[1].optionTextView.text = "否"
            }

            AnswerOption.ABCD -> {
                this.optionCount = Math.min(optionCount, 4)
                voteOptions[0].optionTextView.text = "A"
                voteOptions[1].optionTextView.text = "B"
                voteOptions[2].optionTextView.text = "C"
                voteOptions[3].optionTextView.text = "D"
            }

            else -> { }
        }
        resetOptions()
    }

    fun setCustomOptions(customOptions: List<String>) {
        // Three strings give optionCount 3 and relabel cells 0 to 2, while cell 3 keeps its old
        // text. An empty list gives 0, so showOptions animates nothing.
        this.optionCount = Math.min(customOptions.size, 4)
        for (index in 0 until optionCount) {
            voteOptions[index].optionTextView.text = customOptions[index]
        }
         resetOptions()
    }

    fun resetOptions() {
        hasSelected = false
        voteOptions.forEach { it.setSelected(false) }
    }

    private fun addAnimToView(targetView: View, doShow: Boolean = true): AnimatorSet {
        // Both fades declare alpha from 0 to 1, and hiding depends on reversedWrap receiving true.
        val alphaAnim = ObjectAnimator.ofFloat(targetView, "alpha", 0f, 1f).apply {
            duration = 100L
            interpolator = LinearInterpolator().reversedWrap(!doShow)
        }
        // The slide covers 50dp: from 50dp up to rest when showing, and from rest down to 50dp
        // when hiding, both over 779 ms.
        val showAnim = if (doShow) {
            ObjectAnimator.ofFloat(
                targetView,
                "translationY",
                50.intDipToPx(),
                0f
            ).apply {
                duration = ANIM_IN_DURATION
                interpolator = ElasticInterpolator(0.545f)
            }
        } else {
            ObjectAnimator.ofFloat(
                targetView,
                "translationY",
                0f,
                50.intDipToPx()
            ).apply {
                duration = ANIM_OUT_DURATION
                interpolator = ElasticInterpolator(0.545f)
            }
        }
        return AnimatorSet().apply {
            // show() runs when a set starts, for dismissal as well as display.
            addListener(onStart = {
                targetView.show()
            })
            play(alphaAnim).with(showAnim)
        }
    }

    fun showOptions() {
        val animList = mutableListOf<Animator>()
        (0 until optionCount).forEach { index ->
            val itemAnim = addAnimToView(voteOptions[index].groupView).apply {
                // The stagger is 50 ms per index, so four cells start at 0, 50, 100 and 150 ms,
                // and the last slide ends near 929 ms.
                startDelay = index * 50L
            }
            animList.add(itemAnim)
        }
        AnimatorSet().apply {
            playTogether(animList)
        }.start()
        SoundPlayer.playSound(22, false)
    }

    fun dismissOptions(callback: () -> Unit = {}) {
        val animList = mutableListOf<Animator>()
        (0 until optionCount).forEach { index ->
            val itemAnim = addAnimToView(voteOptions[index].groupView, false).apply {
                startDelay = index * 50L
            }
            animList.add(itemAnim)
        }
        AnimatorSet().apply {
            playTogether(animList)
            // The callback fires once, after the whole combined set ends, which is after the last
            // staggered cell finishes.
            onAnimationEnd {
                callback.invoke()
            }
        }.start()
    }

    /**
     * Scales both axes between 1 and 0.9 together. When down is false, the same value range goes
     * through the elastic interpolator wrapped by reversedWrap with true.
     */
    fun touchAnim(targetView: View, down: Boolean) {
        val animX = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0.9f)
        val animY = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.9f)
        AnimatorSet().apply {
            // Duration set on the AnimatorSet applies to both scale animators.
            duration = ANIM_TOUCH_DURATION
            interpolator =
                ElasticInterpolator(1.731f).reversedWrap(!down)
            play(animX).with(animY)
        }.start()
    }
}
