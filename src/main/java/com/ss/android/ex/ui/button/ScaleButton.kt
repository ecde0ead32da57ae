/*
 * Plays a short vertical squash before acting on a click. performClick only starts the animation
 * and reports the click as handled, and onAnimationEnd later runs the inherited click handling
 * through clickInvoke.
 */
package com.ss.android.ex.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.ss.android.ex.ui.flow.view.ExShadowButton

class ScaleButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ExShadowButton(context, attrs, defStyleAttr) {

  /**
   * Scales height from 0.8 to 1 over 200 ms, pivoting at the bottom center, so the button grows up
   * from its base.
   */
  var pressAnim = ScaleAnimation(
    1f, 1f, 0.8f, 1f,
    Animation.RELATIVE_TO_SELF, 0.5f,
    Animation.RELATIVE_TO_SELF, 1f
  ).apply {
    fillAfter = false
    duration = 200
    setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(animation: Animation?) {
      }

      override fun onAnimationEnd(animation: Animation?) {
        clickInvoke()
      }

      override fun onAnimationStart(animation: Animation?) {
      }
    })
  }

  override fun performClick(): Boolean {
    startAnimation(pressAnim)
    return true
  }

  fun clickInvoke() {
    super.performClick()
  }
}
