/*
 * A text label for one suggested name. setName and selected set its text and selected state, and
 * setCallback makes a click report the label's current text to the callback.
 */
package com.ss.android.ex.profile.view.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.dallaren.android.ui.click.setDebouncedClick

class HotNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    TextView(context, attrs, defStyleAttr) {

    fun setName(name: CharSequence) {
        setText(name)
    }

    fun selected(isSelected: Boolean) {
        setSelected(isSelected)
    }

    fun setCallback(callback: ((String) -> Unit)?) {
        setDebouncedClick(onDebounceClick = NameSelectAction(callback))
    }

    /**
     * Reads the text at click time, so a later setName changes what is reported.
     */
    private inner class NameSelectAction(private val callback: ((String) -> Unit)?) : (View) -> Unit {
        override fun invoke(view: View) {
            callback?.invoke(text.toString())
        }

    }
}
