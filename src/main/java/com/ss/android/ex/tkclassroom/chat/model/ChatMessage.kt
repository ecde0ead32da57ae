/*
 * Builds the shared base for chat list models and turns a Pb_ChatHistory.ChatData record into one
 * of them. fromChatData drops records whose type is not 0. It then asks ClassroomUtils.isSelfPeer
 * about the sender id to choose between TkRightChatModel and TkLeftChatModel.
 */
package com.ss.android.ex.tkclassroom.chat.model

import com.bytedance.ex.chat_history.proto.Pb_ChatHistory
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.tkclassroom.doc.ClassroomUtils

/**
 * content is open, so each subclass overrides it with its own property, while the base constructor
 * still receives the same text.
 */
abstract class ChatMessage(open val content: String) {

    companion object Factory {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Only messages of type 0 become chat models; the local user's own messages are shown on the right.
        fun fromChatData(data: Pb_ChatHistory.ChatData): ChatMessage? {
            // Every method in these models first asks PatchProxy whether changeQuickRedirect takes
            // over the call; if it does, the dispatched result is cast and returned, and the body
            // below is skipped.
            if (PatchProxy.isSupport(
                            arrayOf<Any>(data), this, changeQuickRedirect, false, 33646, arrayOf<Class<*>>(Pb_ChatHistory.ChatData::class.java), ChatMessage::class.java)) {
                return PatchProxy.accessDispatch(
                        arrayOf<Any>(data), this, changeQuickRedirect, false, 33646, arrayOf<Class<*>>(Pb_ChatHistory.ChatData::class.java), ChatMessage::class.java) as ChatMessage?
            }
            if (data.type != 0) {
                return null
            }
            return if (ClassroomUtils.isSelfPeer(data.fromID)) {
                TkRightChatModel(data.userAvatar, data.msg)
            } else {
                // Only the left model keeps the nickname and the ts timestamp; the right model
                // keeps just the avatar and the text.
                TkLeftChatModel(data.nickname, data.msg, data.ts, data.userAvatar)
            }
        }
    }
}
