/*
 * Contract for card animations, optionally aimed at a child view.
 */
package com.ss.android.ex.ui.card.animation

import android.view.View

abstract class CardAnimation(val viewId: Int? = null) {

    abstract fun show(view: View, offset: Int)

    abstract fun hide(view: View, offset: Int)
}
