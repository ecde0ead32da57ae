/*
 * Implements IDialog by calling DialogManager.instance directly: showLoadingDialog shows a loading
 * dialog without a message and disMissDialog closes it, each after its PatchProxy check.
 */
package com.ss.android.ex.ui

import android.app.Activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.dialog.DialogManager

/**
 * Dialog Impl.
 */
class DialogImpl : IDialog {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun showLoadingDialog(act: Activity) {
        if (PatchProxy.isSupport(arrayOf(act), this, changeQuickRedirect, false, 34283, arrayOf(Activity::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(act), this, changeQuickRedirect, false, 34283, arrayOf(Activity::class.java), Void.TYPE)
            return
        }

        // Uses the single-argument showLoading, whereas BaseFragment.startLoading(msg) passes a
        // message.
        DialogManager.instance.showLoading(act)
    }

    override fun disMissDialog() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34284, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34284, arrayOf(), Void.TYPE)
            return
        }

        // Dismisses through the same DialogManager.instance that showed the dialog, so the two
        // calls pair up.
        DialogManager.instance.disMissDialog()
    }
}
