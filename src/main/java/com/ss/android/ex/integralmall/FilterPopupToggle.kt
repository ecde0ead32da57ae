/*
 * Handles a click by showing a tips popup anchored to the magic stone container. The popup is
 * created on the first click and kept in the fragment's filterWidget, so later clicks reuse the
 * same popup. Clicking inside the popup dismisses it and opens an exchange description dialog.
 */
package com.ss.android.ex.integralmall

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.integralmall.widget.ExchangeDescDialog
import com.ss.android.ex.integralmall.widget.ExchangeTipsPopup
import com.ss.android.exo.kid.R

class FilterPopupToggle(private val fragment: IntegralMallFragment) : (View) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }
    override fun invoke(v: View) {
        // When a Robust patch is installed for this method, PatchProxy runs it and the body below
        // is skipped; the lambda repeats the same guard.
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 27942, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 27942, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        if (fragment.filterWidget == null) {
            fragment.filterWidget = ExchangeTipsPopup(v.context, {
                if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 27944, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 27944, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return@ExchangeTipsPopup
                }
                fragment.filterWidget?.dismiss()
                ExchangeDescDialog(v.context).show()
            })
        }
        // filterWidget is non-null here because the block above fills it, and a popup that is
        // already showing is left as it is.
        if (!fragment.filterWidget!!.isShowing) {
            fragment.filterWidget!!.showAnchored(fragment.requireView().findViewById(R.id.magicStoneContainer))
        }
    }
}
