/*
 * Runs the second and third guide steps one after another on the activity's guide window. Each
 * step starts from the previous step's completion callback. The shared guide flag is cleared only
 * when the third step finishes. If the window is absent at the start, nothing is shown and the
 * flag keeps its value.
 */
package com.ss.android.ex.home

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.home.view.guide.UneeGuide
import com.ss.android.ex.ui.sound.ExLottieAnimationView
import com.ss.android.exo.kid.R

/**
 * 依次显示目标视图和学习动画视图的引导
 */
class ShowStudyViewAction(private val activity: MainActivity, private val targetView: View) : () -> Unit {
    override fun invoke() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 26515, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26515, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        val guideWindow = activity.guideWindow
        // The null-safe call means step 2 runs only when the activity holds a guide window at this
        // moment.
        guideWindow?.showStep2Guide(targetView) {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 26517, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26517, arrayOf<Class<*>>(), Void.TYPE)
                return@showStep2Guide
            }
            // The window is read again when step 2 completes. If it has been cleared in the
            // meantime, step 3 and the flag reset are both skipped.
            activity.guideWindow?.let {
                val view: ExLottieAnimationView = activity.findViewById(R.id.studyUnee3d)
                it.showStep3Guide(view) {
                    if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 26519, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26519, arrayOf<Class<*>>(), Void.TYPE)
                        return@showStep3Guide
                    }
                    // Only this innermost callback ends the guide, so an interrupted sequence
                    // leaves the flag set.
                    UneeGuide.guideActive = false
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
