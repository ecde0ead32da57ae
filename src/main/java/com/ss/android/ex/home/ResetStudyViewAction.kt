/*
 * A single shared action that marks the guide as no longer active when invoked. Any holder of it
 * can end the guide without creating an instance.
 */
package com.ss.android.ex.home

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.home.view.guide.UneeGuide

object ResetStudyViewAction : Function0<Unit> {
    override fun invoke() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 26523, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26523, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Clears the flag at once, whereas ShowStudyViewAction clears it only after its third
        // step.
        UneeGuide.guideActive = false
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
