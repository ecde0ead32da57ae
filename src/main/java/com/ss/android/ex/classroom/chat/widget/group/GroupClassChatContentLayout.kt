/*
 * Inflates the group classroom chat bubble layout into itself and lets callers replace the text of
 * its ExEmojiTextView tvPopText. The popup in this package builds one of these and calls
 * setContent before each showing.
 */
package com.ss.android.ex.classroom.chat.widget.group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.emoji.ExEmojiTextView
import com.ss.android.exo.kid.R

class GroupClassChatContentLayout @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    init {
        // Inflating with this view as root attaches the layout's views as its children, so
        // tvPopText can later be found on this view.
        LayoutInflater.from(context).inflate(R.layout.layout_group_classroom_chat_layout, this)
    }

    fun setContent(content: String) {
        // When a Robust patch is loaded for this method, PatchProxy runs the patched version and
        // the body below is skipped; every method in these files opens with the same guard.
        if (PatchProxy.isSupport(arrayOf(content), this, changeQuickRedirect, false, 20600, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(content), this, changeQuickRedirect, false, 20600, arrayOf(String::class.java), Void.TYPE)
            return
        }
        // The view is looked up on each call, and the result is used as non-null, so a layout
        // without tvPopText would throw here.
        findViewById<ExEmojiTextView>(R.id.tvPopText).text = content
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
