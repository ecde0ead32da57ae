package com.ss.android.ex.classroom.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.d_2
import com.airbnb.lottie.g.b_2
import com.airbnb.lottie.g.e
import com.airbnb.lottie.j
import com.airbnb.lottie.k
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.ex.ui.utils.addAnimatorListener
import com.ss.android.ex.ui.utils.getLocationInParent
import com.ss.android.ex.ui.utils.getPointX
import com.ss.android.ex.ui.utils.getPointY
import com.ss.android.exo.kid.R

object ClassroomAnimationHelper {

    // 动画结束后移除 view 并回调
    class UserViewRemoveAction(
        private val view: View,
        private val userName: String,
        private val userAvatar: String,
        private val context: Context,
        private val rootView: ViewGroup,
        private val onAnimationEnd: () -> Unit
    ) : (Animator) -> Unit {

        override fun invoke(animator: Animator) {
            // The view is removed before the callback, so the callback never sees it still
            // attached.
            rootView.removeView(view)
            onAnimationEnd()
        }
    }

    // 显示背景，播放文字动画和音效
    class TextBackgroundShowAction(
        private val viewBg: View,
        private val llTextContainer: View
    ) : (Animator) -> Unit {

        override fun invoke(animator: Animator) {
            viewBg.visibility = View.VISIBLE
            ClassroomAnimationHelper.createWaveAnimatorSet(viewBg, llTextContainer).start()
            SoundPlayer.playSound(15, false)
        }
    }

    // 动画结束后移除动画 view
    class AnimateViewRemoveAction(
        private val contentView: ViewGroup,
        private val animateView: View
    ) : (Animator) -> Unit {

        override fun invoke(animator: Animator) {
            contentView.removeView(animateView)
        }
    }

    class LottieRewardStarter(
        private val animationViewRoot: View,
        private val animationView: LottieAnimationView,
        private val bgExitAnimator: ObjectAnimator,
        private val bgEnterAnimator: ObjectAnimator,
        private val container: ViewGroup
    ) : () -> Unit {

        override fun invoke() {
            startAnimation()
        }

        private fun startAnimation() {
            animationViewRoot.visibility = View.VISIBLE
            // 监听动画执行状态 开始
            animationView.addAnimatorListener(
                { animator ->
                    bgExitAnimator.startDelay = animator.duration - bgExitAnimator.duration
                    // The exit animator's start delay was just set to the animation's duration
                    // minus its own duration, so both end together; for example, 3000 ms and 500
                    // ms give a 2500 ms delay.
                    bgEnterAnimator.start()
                    bgExitAnimator.start()
                },
                {
                    container.removeView(animationViewRoot)
                })
            // 监听动画执行状态 结束

            animationView.playAnimation()
        }
    }

    object StarGemShowAction : (Int) -> Unit {
        override fun invoke(count: Int) {
            SoundPlayer.playRawSound(R.raw.classroom_reward_star4_gem_show)
        }
    }

    object StarGemMatchAction : (Int) -> Unit {
        override fun invoke(count: Int) {
            SoundPlayer.playRawSound(R.raw.classroom_reward_star5_gem_match)
        }
    }

    class DiamondAnimationBinder(
        private val classroomUneeMagicView: LottieAnimationView,
        private val targetView: View,
        private val container: ViewGroup,
        private val diamondCount: Int
    ) : j {

        /**
         * This returns 0 on every frame and is only attached to stones beyond diamondCount.
         */
        object ZeroIntCallback : e<Int> {
            override fun a(frameInfo: b_2<Int>?) = resolveZero()

            private fun resolveZero(): Int {
                return 0
            }
        }

        override fun d(composition: d_2) {
            classroomUneeMagicView.updateBitmap("image_8", null)

            // The location is relative to the container, so the same ratio applies to it and to
            // the view's size.
            val targetLocation = targetView.getLocationInParent(container)
            val targetX = targetLocation.getPointX()
            val targetY = targetLocation.getPointY()

            // 把 View 坐标换算成动画画布坐标
            val ratio = composition.eQ.width().toFloat() / container.width
            // This is in canvas units and feeds both scale values below.
            val targetWidth = targetView.width * ratio
            val targetCenterX = (targetX + targetView.width / 2) * ratio
            val targetCenterY = (targetY + targetView.height / 2) * ratio

            // diamondCount must not be negative, since take and drop throw on it. Above three, all
            // stones fly and none are hidden.
            val stones = listOf(
                com.airbnb.lottie.c.e("stone_CONTROL_1"),
                com.airbnb.lottie.c.e("stone_CONTROL_2"),
                com.airbnb.lottie.c.e("stone_CONTROL_3")
            )

            // 前 diamondCount 个宝石按进度飞向目标 View 的中心
            stones.take(diamondCount).forEach { stoneLayer ->
                classroomUneeMagicView.addValueCallback(stoneLayer, k.fQ, e<PointF> { frameInfo ->
                    val pointInAnim = frameInfo.mw
                    val origX = pointInAnim.x
                    val origY = pointInAnim.y
                    val stepX = targetCenterX - origX
                    val stepY = targetCenterY - origY

                    val frame = frameInfo.mO
                    // This moves the point linearly from the original toward the target center.
                    // For example, 100 to 300 at 0.5 gives 200; at 0 it stays put, and at 1 it
                    // reaches the target.
                    PointF(
                        origX + stepX * frame,
                        origY + stepY * frame
                    )
                })
            }

            val glowDiamond = com.airbnb.lottie.c.e("diamond_glow_1")
            // The point is built once, so the glow holds one fixed position on every frame.
            val glowLocation = PointF(targetCenterX, targetCenterY)
            classroomUneeMagicView.addValueCallback(glowDiamond, k.fQ, e<PointF> {
                glowLocation
            })

            // 其余宝石隐藏
            stones.drop(diamondCount).forEach { stoneLayer ->
                classroomUneeMagicView.addValueCallback(stoneLayer, k.fN, ZeroIntCallback)
            }

            // 按目标 View 的宽度缩放宝石和光效
            val CANVAS_WIDTH = 2048f
            val STONE_ORIGIN_WIDTH = 150f
            // The stone's canvas width is the composition width over 2048, times 150. For a
            // 1024-wide composition that is 75, so a 60-wide target gives 0.8.
            val diamondStoneScalePercentage = targetWidth / (composition.eQ.width() / CANVAS_WIDTH * STONE_ORIGIN_WIDTH)
            val stoneScale = com.airbnb.lottie.g.d(diamondStoneScalePercentage, diamondStoneScalePercentage)
            stones.forEach { stoneLayer ->
                classroomUneeMagicView.addValueCallback(stoneLayer, k.fV, e<com.airbnb.lottie.g.d> {
                    stoneScale
                })
            }

            val DIAMOND_GLOW_ORIGIN_WIDTH = 100f
            val diamondGlowScalePercentage = targetWidth / (composition.eQ.width() / CANVAS_WIDTH * DIAMOND_GLOW_ORIGIN_WIDTH)
            val diamondScale = com.airbnb.lottie.g.d(diamondGlowScalePercentage, diamondGlowScalePercentage)
            classroomUneeMagicView.addValueCallback(glowDiamond, k.fV, e<com.airbnb.lottie.g.d> {
                diamondScale
            })
        }
    }
}
