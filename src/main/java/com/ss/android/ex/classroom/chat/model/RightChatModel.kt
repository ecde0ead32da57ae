/*
 * Display model for a message the current user sent, with no sender name.
 */
package com.ss.android.ex.classroom.chat.model

import com.tt.exkid.Common

class RightChatModel(
    val avatar: String,
    val time: Long,
    val userInfo: Common.UserInfo,
    val msgId: String, override val content: String) : ChatModel(content)
