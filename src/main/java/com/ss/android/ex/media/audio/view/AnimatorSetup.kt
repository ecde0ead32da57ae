/*
 * Builds the entry animation for one view by giving an AnimatorComposer two setting blocks: a
 * scale shaped by ScaleEnterAnimation, then a float animation shaped by AlphaLinearAnimation. Both
 * blocks are set to 250 ms.
 */
package com.ss.android.ex.media.audio.view

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.AnimatorComposer

/**
 * The view is fixed at construction, so each instance always animates the same view.
 */
class AnimatorSetup(private val view: View) : (AnimatorComposer) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(composer: AnimatorComposer) {
        // A redirect reported by PatchProxy replaces both composer calls below.
        if (PatchProxy.isSupport(arrayOf(composer), this, changeQuickRedirect, false, 29875, arrayOf(AnimatorComposer::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(composer), this, changeQuickRedirect, false, 29875, arrayOf(AnimatorComposer::class.java), Void.TYPE)
            return
        }
        composer.scaleView(view, ScaleEnterAnimation)
        composer.animateView(view, AlphaLinearAnimation)
    }
}
