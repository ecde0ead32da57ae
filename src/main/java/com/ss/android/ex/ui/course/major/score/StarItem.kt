/*
 * Holds the on/off state of one star for StarAdapter, where validFlag true (the default) draws a
 * valid star and false draws an invalid one; toString is routed through PatchProxy like the
 * adapter's methods.
 */
package com.ss.android.ex.ui.course.major.score

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

data class StarItem(@JvmField var validFlag: Boolean = true) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        if (PatchProxy.isSupport(emptyArray<Any>(), this, changeQuickRedirect, false, 34787, arrayOfNulls<Class<*>>(0), String::class.java)) {
            return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 34787, arrayOfNulls(0), String::class.java) as String
        } else {
            return "ScoreItem(validFlag=$validFlag)"
        }
    }
}
