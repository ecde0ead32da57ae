/*
 * Animates a list item on its first bind: a fade-in, a slide-in delayed by how far the item sits
 * past startPos, and then, if a predicate allows, a short frame-by-frame bubble overlay with a
 * sound. show records the view and starts the chain once; runAfterDelay posts the slide and runs
 * its action when the slide ends; that action is showBubble, which posts the bubble start, and the
 * bubble start posts its own 330 ms teardown. itemView is shared state that hide clears; each step
 * re-checks it when called, but runnables already posted keep the view they captured.
 */
package com.ss.android.ex.practicecenter.conversation.bubble

import android.animation.Animator
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.AnimatorBuilder
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.animation.FrameAnimator
import com.ss.android.ex.ui.card.animation.CardAnimation
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.exo.kid.R

/**
 * startPos is subtracted from the bind position to get the stagger, bubbleDelay is the wait in ms
 * after the slide ends, onBubbleAnimStart receives the item view, and bubblePredicate decides
 * whether a bubble plays at all.
 */
class BubbleCard(private val startPos: Int,
                 val bubbleDelay: Long,
                 val onBubbleAnimStart: (View) -> Unit,
                 val bubblePredicate: () -> Boolean) : CardAnimation() {

  companion object {
    /**
     * Passed to every PatchProxy.isSupport check in this class; when a check returns true, the
     * method hands its arguments to PatchProxy.accessDispatch and skips its own body.
     */
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Cleared on the first show, so later rebinds of the same instance only refresh itemView and
   * never replay the entrance.
   */
  private var firstBind = true
  private var frameAnimator: FrameAnimator? = null
  private var itemView: View? = null

  override fun show(view: View, position: Int) {
    if (PatchProxy.isSupport(arrayOf(view, position), this, changeQuickRedirect, false, 30993, arrayOf(View::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(view, position), this, changeQuickRedirect, false, 30993, arrayOf(View::class.java, Int::class.javaPrimitiveType), Void.TYPE)
      return
    }
    itemView = view
    if (firstBind) {
      firstBind = false
      // Kept GONE until the slide starts; the slide's onAnimationStart is what makes it visible.
      itemView?.visibility = View.GONE
      // Starts at once and is not held back by the stagger delay below.
      startAlphaAnimation()
      // Each item enters a bit later than the one before it.
      runAfterDelay(((position - startPos) * 80L)) {
        // For startPos 3 and position 5 the slide waits (5 - 3) * 80 = 160 ms; a position below
        // startPos gives a negative delay, which postDelayed treats as no delay.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31001, arrayOf(), Void.TYPE)) {
          PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31001, arrayOf(), Void.TYPE)
          return@runAfterDelay
        }
        // Runs as the slide's end action, so bubbleDelay is counted from the moment the item has
        // finished sliding in.
        showBubble(bubbleDelay, onBubbleAnimStart, bubblePredicate)
      }
    }
  }

  override fun hide(view: View, position: Int) {
    if (PatchProxy.isSupport(arrayOf(view, position), this, changeQuickRedirect, false, 30994, arrayOf(View::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(view, position), this, changeQuickRedirect, false, 30994, arrayOf(View::class.java, Int::class.javaPrimitiveType), Void.TYPE)
      return
    }
    // Only clears the field; posted runnables are not removed and still act on the view they
    // captured.
    itemView = null
  }

  /**
   * Reads itemView at call time: if it is null nothing is posted and action never runs. Otherwise
   * it waits delay ms, plays the slide, and calls action from the slide's end callback.
   */
  private fun runAfterDelay(delay: Long, action: () -> Unit) {
    if (PatchProxy.isSupport(arrayOf(delay, action), this, changeQuickRedirect, false, 30995, arrayOf(Long::class.javaPrimitiveType, Function0::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(delay, action), this, changeQuickRedirect, false, 30995, arrayOf(Long::class.javaPrimitiveType, Function0::class.java), Void.TYPE)
      return
    }
    val itemView = itemView ?: return
    // The no-arg Handler binds to the calling thread's Looper, so this must be called on a thread
    // that has one.
    Handler().postDelayed(object : Runnable {
      override fun run() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31007, arrayOf(), Void.TYPE)) {
          PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31007, arrayOf(), Void.TYPE)
          return
        }
        // The slide lasts 600 ms with an elastic curve.
        AnimatorBuilder().target(itemView)
                .slideIn(2, 300f)
                .duration(600)
                .interpolator(ElasticInterpolator(0.66f))
                .addListener(object : Animator.AnimatorListener {
                  override fun onAnimationStart(animation: Animator) {
                    if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 31009, arrayOf(Animator::class.java), Void.TYPE)) {
                      PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 31009, arrayOf(Animator::class.java), Void.TYPE)
                      return
                    }
                    itemView.visibility = View.VISIBLE
                  }

                  override fun onAnimationEnd(animation: Animator) {
                    if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 31008, arrayOf(Animator::class.java), Void.TYPE)) {
                      PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 31008, arrayOf(Animator::class.java), Void.TYPE)
                      return
                    }
                    action()
                  }

                  override fun onAnimationCancel(animation: Animator) {
                  }

                  override fun onAnimationRepeat(animation: Animator) {
                  }
                })
                .animator
                ?.start()
      }
    }, delay)
  }

  private fun startAlphaAnimation() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 30997, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 30997, arrayOf(), Void.TYPE)
      return
    }
    // With no bound view there is nothing to fade, so the call is a no-op.
    val itemView = itemView ?: return
    val animator = AnimatorBuilder()
            .target(itemView)
            .propertyName("alpha")
            .floatValues(0f, 1f)
            .duration(180)
            .interpolator(LinearInterpolator())
            .animator
    // The builder may yield no animator, in which case nothing starts.
    animator?.start()
  }

  /**
   * The predicate is checked once, now, and not again when the delayed post fires. If the item has
   * no viewBubble image, nothing is scheduled.
   */
  fun showBubble(delay: Long,
                 onStart: (chatView: View) -> Unit,
                 predicate: () -> Boolean) {
    if (PatchProxy.isSupport(arrayOf(delay, onStart, predicate), this, changeQuickRedirect, false, 30998, arrayOf(Long::class.javaPrimitiveType, Function1::class.java, Function0::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(delay, onStart, predicate), this, changeQuickRedirect, false, 30998, arrayOf(Long::class.javaPrimitiveType, Function1::class.java, Function0::class.java), Void.TYPE)
      return
    }
    if (!predicate()) {
      return
    }
    val itemView = itemView
    itemView?.let {
      val view = it.findViewById<ImageView>(R.id.viewBubble)
      view?.let {
        Handler().postDelayed(object : Runnable {
          override fun run() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31002, arrayOf(), Void.TYPE)) {
              PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31002, arrayOf(), Void.TYPE)
              return
            }
            // Posted before the frame animation is built but runs 330 ms after it starts, hiding
            // the bubble and stopping whichever animator is in the field at that moment.
            Handler().postDelayed(object : Runnable {
              override fun run() {
                if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31003, arrayOf(), Void.TYPE)) {
                  PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31003, arrayOf(), Void.TYPE)
                  return
                }
                view.visibility = View.GONE
                frameAnimator?.stop()
                frameAnimator = null
              }
            }, 330)
            // Re-reads the field, so a card hidden in the meantime skips onStart while the frames
            // and the sound still play on the captured view.
            this@BubbleCard.itemView?.apply { onStart(this) }
            val frameAnimator = FrameAnimator(view, R.array.bubble_unlock_conversation, 38)
            frameAnimator.start()
            // Stored so the 330 ms teardown above can stop it and clear it.
            this@BubbleCard.frameAnimator = frameAnimator
            view.visibility = View.VISIBLE
            SoundPlayer.playSound(11)
          }
        }, delay)
      }
    }
  }
}
