/*
 * Drives a reward animation on views looked up from the layout passed in. Each call to
 * playRewardAnimation cancels any set still running. It then builds one AnimatorSet that scales
 * the reward group, counts the gift number up and pauses. Next it scales the group back and runs a
 * nested set that fades the gem image up and out. The running set is kept in the animator field so
 * the next call can stop it.
 */
package com.ss.android.ex.classroom.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.utils.onAnimationStart
import com.ss.android.exo.kid.R

class RewardViewHolder(private val view: View) {

    companion object

    /**
     * Holds the set started by the last call until it ends; null when nothing is playing.
     */
    var animator: Animator? = null

    val growthRootGroup = view.findViewById<LinearLayout>(R.id.rewardGroupLayout)
    val giftCountTextView = view.findViewById<TextView>(R.id.giftCountTextView)
    val gemAdditionImageView = view.findViewById<ImageView>(R.id.gemAdditionImageView)
    val gemLottieView = view.findViewById<LottieAnimationView>(R.id.gemLottieView)

    // Plays in order: scale up, count up, hold, scale down, then the gem addition fly-up
    fun playRewardAnimation(existCount: Int, newCount: Int) {
        // Cancels a set still running so two sets never drive the same scale and text at once.
        if (animator != null) {
            animator?.cancel()
        }
        animator = null

        giftCountTextView.text = existCount.toString()

        // newCount 1 to 4 picks the matching drawable; 0, negatives and anything from 5 up all
        // fall to the fifth.
        val growthId = when (newCount) {
            1 -> R.drawable.group_class_reward_1
            2 -> R.drawable.group_class_reward_2
            3 -> R.drawable.group_class_reward_3
            4 -> R.drawable.group_class_reward_4
            else -> R.drawable.group_class_reward_5
        }
        gemAdditionImageView.setImageResource(growthId)

        val set = AnimatorSet()
        val scaleUp = ValueAnimator.ofFloat(1f, 1.5f).apply {
            interpolator = CubicBezierInterpolator(.42f, 0f, .58f, 1f)
            duration = 300
            addUpdateListener {
                val scale = it.animatedValue as Float
                growthRootGroup.scaleX = scale
                growthRootGroup.scaleY = scale
            }
        }

        // Counts from existCount to existCount + newCount at 50 ms per unit, e.g. 5 and 3 shows 5
        // to 8 over 150 ms; newCount 0 gives a zero-length step.
        val numberChange = ValueAnimator.ofInt(existCount, existCount + newCount).apply {
            duration = 50L * newCount
            addUpdateListener {
                giftCountTextView.text = (it.animatedValue as Int).toString()
            }
        }
        val scaleDown = ValueAnimator.ofFloat(1.5f, 1f).apply {
            interpolator = CubicBezierInterpolator(.42f, 0f, 1f, 1f)
            duration = 200
            addUpdateListener {
                val scale = it.animatedValue as Float
                growthRootGroup.scaleX = scale
                growthRootGroup.scaleY = scale
            }
        }
        // Has no update listener, so it only adds a 250 ms pause between the count and the
        // scale-down.
        val addAnimator = ValueAnimator.ofInt(0, 1).apply {
            duration = 250
        }
        // The image rises 30 px over 1000 ms and fades in during the first 120 ms. Because hold is
        // chained after offsetX, it runs from 1000 to 1580 ms, and the fade-out ends at 1880 ms.
        val addGrothAlpha = AnimatorSet().apply {
            val offsetX = ObjectAnimator.ofFloat(gemAdditionImageView, View.TRANSLATION_Y, 0f, -30f).apply {
                duration = 1000
            }
            val hold = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 580
            }
            play(offsetX).with(ObjectAnimator.ofFloat(gemAdditionImageView, View.ALPHA, 0f, 1f).apply {
                duration = 120
            }).before(hold)
            play(hold).before(ObjectAnimator.ofFloat(gemAdditionImageView, View.ALPHA, 1f, 0f).apply {
                duration = 300
            })
            onAnimationStart {
                gemAdditionImageView.visibility = View.VISIBLE
                gemLottieView.playAnimation()
            }
            // Resets the offset and hides the image so the next run starts from the bottom
            // position.
            onAnimationEnd {
                gemAdditionImageView.translationY = 0f
                gemAdditionImageView.visibility = View.GONE
            }
        }
        // playSequentially runs these in list order, so the whole sequence takes 300 + 50 ×
        // newCount + 250 + 200 + 1880 ms.
        val animatorList = listOf(scaleUp, numberChange, addAnimator, scaleDown, addGrothAlpha)
        // Clears the field once the set finishes, so a later call has nothing left to cancel.
        set.onAnimationEnd {
            this.animator = null
        }
        set.playSequentially(animatorList)
        set.start()
        this.animator = set
    }
}
