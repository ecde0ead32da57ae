/*
 * Turns a click into a text callback. When the clicked view is a TextView, its text is passed as a
 * String to the optional callback. Any other view, or a null callback, leads to nothing.
 */
package com.ss.android.ex.profile.view.edit

import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

internal class NatureTextClickAdapter(private val callback: ((String) -> Unit)?) : (View) -> Unit {
  override fun invoke(view: View) = if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 32269, arrayOf(View::class.java), Void.TYPE)) { PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 32269, arrayOf(View::class.java), Void.TYPE); Unit } else {
    (view as? TextView?)?.let {
      callback?.invoke(it.text.toString())
    }
    // Both branches return Unit, so the if-expression matches the (View) -> Unit override.
    Unit
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

}
