/*
 * Wraps a block that builds a MultiDismissDialog as a subwindow. provideDialog returns null unless
 * PatchProxy redirects it. show builds the dialog by calling the block, and adds a dismiss
 * listener that removes this window from SubWindowLifecycle's status listeners. It then keeps the
 * dialog only through a weak reference in dialogRef. dismissDialog dismisses through that
 * reference when the dialog is still reachable and is a Dialog. The data handed to BaseSubWindow
 * is the constant 1, and show ignores its data argument.
 */
package com.ss.android.ex.home.subwindow

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.subwindow.host.status.SubWindowLifecycle
import com.ss.android.ex.ui.MultiDismissDialog
import java.lang.ref.WeakReference

class DialogSubWindow(realShowBlock: () -> MultiDismissDialog): BaseSubWindow<Any>(1) {

    /**
     * The block runs on every show call, so each call builds a new dialog.
     */
    private val showBlock = realShowBlock

    override fun provideDialog(activity: Activity): Any? {
        if (PatchProxy.isSupport(arrayOf(activity), this, changeQuickRedirect, false, 26979, arrayOf(Activity::class.java), Any::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(activity), this, changeQuickRedirect, false, 26979, arrayOf(Activity::class.java), Any::class.java)
        } else {
            // No dialog object is supplied here; show builds the dialog itself.
            return null
        }
    }

    override fun show(data: Any?) {
        if (PatchProxy.isSupport(arrayOf(data), this, changeQuickRedirect, false, 26980, arrayOf(Any::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(data), this, changeQuickRedirect, false, 26980, arrayOf(Any::class.java), Void.TYPE)
        } else {
            val dialog = showBlock()
            /**
             * 监听dialog的dismiss
             */
            dialog.addDismissListener(object : DialogInterface.OnDismissListener {
                // On each dismiss, the window unregisters itself from the shared lifecycle's
                // status listeners.
                override fun onDismiss(di: DialogInterface?) {
                    if (PatchProxy.isSupport(arrayOf(di), this, changeQuickRedirect, false, 26981, arrayOf(DialogInterface::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(di), this, changeQuickRedirect, false, 26981, arrayOf(DialogInterface::class.java), Void.TYPE)
                        return
                    }
                    SubWindowLifecycle.getInstance().statusListener.remove(this@DialogSubWindow)
                }
            })
            // A weak reference keeps the window from holding the dialog alive. Each show
            // overwrites it, so only the latest dialog can be dismissed.
            dialogRef = WeakReference(dialog)
        }
    }

    /**
     * If the dialog has been collected, or the reference holds something that is not a Dialog, the
     * safe cast yields null and nothing happens.
     */
    override fun dismissDialog() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 26978, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 26978, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        (dialogRef.get() as? Dialog)?.dismiss()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }
}
