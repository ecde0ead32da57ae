/*
 * Binds a TkLeftChatModel as a row with avatar, formatted time and name, after the base holder's
 * bind. The three translation views are set explicitly on every bind rather than left as they
 * were. A recycled holder therefore starts each message with the translation hidden and the switch
 * offered.
 */
package com.ss.android.ex.tkclassroom.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.ex.tkclassroom.chat.model.ChatMessage
import com.ss.android.ex.tkclassroom.chat.model.TkLeftChatModel
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholder
import com.ss.android.exo.kid.R

class TkLeftChatViewHolder(view: View) : TkChatViewHolder<ChatMessage>(view) {

    private val avatarIv = view.findViewById<ImageView>(R.id.avatarIv)
    private val timeTv = view.findViewById<TextView>(R.id.timeTv)
    private val nameTv = view.findViewById<TextView>(R.id.nameTv)
    private val translateContentTv = view.findViewById<TextView>(R.id.translateContentTv)
    private val translateSwitchTv = view.findViewById<TextView>(R.id.translateSwitchTv)
    private val translateLeftBarView = view.findViewById<View>(R.id.translateLeftBarView)


    override fun bind(message: ChatMessage) {
        // The cast fails for anything but TkLeftChatModel, so the adapter's view type must only
        // send that model here.
        bindMessage(message as TkLeftChatModel)
    }

    fun bindMessage(model: TkLeftChatModel) {
        super.bind(model)

        // A null avatarUrl is replaced by an empty string before the placeholder load.
        avatarIv.loadNetImageWithPlaceholder(model.avatarUrl ?: "", R.drawable.tkclass_user_avatar_placeholder)
        // Shows formattedTime, whereas TkItChatViewHolder shows the model's time field as is.
        timeTv.text = model.formattedTime
        nameTv.text = model.name
        // The content and its bar are hidden together so no translated text from a previous
        // message survives recycling.
        translateContentTv.visibility = View.GONE
        translateLeftBarView.visibility = View.GONE
        translateSwitchTv.visibility = View.VISIBLE
    }
}
