/*
 * Binds an ItemChatModel row: after the base holder's bind, it loads the avatar with a placeholder
 * and fills the time and name text views.
 */
package com.ss.android.ex.tkclassroom.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.ex.tkclassroom.chat.model.ChatMessage
import com.ss.android.ex.tkclassroom.chat.model.ItemChatModel
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholder
import com.ss.android.exo.kid.R

class TkItChatViewHolder(view: View) : TkChatViewHolder<ChatMessage>(view) {

    private val avatarIv = view.findViewById<ImageView>(R.id.avatarIv)
    private val timeTv = view.findViewById<TextView>(R.id.timeTv)
    private val nameTv = view.findViewById<TextView>(R.id.nameTv)

    override fun bind(message: ChatMessage) {
        // The cast fails for any message that is not an ItemChatModel, so the adapter must only
        // route that model here.
        bindMessage(message as ItemChatModel)
    }

    fun bindMessage(model: ItemChatModel) {
        super.bind(model)

        // A null avatarUrl is passed as an empty string, so the placeholder resource is supplied
        // either way.
        avatarIv.loadNetImageWithPlaceholder(model.avatarUrl ?: "", R.drawable.tkclass_user_avatar_placeholder)
        timeTv.text = model.time
        nameTv.text = model.name
    }
}
