/*
 * Slides a view up into place while it fades in by registering a Y translation and a
 * FadeInTransition animation for the same view on the composer. The private SlideSettings supply
 * the translation, starting the view one own height down and bringing it to 0 over 300 ms. This
 * matches the fade's duration, so both finish together.
 */
package com.ss.android.ex.media.audio.view

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.animation.AnimatorComposer
import com.ss.android.ex.ui.animation.SimpleFloatSettings

/**
 * 视图取值从自身高度回到0，同时执行淡入
 */
class SlideInTransition(private val view: View) : (AnimatorComposer) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(composer: AnimatorComposer) {
        if (PatchProxy.isSupport(arrayOf(composer), this, changeQuickRedirect, false, 29853, arrayOf(AnimatorComposer::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(composer), this, changeQuickRedirect, false, 29853, arrayOf(AnimatorComposer::class.java), Void.TYPE)
            return
        }
        // The translation is registered first and then the fade. Both target view, so position and
        // fade change on the same view.
        composer.translateViewY(view, SlideSettings(view))
        composer.animateView(view, FadeInTransition())
    }

    /**
     * Reads view.height only when invoked, so the start offset follows the view's size at that
     * time; a 50 px view runs from 50 to 0.
     */
    private class SlideSettings(private val view: View) : (SimpleFloatSettings) -> Unit {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun invoke(settings: SimpleFloatSettings) {
            if (PatchProxy.isSupport(arrayOf(settings), this, changeQuickRedirect, false, 29855, arrayOf(SimpleFloatSettings::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(settings), this, changeQuickRedirect, false, 29855, arrayOf(SimpleFloatSettings::class.java), Void.TYPE)
                return
            }
            settings.setStep(0)
            // A height of 0, as before layout, gives a range from 0 to 0, so only the fade is
            // visible.
            settings.setRange(view.height * 1.0f, 0.0f)
            settings.setDuration(300)
            settings.setInterpolator(CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 0.1f))
        }
    }
}
