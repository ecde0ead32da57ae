/*
 * Gives DialogManager loading and error helpers that show over the activity ActivityTracker
 * reports as topmost, with an optional message. AsyncStateHandler calls both with the default null
 * message.
 */
package com.ss.android.ex.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.ex.ui.dialog.DialogManager

@Suppress("UNUSED_DECLARATION")
private var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * dialog的默认loading展示
 */
fun DialogManager.showLoadingDialog(msg : String? = null) {
    // These are top-level extensions, so the dispatch passes null as the target and the receiver
    // travels as the first argument.
    if (PatchProxy.isSupport(arrayOf(this, msg), null, changeQuickRedirect, true, 34360, arrayOf(DialogManager::class.java, String::class.java), Void.TYPE)) {
        PatchProxy.accessDispatch(arrayOf(this, msg), null, changeQuickRedirect, true, 34360, arrayOf(DialogManager::class.java, String::class.java), Void.TYPE)
    } else {
        // Shown over ActivityTracker.getTopActivity(); msg defaults to null.
        this.showLoading(ActivityTracker.getTopActivity(), msg)
    }
}

/**
 * dialog的默认error展示
 */
fun DialogManager.showErrorDialog(msg: String? = null) {
    if (PatchProxy.isSupport(arrayOf(this, msg), null, changeQuickRedirect, true, 34362, arrayOf(DialogManager::class.java, String::class.java), Void.TYPE)) {
        PatchProxy.accessDispatch(arrayOf(this, msg), null, changeQuickRedirect, true, 34362, arrayOf(DialogManager::class.java, String::class.java), Void.TYPE)
    } else {
        // Like the loading helper, this shows over whatever activity is on top at call time.
        this.showError(ActivityTracker.getTopActivity(), msg)
    }
}
