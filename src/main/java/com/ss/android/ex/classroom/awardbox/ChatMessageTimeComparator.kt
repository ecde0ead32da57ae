/*
 * Orders elements by ascending time after casting each to a chat message, so other element types
 * fail the cast.
 */
package com.ss.android.ex.classroom.awardbox

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon

class ChatMessageTimeComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return  compareValues((o1 as Pb_ChatApiCommon.ChatMessage).time, (o2 as Pb_ChatApiCommon.ChatMessage).time)
    }
}
