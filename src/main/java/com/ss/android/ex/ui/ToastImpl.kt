package com.ss.android.ex.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * IToast implementation that hands each message to ToastUtils.showToast, unless PatchProxy finds a
 * replacement in changeQuickRedirect.
 */
class ToastImpl : IToast {
    override fun showToast(msg: String) {
        if (PatchProxy.isSupport(arrayOf(msg), this, changeQuickRedirect, false, 34467, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(msg), this, changeQuickRedirect, false, 34467, arrayOf(String::class.java), Void.TYPE);
            return;
        }
        ToastUtils.showToast(msg)
    }

    /**
     * Read by PatchProxy on every showToast call to look for a replacement.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
