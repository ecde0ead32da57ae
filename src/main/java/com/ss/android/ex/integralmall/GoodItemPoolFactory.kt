/*
 * Supplies the good-item entrance listener: every unpatched call builds a new
 * StaggeredEntranceListener for GoodItemView and GoodItemViewModel, passing 4 to its constructor.
 */
package com.ss.android.ex.integralmall

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.integralmall.views.GoodItemView
import com.ss.android.ex.integralmall.views.GoodItemViewModel
import com.ss.android.ex.ui.animation.StaggeredEntranceListener

object GoodItemPoolFactory : () -> StaggeredEntranceListener<GoodItemView, GoodItemViewModel> {

    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun invoke(): StaggeredEntranceListener<GoodItemView, GoodItemViewModel> {
            // When a Robust patch is set in changeQuickRedirect, PatchProxy runs the patched body
            // and its result is returned instead. Otherwise a fresh listener is built, so two
            // unpatched calls never return the same instance.
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 27920, arrayOf<Class<*>>(), StaggeredEntranceListener::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 27920, arrayOf<Class<*>>(), StaggeredEntranceListener::class.java) as StaggeredEntranceListener<GoodItemView, GoodItemViewModel>
            } else {
                return StaggeredEntranceListener<GoodItemView, GoodItemViewModel>(4)
            }
        }
}
