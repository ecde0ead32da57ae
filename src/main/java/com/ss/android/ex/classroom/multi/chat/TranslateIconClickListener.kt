package com.ss.android.ex.classroom.multi.chat

import com.ss.android.ex.classroom.chat.model.LeftChatModel

/**
 * Callback fired when the translate icon on a left-side chat message is tapped.
 */
interface TranslateIconClickListener {
    fun onTranslateIconClick(msg: LeftChatModel)
}
