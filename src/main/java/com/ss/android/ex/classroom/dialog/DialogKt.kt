/*
 * Builds, configures and shows a ClassroomDialog in one call. It creates a DialogBuilder, runs the
 * caller's init block with the builder as receiver, then calls show() and returns the dialog.
 */
package com.ss.android.ex.classroom.dialog

import android.content.Context

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * This is a file-level patch hook, so its dispatch passes null as the target and true, unlike the
 * instance methods of DialogBuilder.
 */
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun showDialog(context: Context, cancelable: Boolean, showCloseButton: Boolean, init: DialogBuilder.() -> Unit): ClassroomDialog {
    // Boolean arguments are handed to the patch dispatcher as bytes
    if (PatchProxy.isSupport(arrayOf(context, (if (cancelable) 1 else 0).toByte(), (if (showCloseButton) 1 else 0).toByte(), init), null, changeQuickRedirect, true, 21326, arrayOf(Context::class.java, Boolean::class.java, Boolean::class.java, Function1::class.java), ClassroomDialog::class.java)) {
        return PatchProxy.accessDispatch(arrayOf(context, (if (cancelable) 1 else 0).toByte(), (if (showCloseButton) 1 else 0).toByte(), init), null, changeQuickRedirect, true, 21326, arrayOf(Context::class.java, Boolean::class.java, Boolean::class.java, Function1::class.java), ClassroomDialog::class.java) as ClassroomDialog
    } else {
        val builder = DialogBuilder(context, cancelable, showCloseButton)
        // init runs before show(), so every setter it calls is reflected in the shown dialog. For
        // example, showDialog(ctx, true, false) { setContent("Hi") } shows a dialog whose content
        // is Hi.
        builder.init()
        return builder.show()
    }
}
