/*
 * Collects animators from per-type configuration callbacks and assembles them into one
 * AnimatorSet. Each add method builds a config, lets the callback fill it, and addAnimator copies
 * the config's timing, repeat and listener settings onto the animator. addAnimator then files the
 * animator by step or, when iterations is zero or more, by that value. createAnimatorSet plays
 * each step's animators together, runs the steps one after another, and attaches animators filed
 * under a matching iteration key to that step's group.
 */
package com.ss.android.ex.ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.TimeAnimator
import android.animation.ValueAnimator
import android.util.SparseArray
import android.view.View
import com.ss.android.ex.ui.utils.addListener

class AnimatorComposer {
    /**
     * Animators keyed by step; each key's list becomes one parallel group in the sequence.
     */
    private val stepAnimators: SparseArray<MutableList<Animator>> = SparseArray<MutableList<Animator>>()
    /**
     * Animators keyed by iteration value; an entry is removed once a step group with the same key
     * has been built.
     */
    private val delayedAnimators: SparseArray<MutableList<Animator>> = SparseArray<MutableList<Animator>>()

    /**
     * Adds a TimeAnimator whose only settings are this duration and step.
     */
    fun timedStep(duration: Long, step: Int) {
        withTimeAnimator(TimingSetter(duration, step))
    }

    fun withTimeAnimator(callback: AnimatorSettings.() -> Unit) {
        val config: AnimatorConfig = AnimatorConfig(TimeAnimator())
        callback(config)
        addAnimator(config)
    }

    fun animateView(view: View, callback: FloatAnimatorSettings.() -> Unit): Unit {
        val config: AlphaAnimator = AlphaAnimator(view)
        callback(config)
        addAnimator(config)
    }

    fun scaleView(view: View, callback: AxisAnimatorSettings.() -> Unit) {
        val config: ScaleMatchTransition = ScaleMatchTransition(view)
        callback(config)
        addAnimator(config)
    }

    fun translateView(view: View, callback: PathAnimatorSettings.() -> Unit) {
        val config: TranslationAnimator<View> = TranslationAnimator(view)
        callback(config)
        addAnimator(config)
    }

    fun translateViewX(view: View, callback: SimpleFloatSettings.() -> Unit) {
        val config: XAxisAnimator = XAxisAnimator(view)
        callback(config)
        addAnimator(config)
    }

    fun translateViewY(view: View, callback: SimpleFloatSettings.() -> Unit) {
        val config: YAxisAnimator = YAxisAnimator(view)
        callback(config)
        addAnimator(config)
    }

    private fun addAnimator(config: AnimatorConfig) {
        val animator: Animator = config.animator ?: config.objectAnimator
        val step: Int = config.getStep()
        animator.startDelay = config.getStartDelay()
        animator.duration = config.getDuration()
        animator.interpolator = config.getInterpolator()
        // Repeat settings exist only on ValueAnimator, so other animator types skip them.
        if (animator is ValueAnimator) {
            animator.repeatCount = config.repeatCount
            animator.repeatMode = config.repeatMode
        }
        animator.addListener(config.getOnStart(), config.getOnEnd(), config.getOnCancel(), config.getOnRepeat())
        // A config with iterations of 2 goes to the delayed list for key 2 and its step is
        // ignored; a negative value files it by step.
        if (config.getIterations() >= 0) {
            delayedAnimators.getAnimatorList(config.getIterations()).add(animator)
        } else {
            stepAnimators.getAnimatorList(step).add(animator)
        }
    }

    /**
     * Returns the list for the key, creating and storing an empty one on first use so later adds
     * share it.
     */
    private fun SparseArray<MutableList<Animator>>.getAnimatorList(step: Int): MutableList<Animator> {
        val list: MutableList<Animator>? = get(step)
        if (list != null) {
            return list
        }
        return ArrayList<Animator>().apply<MutableList<Animator>> {
            put(step, this)
        }
    }

    fun createAnimatorSet(): AnimatorSet {
        return AnimatorSet().apply {
            // With no step animators the set is returned empty and no delayed animators are
            // attached.
            if (stepAnimators.size() <= 0) {
                return@apply
            }
            val sequentialAnimators: MutableList<Animator> = mutableListOf()
            // SparseArray iterates keys in ascending order, so steps added as 0, 3, 1 play as 0,
            // 1, 3.
            for (idx: Int in 0 until stepAnimators.size()) {
                val animatorList: MutableList<Animator>? = stepAnimators.valueAt(idx)
                val step: Int = stepAnimators.keyAt(idx)
                if (!animatorList.isNullOrEmpty()) {
                    sequentialAnimators.add(AnimatorSet().apply {
                        playTogether(animatorList)
                        // Animators registered for this step start together with it
                        addListener(AnimatorStarter(delayedAnimators.get(step) ?: emptyList()))
                        delayedAnimators.remove(step)
                    })
                }
            }

            playSequentially(sequentialAnimators)
        }
    }
}
