/*
 * Holds one enable flag as a data class whose toString PatchProxy can take over.
 */
package com.ss.android.ex.webview.slideback

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

data class SlideBackInfo(val enable: Boolean) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        // If PatchProxy.isSupport accepts this call, the dispatched result is returned; otherwise
        // enable=true gives the text SlideBackInfo(enable=true).
        return if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36833, arrayOf(), String::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            36833,
            arrayOf(),
            String::class.java
        ) as String else "SlideBackInfo(enable=" + this.enable + ")"
    }
}
