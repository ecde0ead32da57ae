/*
 * Used as an animator callback, it bounces the stone root layout and then swaps it for the stone
 * container. It then fades the stones in, staggers them toward the activity's magic stone icon and
 * fades out the containing layout. Steps are chained through nested callbacks: a 400 duration
 * scale, then a 950 ms wait, then a further 1650 ms before the stagger. Each step therefore starts
 * only after the previous one. Two of the stones carry extra actions through a map handed to the
 * stagger call.
 */
package com.ss.android.ex.home

import android.animation.Animator
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.taskcenter.ui.DispatchStoneView
import com.ss.android.ex.ui.animation.AnimationHelper
import com.ss.android.ex.ui.animation.BounceScaleAnimator
import com.ss.android.ex.ui.animation.FadeAnimation
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.utils.addListener
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

/**
 * 石头根布局缩放结束后，显示石头并播放分发动画
 */
class StoneRevealAction(private val activity: MainActivity,
                        private val stoneRoot: LinearLayout,
                        private val stoneContainer: DispatchStoneView,
                        private val stones: List<ImageView>,
                        private val stoneCount: Int,
                        private val stoneContainLayout: ViewGroup) : (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        if (PatchProxy.isSupport(arrayOf<Any>(animator), this, changeQuickRedirect, false, 26529, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(animator), this, changeQuickRedirect, false, 26529, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
            return
        }
        // The scale set is built on stoneRoot, and everything after this step hangs off its end
        // event.
        val scaleSet = BounceScaleAnimator(stoneRoot, 400, 1f, 1f).buildScaleSet()
        // The listener is attached before start() below, so the end event cannot be missed.
        scaleSet.addListener(onEnd = {
            if (PatchProxy.isSupport(arrayOf<Any>(it), this, changeQuickRedirect, false, 26531, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 26531, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
                return@addListener
            }
            activity.postDelayAction(950) {
                if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 26533, arrayOf<Class<*>>(), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26533, arrayOf<Class<*>>(), Void.TYPE)
                    return@postDelayAction
                }
                // Hides the root but keeps its layout space while the container takes over
                // visually.
                stoneRoot.invisible()
                stoneContainer.visible()

                // One animation instance is shared by all stones, so they fade in together over
                // 150 ms.
                val fadeInAnim = AlphaAnimation(0f, 1f).apply {
                    this.duration = 150
                }

                stones.forEach { imageView ->
                    imageView.startAnimation(fadeInAnim)
                }

                // Indexes 0 and 4 are read directly, so stones needs at least five entries or this
                // throws IndexOutOfBoundsException.
                val map = mutableMapOf<ImageView, () -> Unit>().apply {
                    // Keyed to the first stone: plays the count growth on the student's stone
                    // count text and magic stone icon with stoneCount.
                    this[stones[0]] = growCount@{
                        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 26535, arrayOf<Class<*>>(), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26535, arrayOf<Class<*>>(), Void.TYPE)
                            return@growCount
                        }
                        AnimationHelper.playCountGrow(MainActivity.getStudentStoneNumTextView(activity), MainActivity.getMagicStoneImageView(activity), stoneCount)
                    }
                    // Keyed to the fifth stone: detaches both the containing layout and the stone
                    // container. The safe casts make each removal do nothing if that view has no
                    // ViewGroup parent.
                    this[stones[4]] = removeStones@{
                        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 26537, arrayOf<Class<*>>(), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26537, arrayOf<Class<*>>(), Void.TYPE)
                            return@removeStones
                        }
                        // 移除所有石头
                        (stoneContainLayout.parent as? ViewGroup)?.removeView(stoneContainLayout)
                        (stoneContainer.parent as? ViewGroup)?.removeView(stoneContainer)
                    }
                }
                // Fires 1650 ms after the stones become visible, which is 2600 ms after the scale
                // ends.
                activity.postDelayAction(1650) {
                    if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 26539, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26539, arrayOf<Class<*>>(), Void.TYPE)
                        return@postDelayAction
                    }
                    // The map is passed so that the stagger step can run the actions tied to
                    // stones 0 and 4.
                    AnimationHelper.staggerViews(
                            stones, MainActivity.getMagicStoneImageView(activity),
                            activity.findViewById(R.id.home_page_container),
                            map = map)

                    // Starts right after the stagger call returns, fading the containing layout
                    // from 0.7 to 0 alpha with a 450 duration.
                    FadeAnimation(stoneContainLayout, 450, 0.7f, 0f).createAnimator().start()
                }
            }
        })
        // Starting the scale set sets off the whole chain described above.
        scaleSet.start()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
