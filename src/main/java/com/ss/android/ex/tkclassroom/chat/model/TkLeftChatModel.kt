/*
 * Models a message from another participant, shown on the left: sender name, text, a Long
 * timestamp, an optional avatar and an optional translation. ChatMessage.fromChatData creates it
 * from nickname, msg, ts and userAvatar.
 */
package com.ss.android.ex.tkclassroom.chat.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.tkclassroom.doc.ChatTimeFormatter

/**
 * translation defaults to null, and fromChatData never sets it. Like time, it is a var, so it can
 * be filled in or changed after creation.
 */
class TkLeftChatModel(
        @JvmField val name: String,
        override val content: String,
        @JvmField var time: Long,
        @JvmField val avatarUrl: String?,
        @JvmField var translation: String? = null) : ChatMessage(content) {


    /**
     * ChatTimeFormatter computes this on each read, so a later change to time shows up the next
     * time it is read.
     */
    val formattedTime: String
        get() {
            return if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 33654, arrayOfNulls(0), String::class.java)) {
                PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 33654, arrayOfNulls(0), String::class.java) as String
            } else ChatTimeFormatter.formatTime(time)

        }

    override fun toString(): String {
        return if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 33658, arrayOfNulls(0), String::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 33658, arrayOfNulls(0), String::class.java) as String
        } else "TkLeftChatModel(name=$name, content=$content, time=$time, avatarUrl=$avatarUrl, translate=$translation)"

    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 33659, arrayOfNulls(0), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 33659, arrayOfNulls(0), Int::class.java) as Int
        }
        // Uses the same multiply-by-31 scheme as the other models. A null avatarUrl or translation
        // counts as 0, and time is folded by XOR of its two 32-bit halves.
        var result = name.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (time xor time.ushr(32)).toInt()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (translation?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all five properties in the same order as hashCode. Setting translation or time
     * later changes both equality and the hash, so an instance should not be changed while it is a
     * key in a hash-based collection.
     */
    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(other), this, changeQuickRedirect, false, 33660, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(other), this, changeQuickRedirect, false, 33660, arrayOf<Class<*>>(Any::class.java), Boolean::class.java) as Boolean
        }
        if (this === other) return true
        if (other !is TkLeftChatModel) return false

        if (name != other.name) return false
        if (content != other.content) return false
        if (time != other.time) return false
        if (avatarUrl != other.avatarUrl) return false
        // As a result, the same message with and without a translation is not equal.
        if (translation != other.translation) return false

        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
