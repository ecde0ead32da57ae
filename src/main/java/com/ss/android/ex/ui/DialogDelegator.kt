/*
 * Offers IDialog as a singleton that forwards loading and dismiss calls unchanged to an IDialog
 * implementation looked up through the service manager, after each method's PatchProxy check.
 */
package com.ss.android.ex.ui

import android.app.Activity

import com.bytedance.news.common.service.manager.lookup.getService
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object DialogDelegator : IDialog {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Looked up once when the object is first initialized; the !! makes that initialization throw
     * if no IDialog service is found, and every later call reuses the same instance.
     */
    private val delegate = IDialog::class.getService()!!

    override fun showLoadingDialog(act: Activity) {
        if (PatchProxy.isSupport(arrayOf(act), this, changeQuickRedirect, false, 34282, arrayOf(Activity::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(act), this, changeQuickRedirect, false, 34282, arrayOf(Activity::class.java), Void.TYPE)
            return
        }

        delegate.showLoadingDialog(act)
    }

    override fun disMissDialog() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34281, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34281, arrayOf(), Void.TYPE)
            return
        }

        delegate.disMissDialog()
    }
}
