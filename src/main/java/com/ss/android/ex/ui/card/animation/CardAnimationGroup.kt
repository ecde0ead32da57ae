/*
 * Plays several card animations as one, passing show and hide to each member with the same offset.
 */
package com.ss.android.ex.ui.card.animation

import android.view.View

class CardAnimationGroup(private val exCardAnimList: MutableList<CardAnimation>) : CardAnimation() {


    /**
     * A member without a viewId, or whose id isn't found, acts on the given view itself.
     */
    override fun show(view: View, offset: Int) {
        exCardAnimList.forEach {
            (it.viewId?.let { id -> view.findViewById<View>(id) } ?: view).let { target ->
                it.show(target, offset)
            }
        }
    }

    override fun hide(view: View, offset: Int) {
        exCardAnimList.forEach {
            (it.viewId?.let { id -> view.findViewById<View>(id) } ?: view).let { target ->
                it.hide(target, offset)
            }
        }
    }

    fun addAnimation(cardAnim: CardAnimation) {
        exCardAnimList.add(cardAnim)
    }
}
