/*
 * Holds one chat list item whose name, time and avatar are nullable fields set after construction,
 * with equality and hashing based on value.
 */
package com.ss.android.ex.tkclassroom.chat.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * The protected constructor passes an empty string to ChatMessage, and the content override also
 * returns an empty string, so content is always empty for this type.
 */
class ItemChatModel protected constructor() : ChatMessage("") {

    @JvmField
    var name: String? = null
    override val content: String
        get() {
            return ""
        }

    /**
     * This is kept as text, unlike the Long time in TkLeftChatModel and SystemChatModel, so it
     * never goes through ChatTimeFormatter.
     */
    @JvmField
    var time: String? = null

    @JvmField
    var avatarUrl: String? = null


    override fun toString(): String {
        // When no redirect applies, builds the text label, which uses the prefix TkItChatModel
        // rather than the class name.
        return if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 33651, arrayOfNulls(0), String::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 33651, arrayOfNulls(0), String::class.java) as String
        } else "TkItChatModel(name=$name, content=$content, time=$time, avatarUrl=$avatarUrl)"

    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 33652, arrayOfNulls(0), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 33652, arrayOfNulls(0), Int::class.java) as Int
        }
        // Combines the fields with the usual multiply-by-31 scheme, and a null field counts as 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + content.hashCode()
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same four properties that hashCode uses, so equal items hash alike. The fields
     * are mutable, so an item changed after it was put in a hash set or map may no longer be
     * found.
     */
    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(other), this, changeQuickRedirect, false, 33653, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(other), this, changeQuickRedirect, false, 33653, arrayOf<Class<*>>(Any::class.java), Boolean::class.java) as Boolean
        }
        if (this === other) return true
        if (other !is ItemChatModel) return false

        // Because content is always empty here, only name, time and avatarUrl can make two items
        // differ.
        if (name != other.name) return false
        if (content != other.content) return false
        if (time != other.time) return false
        if (avatarUrl != other.avatarUrl) return false

        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
