/*
 * Shows one adapter card at a time and slides to the next card with a horizontal animation: the
 * current card moves out to the left while the new one comes in from the right edge. reset starts
 * again from the first item, and it needs the adapter and the callback set first. slideNext
 * advances one card, pause and resume act on the running slide, and close detaches the card that
 * is shown. currPos and currCard change only when a slide ends, and then the callback gets the new
 * position.
 */
package com.dallaren.android.ui.cardslide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class LiteCardSlideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var slideDuration = 530L
    private lateinit var currCard: View
    lateinit var adapter: CardSlideAdapter<*>
    /**
     * Stays -1 when the adapter has no items after reset; otherwise it counts from 0.
     */
    var currPos = -1

    private var mSlideAnimation: AnimatorSet? = null
    private lateinit var cardSlideCallback: CardSlideCallback

    interface CardSlideCallback {
        fun onCardChanged(position: Int)
    }

    fun setCardSlideCallback(cardSlideCallbackFun: CardSlideCallback) {
        cardSlideCallback = cardSlideCallbackFun
    }

    fun reset() {
        if (::currCard.isInitialized) close()
        adapter.reset()
        currPos = -1
        if (adapter.hasNextData()) {
            currCard = adapter.getNextView()
            currPos = 0
            addCard(currCard)
            cardSlideCallback.onCardChanged(currPos)
        }
    }

    private fun addCard(card: View, translationX: Float = 0f) {
        card.translationX = translationX
        addView(card)
    }

    fun slideNext() {
        if (!adapter.hasNextData()) return
        adapter.bindView(currCard)
        val newCard = adapter.getNextView()
        // The new card starts one view width to the right. For example, at 1080 px wide it enters
        // at x=1080, and both cards move by -1080.
        val cardWidth = measuredWidth.toFloat()

        addCard(newCard, cardWidth)

        // Shifts a card one card width to the left from its current position
        val animatorFactory: (View) -> ObjectAnimator = { target ->
            ObjectAnimator.ofFloat(target, "translationX", target.translationX - cardWidth)
        }

        val currCardAnimator = animatorFactory(currCard)
        val newCardAnimator = animatorFactory(newCard)

        mSlideAnimation = AnimatorSet().apply {
            duration = slideDuration
            addListener(object : AnimatorListenerAdapter() {
                // The currCard swap and the position increment happen only here, so until the
                // slide ends they still refer to the outgoing card.
                override fun onAnimationEnd(animation: Animator) {
                    removeView(currCard)
                    currCard = newCard
                    cardSlideCallback.onCardChanged(++currPos)
                }
            })
            playTogether(currCardAnimator, newCardAnimator)
        }.also { it.start() }
    }

    fun resume() {
        mSlideAnimation?.resume()
    }

    fun pause() {
        mSlideAnimation?.pause()
    }

    fun close() {
        currCard.apply {
            // Skips a card that is already detached, so close does nothing once a slide has
            // removed that card.
            if (this.parent != null) {
                adapter.bindView(this)
                removeView(this)
            }
        }
    }

    companion object
}
