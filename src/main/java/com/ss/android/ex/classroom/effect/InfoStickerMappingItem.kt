/*
 * Pairs an effect's id and unique id with a cached info sticker and the time it was cached.
 * Equality and hashing use only the two ids, so an item can serve as a set or map key while
 * cacheTime and sticker change.
 */
package com.ss.android.ex.classroom.effect

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tt.exkid.Common

class InfoStickerMappingItem(
        val effectId: String,
        val effectUniqueId: String) {

    /**
     * cacheTime starts at 0 and sticker at null until a caller fills them; neither takes part in
     * equals, hashCode or toString.
     */
    var cacheTime: Long = 0
    var sticker: Common.InfoSticker? = null

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21414, arrayOf(), Integer.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21414, arrayOf(), Integer.TYPE) as Int
        }
        // Combines the two id hashes as 31 * effectId hash + effectUniqueId hash; for example,
        // hashes of 1 and 2 give 31 * 1 + 2 = 33.
        var result = effectId?.hashCode() ?: 0
        result = 31 * result + (effectUniqueId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf(other), this, changeQuickRedirect, false, 21415, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(other), this, changeQuickRedirect, false, 21415, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        // Must stay consistent with hashCode: two items with equal ids are equal regardless of
        // their cacheTime or sticker.
        return when {
            this === other -> true
            other !is InfoStickerMappingItem -> false
            else -> effectId == other.effectId && effectUniqueId == other.effectUniqueId
        }
    }

    override fun toString(): String {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21413, arrayOf(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21413, arrayOf(), String::class.java) as String
        }
        return "InfoStickerMappingItem(effectId=$effectId, effectUniqueId=$effectUniqueId)"
    }

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
