/*
 * Display model for a system message, holding only its time and text.
 */
package com.ss.android.ex.classroom.chat.model

data class SystemMessageChatModel(val time: Long, override val content: String) : ChatModel(content)
