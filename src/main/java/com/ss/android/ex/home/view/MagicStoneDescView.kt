/*
 * A FrameLayout that inflates a two-button dialog layout and animates in and out with an elastic
 * scale. Each button forwards its click to its listener and then always calls hide(). show() and
 * hide() both go through applyScaleAnim. That method builds a centred ScaleAnimation and, when it
 * ends, applies the final visibility the caller chose.
 */
package com.ss.android.ex.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import com.ss.android.ex.home.listener.ActionClickListener
import com.ss.android.ex.home.listener.ItemClickListener
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.flow.view.ExShadowButton
import com.ss.android.exo.kid.R

class MagicStoneDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * These listeners are nullable. A click with no listener set still hides the view.
     */
    var leftBtnListener: ItemClickListener? = null
    var rightBtnListener: ActionClickListener? = null

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.magic_stone_dialog_layout, this, true)
        findViewById<ExShadowButton>(R.id.leftBtn).setOnClickListener {
            leftBtnListener?.onClick()
            hide()
        }
        findViewById<ExShadowButton>(R.id.rightBtn).setOnClickListener {
            rightBtnListener?.onClick()
            hide()
        }
    }

    fun show() {
        applyScaleAnim(0f, 1f, SCALE_DURATION, ElasticInterpolator(1.696f), false)
    }

    /**
     * When cbt is true the view ends INVISIBLE, and when false it ends VISIBLE. For example,
     * hide() passes true, shrinking the view from 1 to 0 and then hiding it.
     */
    private fun applyScaleAnim(
        startValue: Float,
        endValue: Float,
        duration: Long,
        interpolator: Interpolator,
        cbt: Boolean
    ) {
        // Both axes use the same start and end values, with pivots at 0.5 of the view's own size.
        // The scale therefore happens around the centre.
        val animation = ScaleAnimation(
            startValue,
            endValue,
            startValue,
            endValue,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = duration
        animation.interpolator = interpolator

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            // Needed because a ScaleAnimation does not keep its final transform by default.
            // Without this, a shrunk view would snap back to full size on screen.
            override fun onAnimationEnd(animation: Animation?) {
                if (cbt) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                }
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        startAnimation(animation)
    }

    fun hide() {
        applyScaleAnim(1f, 0f, SCALE_DURATION, ElasticInterpolator(1.696f), true)
    }

    companion object {
        /**
         * Show and hide both run for 384 ms.
         */
        private var SCALE_DURATION = 384L
    }
}
