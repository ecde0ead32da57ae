/*
 * Pairs a medal group number with a medal name as a small value object. Its equals, hashCode and
 * toString cover both fields, and each is guarded by the same PatchProxy dispatch check used in
 * the other medal classes.
 */
package com.ss.android.ex.home.view.medal

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class TitleMedalDetailData(
    val medalGroup: Int,
    val medalName: String
) {
    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(other), this, changeQuickRedirect, false, 27619, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(other), this, changeQuickRedirect, false, 27619, arrayOf<Class<*>>(Any::class.java), Boolean::class.java) as Boolean
        }

        if (this === other) return true
        if (other !is TitleMedalDetailData) return false
        // Equal only when both the group and the name match, with the name compared by
        // case-sensitive String equality.
        if (medalGroup != other.medalGroup || medalName != other.medalName) return false
        return true
    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 27618, arrayOf<Class<*>>(), Integer.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 27618, arrayOf<Class<*>>(), Integer.TYPE) as Int
        }

        // An Int's hashCode is its own value, so group 3 with name hash n yields 93 + n.
        var result = medalGroup.hashCode()
        result = 31 * result + medalName.hashCode()
        return result
    }

    override fun toString(): String {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 27617, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 27617, arrayOf<Class<*>>(), String::class.java) as String
        }

        return "TitleMedalDetailData(medalGroup=$medalGroup, medalName=$medalName)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
