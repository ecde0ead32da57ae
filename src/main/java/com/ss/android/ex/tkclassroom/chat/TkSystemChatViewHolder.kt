/*
 * Binds a SystemChatModel row after the base holder's bind. It shows or hides the time view
 * depending on whether the content equals TkChatAdapter.noTimeContent.
 */
package com.ss.android.ex.tkclassroom.chat

import android.view.View
import android.widget.TextView
import com.ss.android.ex.tkclassroom.chat.model.ChatMessage
import com.ss.android.ex.tkclassroom.chat.model.SystemChatModel
import com.ss.android.exo.kid.R

class TkSystemChatViewHolder(view: View) : TkChatViewHolder<ChatMessage>(view) {

    private val timeTv = view.findViewById<TextView>(R.id.timeTv)

    override fun bind(message: ChatMessage) {
        // The cast throws for any other model type, so only SystemChatModel may reach this holder.
        bindMessage(message as SystemChatModel)
    }

    fun bindMessage(model: SystemChatModel) {
        super.bind(model)

        // Messages with this special content show no time
        if (TkChatAdapter.noTimeContent == model.content) {
            // Visibility is set in both branches because holders are recycled, and a time hidden
            // here would otherwise stay hidden for a later ordinary message.
            timeTv.visibility = View.GONE
        } else {
            timeTv.visibility = View.VISIBLE
            timeTv.text = model.formattedTime
        }
    }
}
