/*
 * Display model for another user's message; translatedContent starts null and can be set later.
 */
package com.ss.android.ex.classroom.chat.model

import com.tt.exkid.Common

data class LeftChatModel(
    val avatar: String, val name: String, val time: Long, override val content: String,
    var translatedContent: String? = null,
    val msgId: String,
    val userInfo: Common.UserInfo
) : ChatModel(content)
