/*
 * Declares what the chat presenter needs from its screen: a disposable scope and a host activity,
 * ways to show, clear and scroll messages, and a hook that receives the presenter as its room
 * control listener.
 */
package com.ss.android.ex.classroom.chat.contract

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.ui.BaseActivity

public interface ChatView : ViewMarker {
    val autoDisposable: ExAutoDisposable

    val baseActivity: BaseActivity

    fun showSystemMessage(model: SystemMessageChatModel)
    fun scrollToBottom()
    fun clearMessages()
    fun showChatMessages(
        messages: List<Pb_ChatApiCommon.ChatMessage>,
        isHistory: Boolean,
        currentClassId: String
    )

    fun bindChatListener(controlView: ClassRoomControlView)
}
