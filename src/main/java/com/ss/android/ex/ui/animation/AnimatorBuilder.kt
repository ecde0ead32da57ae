/*
 * Wraps one ObjectAnimator in a fluent builder where each setter changes the shared animator and
 * returns the builder, so calls chain before start(). slideIn and slideOut pick a translation
 * property from an edge code and animate between an offset and 0. When no destination is given,
 * the offset comes from the target view's on-screen bounds, so target() must be called first.
 */
package com.ss.android.ex.ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import android.view.animation.Interpolator

class AnimatorBuilder {

  @JvmField
  var animator: ObjectAnimator? = ObjectAnimator()
  @JvmField
  var view: View? = null

  companion object

  fun target(view: View): AnimatorBuilder {
    this.view = view
    animator?.target = view
    return this
  }

  fun propertyName(property: String): AnimatorBuilder {
    animator?.propertyName = property
    return this
  }

  fun floatValues(vararg values: Float): AnimatorBuilder {
    animator?.setFloatValues(*values)
    return this
  }

  /**
   * Animates from the offset to 0. For example, with a null destination and edge 0, a view whose
   * visible rect bottom is 500 starts at translationY 500.
   */
  fun slideIn(edge: Int, destination: Float?) = apply {
    propertyName(propertyNameFor(edge))
    destination?.let {
      floatValues(it, 0f)
    } ?: floatValues(edgePosition(edge, true), 0f)
  }

  /**
   * Mirrors slideIn by going from 0 to the offset, and for edge 0 the computed offset is the
   * negated bottom, e.g. -500.
   */
  fun slideOut(edge: Int, destination: Float? = null) = apply {
    propertyName(propertyNameFor(edge))
    destination?.let {
      floatValues(0f, it)
    } ?: floatValues(0f, edgePosition(edge, false))
  }

  // Edges 2 and 3 move horizontally, all others vertically.
  private fun propertyNameFor(edge: Int) = when (edge) {
    2, 3 -> "translationX"
    else -> "translationY"
  }


  private fun edgePosition(edge: Int, hide: Boolean): Float {
    val visibleRect = Rect()
    // If no view is set, the rect stays all zero and every edge yields an offset of 0.
    view?.getGlobalVisibleRect(visibleRect)
    val position = when (edge) {
      0 -> if (hide) visibleRect.bottom else -visibleRect.bottom
      1 -> if (hide) visibleRect.top else visibleRect.bottom
      2 -> if (hide) visibleRect.right else -visibleRect.right
      3 -> if (hide) visibleRect.left else visibleRect.right
      else -> 0
    }
    return position.toFloat()
  }

  fun interpolator(interpolator: Interpolator): AnimatorBuilder {
    animator?.interpolator = interpolator
    return this
  }

  fun duration(duration: Long): AnimatorBuilder {
    animator?.duration = duration
    return this
  }

  fun addListener(listener: Animator.AnimatorListener): AnimatorBuilder {
    animator?.addListener(listener)
    return this
  }

  fun start() {
    animator?.start()
  }

  /**
   * Lets callers implement only onEnd, since the other three callbacks default to empty bodies.
   */
  interface AnimatorEndListener : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator?) {
      onEnd()
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }

    fun onEnd()
  }
}
