/*
 * Holds one chat row, finding contentTv once; the base bind shows the message's content, and
 * subclasses can override bind for other row layouts.
 */
package com.ss.android.ex.tkclassroom.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.tkclassroom.chat.model.ChatMessage
import com.ss.android.exo.kid.R

open class TkChatViewHolder<M : ChatMessage>(view: View) : RecyclerView.ViewHolder(view) {
    val contentTv: TextView = view.findViewById<TextView>(R.id.contentTv)

    open fun bind(model: M) {
        contentTv.text = model.content
    }

    companion object
}
