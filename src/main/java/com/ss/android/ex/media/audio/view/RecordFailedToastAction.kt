/*
 * When invoked as a no-argument callback, shows a fixed toast saying recording failed and asking
 * the user to try again later. invoke only delegates to showFailedToast, which callers may also
 * call directly.
 */
package com.ss.android.ex.media.audio.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.ToastUtils

/**
 * 录音失败显示toast
 */
class RecordFailedToastAction : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 29835, arrayOf(), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 29835, arrayOf(), Any::class.java)
            return
        }
        showFailedToast()
    }

    fun showFailedToast() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 29836, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 29836, arrayOf(), Void.TYPE)
            return
        }
        // The text is a literal rather than a string resource, so it is the same in every locale.
        ToastUtils.showToast("录音失败，请稍后再试")
    }
}
