/*
 * Dialog that fans one dismiss event out to a single replaceable listener plus a list of extra
 * ones; the list only fires once setOnDismissListener has installed the dispatcher at least once.
 */
package com.dallaren.android.subwindow.business

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialog

/**
 * dialog delegate
 */
class DelegateDialog constructor(context: Context, themeResId: Int) :
    AppCompatDialog(context, themeResId) {

    @JvmField
    var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Calls dismissListener first, then each list entry in insertion order.
     */
    private val dismissDispatcher = DialogInterface.OnDismissListener { dialog ->
        dismissListener?.onDismiss(dialog)
        dismissListeners.forEach {
            it.onDismiss(dialog)
        }
    }

    @JvmField
    val dismissListeners = mutableListOf<DialogInterface.OnDismissListener>()

    /**
     * 只保留最后一次设置的 listener，其余监听请加入 dismissListeners
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
        // Passing null still installs the dispatcher, so list listeners keep firing.
        super.setOnDismissListener(dismissDispatcher)
    }
}
