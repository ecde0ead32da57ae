/*
 * Binds an outgoing chat message: the base holder binds the shared content first, then the sender
 * avatar loads over the student placeholder.
 */
package com.ss.android.ex.classroom.chat

import android.view.View
import android.widget.ImageView

import com.ss.android.ex.classroom.chat.model.ChatModel
import com.ss.android.ex.classroom.chat.model.RightChatModel
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholder
import com.ss.android.exo.kid.R

class RightChatViewHolder(view: View) : ChatViewHolder<ChatModel>(view){
    private val avatarView: ImageView = view.findViewById(R.id.ivAvatar)

    override fun bind(model: ChatModel) {
        // The cast throws ClassCastException for any model other than a RightChatModel.
        bindRightModel(model as RightChatModel)
    }

    fun bindRightModel(model: RightChatModel){
        super.bind(model)
        loadNetImageWithPlaceholder(avatarView,
                model.avatar,
                R.drawable.avatar_icon_student)
    }
}
