/*
 * Dismisses the StatusDialog held in a shared Ref, then clears the dialog's mContext and the Ref
 * itself, so a second invocation finds null and does nothing.
 */
package com.ss.android.ex.integralmall

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.dialog.StatusDialog
import kotlin.jvm.internal.Ref

class DismissDialogAction internal constructor(private val dialog: Ref.ObjectRef<StatusDialog?>) : () -> Unit {
    override fun invoke() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27886, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27886, arrayOf(), Void.TYPE)
            return
        }
        dialog.element?.dismiss()
        dialog.element?.mContext = null;
        // Other holders of the same Ref see null afterwards.
        dialog.element = null;
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
