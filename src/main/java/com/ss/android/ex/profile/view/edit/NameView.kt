/*
 * A name row for the edit-profile screen. It inflates a layout that holds a title, a name edit
 * field, a select-name button and a divider line. Callers set the title, which also builds the
 * edit field's hint, along with the current name and a tag. They then call showSelectName to
 * switch between English mode, which shows the button and allows 20 characters, and Chinese mode,
 * which hides it and allows 10. Each public method first asks Robust's PatchProxy.isSupport about
 * its own id. When that returns true, accessDispatch handles the call and the local body is
 * skipped.
 */
package com.ss.android.ex.profile.view.edit

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.layout_edit_profile_item_name.view.*

/**
 * 名字
 * 支持中文和英文
 */
internal class NameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
  : FrameLayout(context, attrs, defStyleAttr) {

  init {
    // Attaches the layout as children of this frame, so the synthetic references tvTitle, etName,
    // line and tvSelectName resolve only after this init block has run.
    inflate(context, R.layout.layout_edit_profile_item_name, this)
  }

  fun setTitle(title: CharSequence?) = if (PatchProxy.isSupport(arrayOf(title), this, changeQuickRedirect, false, 32163, arrayOf(CharSequence::class.java), Void.TYPE)) { PatchProxy.accessDispatch(arrayOf(title), this, changeQuickRedirect, false, 32163, arrayOf(CharSequence::class.java), Void.TYPE); Unit } else {
    tvTitle.text = title
    // The hint is the fixed prefix followed by the title, so a title of "X" gives "请输入X", and a
    // null title appears as the text null.
    etName.hint = "请输入$title"
  }

  // A null name is turned into an empty string, which clears the field.
  fun setName(title: CharSequence?) = if (PatchProxy.isSupport(arrayOf(title), this, changeQuickRedirect, false, 32164, arrayOf(CharSequence::class.java), Void.TYPE)) { PatchProxy.accessDispatch(arrayOf(title), this, changeQuickRedirect, false, 32164, arrayOf(CharSequence::class.java), Void.TYPE); Unit } else etName.setText(title ?: "")

  fun setEditTag(tag: CharSequence?) = if (PatchProxy.isSupport(arrayOf(tag), this, changeQuickRedirect, false, 32165, arrayOf(CharSequence::class.java), Void.TYPE)) { PatchProxy.accessDispatch(arrayOf(tag), this, changeQuickRedirect, false, 32165, arrayOf(CharSequence::class.java), Void.TYPE); Unit } else {
    etName.tag = tag
  }

  // The Boolean goes to PatchProxy boxed as a Byte, 1 for true and 0 for false.
  fun showSelectName(isEnName : Boolean) = if (PatchProxy.isSupport(arrayOf<Any>((if (isEnName) 1 else 0).toByte()), this, changeQuickRedirect, false, 32166, arrayOf(Boolean::class.java), Void.TYPE)) { PatchProxy.accessDispatch(arrayOf<Any>((if (isEnName) 1 else 0).toByte()), this, changeQuickRedirect, false, 32166, arrayOf(Boolean::class.java), Void.TYPE); Unit } else {
    // 英文名最多20个字符，中文名最多10个字符
    val length : Int
    if(isEnName){
      line.visible()
      tvSelectName.visible()
      length = 20
    } else{
      length = 10
      line.gone()
      tvSelectName.gone()
    }
    // Assigning a new array replaces every earlier filter, so repeated calls swap the limit
    // instead of stacking limits.
    etName.filters = arrayOf(InputFilter.LengthFilter(length))
  }

  fun setSelectNameCallback(callback : ((View) -> Unit)?)= if (PatchProxy.isSupport(arrayOf(callback), this, changeQuickRedirect, false, 32167, arrayOf(Function1::class.java), Void.TYPE)) { PatchProxy.accessDispatch(arrayOf(callback), this, changeQuickRedirect, false, 32167, arrayOf(Function1::class.java), Void.TYPE); Unit } else {
    // Wrapping the callback in ViewClickAdapter means a null callback makes a debounced tap on the
    // button do nothing.
    tvSelectName.setDebouncedClick(onDebounceClick = ViewClickAdapter(callback))
  }

  // Every PatchProxy check in this class reads this shared static field, and it starts as null.
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
