/*
 * A three-option picker built from tv1, tv2 and tv3. showNature highlights whichever option's text
 * equals the given value. setNatureCallback gives all three options one adapter, so tapping any of
 * them reports that option's text. Tapping does not change the highlight here. The caller must
 * call showNature with the reported text for the selection to move.
 */
package com.ss.android.ex.profile.view.edit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.layout_edit_profile_item_nature.view.*

internal class NatureView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
  : FrameLayout(context, attrs, defStyleAttr) {

  init {
    inflate(context, R.layout.layout_edit_profile_item_nature, this)
  }

  // Each option is checked on its own. For example, if the type equals tv2's text, tv2 becomes
  // selected while tv1 and tv3 are deselected. A value that matches no option leaves all three
  // unselected.
  fun showNature(type: CharSequence) = if (PatchProxy.isSupport(arrayOf(type), this, changeQuickRedirect, false, 32263, arrayOf(CharSequence::class.java), Void.TYPE)) { PatchProxy.accessDispatch(arrayOf(type), this, changeQuickRedirect, false, 32263, arrayOf(CharSequence::class.java), Void.TYPE); Unit } else {
    updateSelect(tv1, type)
    updateSelect(tv2, type)
    updateSelect(tv3, type)
  }

  private fun updateSelect(tv: TextView, type: CharSequence?) = if (PatchProxy.isSupport(arrayOf(tv, type), this, changeQuickRedirect, false, 32264, arrayOf(TextView::class.java, CharSequence::class.java), Void.TYPE)) { PatchProxy.accessDispatch(arrayOf(tv, type), this, changeQuickRedirect, false, 32264, arrayOf(TextView::class.java, CharSequence::class.java), Void.TYPE); Unit } else {
    // The check is a plain equals between the view's text and the value, with no trimming or case
    // folding. A null type deselects the view.
    tv.isSelected = tv.text == type
  }

  fun setNatureCallback(callback: ((String) -> Unit)?) = if (PatchProxy.isSupport(arrayOf(callback), this, changeQuickRedirect, false, 32265, arrayOf(Function1::class.java), Void.TYPE)) { PatchProxy.accessDispatch(arrayOf(callback), this, changeQuickRedirect, false, 32265, arrayOf(Function1::class.java), Void.TYPE); Unit } else {
    // One adapter instance is enough because it reads the text from whichever view was clicked.
    val cb = NatureTextClickAdapter(callback)
    tv1.setDebouncedClick(onDebounceClick = cb)
    tv2.setDebouncedClick(onDebounceClick = cb)
    tv3.setDebouncedClick(onDebounceClick = cb)
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
