/*
 * Binds a TkRightChatModel after the base holder's bind. Only the avatar is set here, and no name
 * or time views are looked up.
 */
package com.ss.android.ex.tkclassroom.chat

import android.view.View
import android.widget.ImageView
import com.ss.android.ex.tkclassroom.chat.model.ChatMessage
import com.ss.android.ex.tkclassroom.chat.model.TkRightChatModel
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholder
import com.ss.android.exo.kid.R

class TkRightChatViewHolder(view: View) : TkChatViewHolder<ChatMessage>(view) {

    private val avatarIv = view.findViewById<ImageView>(R.id.avatarIv)

    override fun bind(message: ChatMessage) {
        // Throws ClassCastException unless the adapter only sends TkRightChatModel to this holder.
        bindMessage(message as TkRightChatModel)
    }

    fun bindMessage(model: TkRightChatModel) {
        super.bind(model)

        // A null avatarUrl becomes an empty string, and the placeholder drawable is passed
        // alongside it.
        avatarIv.loadNetImageWithPlaceholder(model.avatarUrl ?: "", R.drawable.tkclass_user_avatar_placeholder)
    }
}
