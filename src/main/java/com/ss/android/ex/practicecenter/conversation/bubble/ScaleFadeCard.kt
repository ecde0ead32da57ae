/*
 * Pops a view up with a scale-and-fade from its bottom centre, keeps it for 5 s, then hides it.
 * show(view, position) only records the view; the no-arg show() builds and starts the AnimatorSet,
 * and its end schedules hideRunnable. On API 26+ hideRunnable reverses the set: the reverse start
 * clears showStarted, so the reverse end takes hideAfterDelay's immediate-hide branch and resets
 * both flags. hide and hideImmediately cancel a pending hideRunnable.
 */
package com.ss.android.ex.practicecenter.conversation.bubble

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.card.animation.CardAnimation
import com.ss.android.ex.ui.DisplayUtils

class ScaleFadeCard(viewId: Int? = null) : CardAnimation(viewId) {

  companion object {
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Created on the constructing thread's Looper; every post and removeCallbacks in this class goes
   * through it.
   */
  private val handler = Handler()
  // Plays the show animation backwards where supported, otherwise hides the view at once.
  private val hideRunnable = object : Runnable {
    override fun run() {
      if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31016, arrayOf(), Void.TYPE)) {
        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31016, arrayOf(), Void.TYPE)
        return
      }
      if (Build.VERSION.SDK_INT >= 26) {
        showAnimator?.reverse()
      } else {
        // Below API 26 the view is hidden at once with no reverse animation, because
        // hideAfterDelay(false) always takes its hide branch.
        hideAfterDelay(false)
      }
    }
  }
  /**
   * True from the forward start until the reverse start or a hide; hideAfterDelay uses it to
   * choose between scheduling the 5 s hide and hiding now.
   */
  private var showStarted = false
  private var showAnimator: AnimatorSet? = null
  /**
   * Blocks a second show() until a hide path resets it.
   */
  private var showing = false
  /**
   * Set by show(view, position) and never cleared by hide.
   */
  private var view: View? = null

  override fun show(view: View, position: Int) {
    if (PatchProxy.isSupport(arrayOf(view, position), this, changeQuickRedirect, false, 31011, arrayOf(View::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(view, position), this, changeQuickRedirect, false, 31011, arrayOf(View::class.java, Int::class.javaPrimitiveType), Void.TYPE)
      return
    }
    this.view = view
  }

  override fun hide(view: View, position: Int) {
    if (PatchProxy.isSupport(arrayOf(view, position), this, changeQuickRedirect, false, 31012, arrayOf(View::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(view, position), this, changeQuickRedirect, false, 31012, arrayOf(View::class.java, Int::class.javaPrimitiveType), Void.TYPE)
      return
    }
    // Resets both flags and hides the stored view before the set is dropped.
    hideAfterDelay(false)
    // Dropping the set turns a hideRunnable that still runs into a no-op, since reverse is called
    // through a null-safe reference.
    showAnimator = null
    // Hides the view passed in, which may not be the one stored in the field.
    view.visibility = View.GONE
    handler.removeCallbacks(hideRunnable)
  }

  fun show() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31013, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31013, arrayOf(), Void.TYPE)
      return
    }
    val view = view ?: return
    if (showing) {
      return
    }
    showing = true

    // Pivot sits at the bottom centre so the view grows upward; a measured 200 x 80 view gives a
    // pivot of (100, 80).
    val size = DisplayUtils.measureView(view)
    view.pivotX = size[0].toFloat() / 2
    view.pivotY = size[1].toFloat()

    val animatorX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f)
    animatorX.duration = 537
    animatorX.interpolator = ElasticInterpolator(0.771f)

    val animatorY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f)
    animatorY.duration = 537
    animatorY.interpolator = ElasticInterpolator(0.771f)

    // At 100 ms the fade finishes long before the 537 ms elastic scale, so the view is opaque for
    // most of the growth.
    val alphaAnim = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
    alphaAnim.duration = 100
    alphaAnim.interpolator = LinearInterpolator()

    val set = AnimatorSet()
    set.play(animatorX).with(animatorY).with(alphaAnim)
    set.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
        if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 31018, arrayOf(Animator::class.java), Void.TYPE)) {
          PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 31018, arrayOf(Animator::class.java), Void.TYPE)
          return
        }
        // Also called when the set runs in reverse; only the forward start shows the view.
        if (showStarted) {
          showStarted = false
        } else {
          this@ScaleFadeCard.view?.visibility = View.VISIBLE
          showStarted = true
        }
      }

      override fun onAnimationEnd(animation: Animator) {
        if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 31017, arrayOf(Animator::class.java), Void.TYPE)) {
          PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 31017, arrayOf(Animator::class.java), Void.TYPE)
          return
        }
        hideAfterDelay(true)
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationRepeat(animation: Animator) {
      }
    })
    // If start throws before the start callback runs, showStarted is still false, so the view is
    // hidden at once and showing is reset.
    try {
      set.start()
    } catch (e: Throwable) {
      e.printStackTrace()
      hideAfterDelay(true)
    }
    // Kept so hideRunnable can reverse it and hide can drop it.
    showAnimator = set
  }

  /**
   * Does nothing unless showing. With animation it runs hideRunnable now instead of waiting out
   * the 5 s; without it, the view is hidden at once and the flags are reset.
   */
  fun hideImmediately(isAnimated: Boolean) {
    if (PatchProxy.isSupport(arrayOf(isAnimated), this, changeQuickRedirect, false, 31015, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(isAnimated), this, changeQuickRedirect, false, 31015, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)
      return
    }
    if (showing) {
      handler.removeCallbacks(hideRunnable)
      if (isAnimated) {
        handler.post(hideRunnable)
      } else {
        view?.visibility = View.GONE
        showing = false
        showStarted = false
      }
    }
  }

  /**
   * Delays only when the show has started and isAnimated is true; every other case hides the view
   * at once and resets both flags.
   */
  private fun hideAfterDelay(isAnimated: Boolean) {
    if (PatchProxy.isSupport(arrayOf(isAnimated), this, changeQuickRedirect, false, 31014, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(isAnimated), this, changeQuickRedirect, false, 31014, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)
      return
    }
    if (showStarted && isAnimated) {
      handler.postDelayed(hideRunnable, 5000)
    } else {
      view?.visibility = View.GONE
      showing = false
      showStarted = false
    }
  }
}
