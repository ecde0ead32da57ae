/*
 * Binds a system notice. When the message carries a positive time, the relative time is appended
 * after the content in smaller, time-colored text. Otherwise the base holder binds the message.
 */
package com.ss.android.ex.classroom.chat

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ss.android.ex.classroom.chat.model.ChatModel
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.classroom.util.RelativeTimeFormatter
import com.ss.android.exo.kid.R

class SystemChatViewHolder(view: View,
                           val showMsgTime: Boolean) : ChatViewHolder<ChatModel>(view){
    override fun bind(model: ChatModel) {
        bindSystemModel(model as SystemMessageChatModel)
    }

    fun bindSystemModel(model: SystemMessageChatModel) {
        // A time of zero or below skips the suffix and uses the base binding instead.
        if (model.time > 0) {
            val res = itemView.context.resources
            val timeStr = if (showMsgTime)
                // When showMsgTime is false the suffix is empty, so the spans cover only the
                // separating space.
                RelativeTimeFormatter.getRelativeTimeSpanString(itemView.context, model.time * 1000L) else ""
            val timeColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(itemView.context, R.color.colorClassroomChatTime))
            val timeSizeSpan = AbsoluteSizeSpan(res.getDimensionPixelSize(R.dimen.classroom_message_time_size))
            // For content "Class started" (13 characters), both spans run from 13 to the end,
            // styling the space and the time but not the content itself.
            val spBuilder = SpannableStringBuilder("${model.content} $timeStr")
            spBuilder.setSpan(timeColorSpan, model.content.length, spBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spBuilder.setSpan(timeSizeSpan, model.content.length, spBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvContent.text = spBuilder
        } else {
            super.bind(model)
        }
    }
}
