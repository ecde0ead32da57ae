/*
 * On show, starts a ShakeAnimator built from the view, the offset's parity, the duration and the
 * translation; on hide, cancels it.
 */
package com.ss.android.ex.ui.card.animation

import android.view.View
import com.ss.android.ex.ui.animation.ShakeAnimator

class TranslateCardAnimation(
    viewId: Int? = null,
    private val durationTime: Long = 1000L,
    private val translationY: Float = 3f
) : CardAnimation(viewId) {

    private var animator: ShakeAnimator? = null

    override fun show(view: View, offset: Int) {
        // Even offsets pass true; odd ones, negative included, pass false.
        animator =
            ShakeAnimator(view, offset % 2 == 0, durationTime, translationY).apply { start() }
    }

    override fun hide(view: View, offset: Int) {
        animator?.cancel()
    }
}
