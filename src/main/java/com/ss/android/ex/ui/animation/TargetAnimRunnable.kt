/*
 * Shrinks view by scale while sliding it so its scaled centre lands on startView's centre. Both
 * positions are read in screen coordinates at run time. When the animation ends, the view is
 * hidden and callback is invoked.
 */
package com.ss.android.ex.ui.animation

import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.PathInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.listener.AnimationListenerAdapter

class TargetAnimRunnable (private val startView: View?, private val view: View, private val scale: Float,
                                   private val callback: (() -> Unit)?) : Runnable {
    override fun run() {
        val outRect = Rect()
        // A null startView leaves outRect empty at (0,0), so the view heads to the screen's
        // top-left.
        startView?.getGlobalVisibleRect(outRect)
        val endRect = Rect()
        view.getGlobalVisibleRect(endRect)
        val viewOrigRect = Rect()
        view.getGlobalVisibleRect(viewOrigRect)
        // 将view缩放后的中心移动到startView的中心
        val tranX = (outRect.centerX() - viewOrigRect.left).toFloat()
        val viewWidth = viewOrigRect.width() * scale
        val tranY =  (outRect.centerY() - viewOrigRect.top).toFloat() -
                viewOrigRect.height() * scale /2
        val translate = TranslateAnimation(0f, tranX - viewWidth/2, 0f, tranY)
        val scaleAnim = ScaleAnimation(1f, scale, 1f, scale)
        // With true, the set's 450 ms duration and path interpolator apply to both the scale and
        // the translate.
        AnimationSet(true).apply {
            duration = 450
            interpolator = PathInterpolator(0.47f, 0.0f, 0.745f, 0.715f)
            addAnimation(scaleAnim)
            addAnimation(translate)
            setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation) {
                    super.onAnimationEnd(animation)
                    // invisible() is called before callback, so the callback runs once the moved
                    // view is hidden.
                    view.invisible()
                    callback?.invoke()
                }
            })
            view.startAnimation(this)
        }
    }
}
