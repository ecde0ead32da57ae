/*
 * Holds three read-only floats (dx, dy, scale, each defaulting to 0) with value equality, hashing
 * and a text form, and each method first lets a Robust patch set in changeQuickRedirect answer in
 * its place.
 */
package com.ss.android.ex.book.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class AnimatorModel(val dx: Float = 0F, val dy: Float = 0F, val scale: Float = 0F) {
    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf(other), this, changeQuickRedirect, false, 18644, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(other), this, changeQuickRedirect, false, 18644, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        if (this === other) return true
        if (other !is AnimatorModel) return false

        // compareTo rather than == makes NaN equal to NaN and 0.0F differ from -0.0F, which
        // matches the bit-based Float.hashCode used below, so equal models hash alike.
        if (dx.compareTo(other.dx) != 0) return false
        if (dy.compareTo(other.dy) != 0) return false
        if (scale.compareTo(other.scale) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18643, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18643, arrayOf<Class<*>>(), Int::class.javaPrimitiveType) as Int
        }
        // Folds the three field hashes with multiplier 31 in the same order that equals checks
        // them.
        var result = dx.hashCode()
        result = 31 * result + dy.hashCode()
        result = 31 * result + scale.hashCode()
        return result
    }

    override fun toString(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18642, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18642, arrayOf<Class<*>>(), String::class.java) as String
        }
        return "AnimatorModel(dx=$dx, dy=$dy, scale=$scale)"
    }

    companion object {
        /**
         * Stays null unless a patch is set from outside; each PatchProxy check in this class reads
         * it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
