/*
 * Models a message sent by the local user, holding only an avatar and the text. fromChatData
 * creates it when isSelfPeer matches the sender, and it carries no name or time.
 */
package com.ss.android.ex.tkclassroom.chat.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Both properties are vals, so the hash and equality stay fixed after construction.
 */
class TkRightChatModel(@JvmField val avatarUrl: String?, override val content: String) : ChatMessage(content) {


    override fun toString(): String {
        return if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 33664, arrayOfNulls(0), String::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 33664, arrayOfNulls(0), String::class.java) as String
        } else "TkRightChatModel(avatarUrl=$avatarUrl, content=$content)"

    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 33665, arrayOfNulls(0), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 33665, arrayOfNulls(0), Int::class.java) as Int
        }
        // Starts from the avatar hash, or 0 when avatarUrl is null, then mixes in content with the
        // factor 31.
        var result = avatarUrl?.hashCode() ?: 0
        result = 31 * result + content.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(other), this, changeQuickRedirect, false, 33666, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(other), this, changeQuickRedirect, false, 33666, arrayOf<Class<*>>(Any::class.java), Boolean::class.java) as Boolean
        }

        // No time is stored, so two messages with the same avatar and text are equal even if they
        // were sent at different moments.
        if (this === other) return true
        if (other !is TkRightChatModel) return false

        if (avatarUrl != other.avatarUrl) return false
        if (content != other.content) return false

        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
