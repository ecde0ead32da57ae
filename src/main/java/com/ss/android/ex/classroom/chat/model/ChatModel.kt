/*
 * Converts a protobuf chat message into one of three display models, chosen by its message type
 * and by who sent it.
 */
package com.ss.android.ex.classroom.chat.model

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon

abstract class ChatModel(open val content: String) {

    companion object {
        fun create(data: Pb_ChatApiCommon.ChatMessage, currentUserId: String): ChatModel {
            // msgType 2 is shown as a system message
            return if (data.msgType != 2) {
                // A sender whose id matches currentUserId gets the right-hand model; any other
                // sender gets the left.
                if (data.user.userId == currentUserId)
                    RightChatModel(data.user.userAvatar, data.time, data.user, data.msgId, data.content)
                else LeftChatModel(data.user.userAvatar, data.user.userName, data.time, data.content, msgId = data.msgId, userInfo = data.user)
            } else {
                SystemMessageChatModel(data.time, data.content)
            }
        }
    }
}
