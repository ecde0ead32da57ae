/*
 * Models a system notice in the chat: text plus a timestamp in milliseconds that defaults to the
 * moment of construction. The timestamp is rendered through ChatTimeFormatter, and equality covers
 * both fields.
 */
package com.ss.android.ex.tkclassroom.chat.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.tkclassroom.doc.ChatTimeFormatter

/**
 * time is a var, so callers may replace the default. Two notices with the same text that were
 * built in different milliseconds are not equal.
 */
class SystemChatModel(override val content: String, @JvmField var time: Long = System.currentTimeMillis()) : ChatMessage(content) {


    /**
     * Formatted on every read rather than cached, so it reflects later changes to time.
     */
    val formattedTime: String
        get() {
            return if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 33667, arrayOfNulls(0), String::class.java)) {
                PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 33667, arrayOfNulls(0), String::class.java) as String
            } else ChatTimeFormatter.formatTime(time)

        }

    override fun toString(): String {
        return if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 33671, arrayOfNulls(0), String::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 33671, arrayOfNulls(0), String::class.java) as String
        } else "TkSystemChatModel(content=$content, time=$time)"

    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 33672, arrayOfNulls(0), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 33672, arrayOfNulls(0), Int::class.java) as Int
        }
        var result = content.hashCode()
        // Folds the 64-bit time into an Int by XOR-ing its high and low halves. For example, time
        // 0x1_0000_0001 gives 0x1_0000_0000 after the XOR, and toInt keeps the low 32 bits, which
        // gives 0.
        result = 31 * result + (time xor time.ushr(32)).toInt()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(other), this, changeQuickRedirect, false, 33673, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(other), this, changeQuickRedirect, false, 33673, arrayOf<Class<*>>(Any::class.java), Boolean::class.java) as Boolean
        }

        if (this === other) return true
        if (other !is SystemChatModel) return false

        // Equality uses content and time, the same fields that feed hashCode.
        if (content != other.content) return false
        if (time != other.time) return false

        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
