/*
 * Orders channel messages by id and formats them for logs. Ids compare by length first, then by
 * character order. As a result, numeric id strings without leading zeros sort as numbers.
 * isFatalCode picks out the error codes that need not stop processing.
 */
package com.ss.android.ex.classroom.signal

import com.tt.exkid.Common.Message
import java.util.Comparator

object MessageOrderUtils {
    private val MESSAGE_ID_COMPARATOR: Comparator<Message> = MessageIdComparator
    private val STRING_ORDER_COMPARATOR: Comparator<String> = StringOrderComparator

    @JvmStatic
    fun getMessageIdComparator(): Comparator<Message> = MESSAGE_ID_COMPARATOR

    @JvmStatic
    fun getStringOrderComparator(): Comparator<String> = STRING_ORDER_COMPARATOR

    @JvmStatic
    fun isFatalCode(code: Int): Boolean {
        // Only the four listed codes return false; any other code, including 0, counts as fatal.
        return when (code) {
            // 以下错误码不需中止
            400002 -> false
            400103 -> false
            400102 -> false
            400104 -> false
            else -> true
        }
    }

    @JvmStatic
    fun formatMessage(message: Message): String {
        return "Message{preMsgId=${message.preMsgId},messageId=${message.msgId}}"
    }

    @JvmStatic
    fun formatMessages(messages: Iterable<Message>): String {
        return buildString {
            append("[")
            // A separator goes before every entry but the first, so an empty iterable gives "[]".
            messages.forEachIndexed { index, message ->
                if (index != 0) append(", ")
                append(formatMessage(message))
            }
            append("]")
        }
    }

    /** 比较 左边比右边小的话，返回一个负数 相等返回 0 否则正数 */
    private object MessageIdComparator : Comparator<Message> {
        fun compareByMsgId(m1: Message, m2: Message): Int {
            val mid1 = m1.msgId
            val mid2 = m2.msgId
            // Delegates to the length-first string order, so message ordering always agrees with
            // string ordering.
            return getStringOrderComparator().compare(mid1, mid2)
        }

        override fun compare(o1: Message, o2: Message): Int {
            return compareByMsgId(o1, o2)
        }
    }

    private object StringOrderComparator : Comparator<String> {
        override fun compare(s1: String, s2: String): Int {
            val l1 = s1.length
            val l2 = s2.length
            // For "99" vs "100" the lengths 2 and 3 differ, so "99" sorts first, whereas plain
            // compareTo would put "100" first.
            return if (l1 == l2) s1.compareTo(s2) else l1.compareTo(l2)
        }
    }
}
