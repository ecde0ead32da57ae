/*
 * Builds a full-screen update dialog from the dialog_ex_update layout and lets callers attach
 * click listeners to its left and right buttons through chained setters. The constructor sets the
 * layout, so the setters can find their buttons at any point after construction. Each method first
 * offers the call to a PatchProxy redirect and, when one handles it, returns that result instead.
 */
package com.ss.android.ex.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.exo.kid.R

/**
 * 通用弹窗
 */
class ExUpdateDialog(context: Context, style: Int = R.style.ExDialogFull_NoDim) : ExFullDialog(context, style) {

    init {
        setContentView(R.layout.dialog_ex_update)
    }

    fun setLeftButtonListener(listener: View.OnClickListener): ExUpdateDialog {
        if (PatchProxy.isSupport(arrayOf(listener), this, changeQuickRedirect, false, 34869, arrayOf(View.OnClickListener::class.java), ExUpdateDialog::class.java)) {
            return (PatchProxy.accessDispatch(arrayOf(listener), this, changeQuickRedirect, false, 34869, arrayOf(View.OnClickListener::class.java), ExUpdateDialog::class.java) as ExUpdateDialog)
        }
        // The !! throws if the layout has no view with this id. Returning this lets the call chain
        // with setRightButtonListener.
        findViewById<TextView>(R.id.tvLeftButton)!!.setOnClickListener(listener)
        return this
    }

    fun setRightButtonListener(listener: View.OnClickListener): ExUpdateDialog {
        if (PatchProxy.isSupport(arrayOf(listener), this, changeQuickRedirect, false, 34870, arrayOf(View.OnClickListener::class.java), ExUpdateDialog::class.java)) {
            return (PatchProxy.accessDispatch(arrayOf(listener), this, changeQuickRedirect, false, 34870, arrayOf(View.OnClickListener::class.java), ExUpdateDialog::class.java) as ExUpdateDialog)
        }
        findViewById<TextView>(R.id.tvRightButton)!!.setOnClickListener(listener)
        return this
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * This is equivalent to the constructor with the default NoDim style. It is guarded by the
         * companion's own redirect field, not changeQuickRedirect.
         */
        fun create(context: Context): ExUpdateDialog {
            if (PatchProxy.isSupport(arrayOf(context), this, companionChangeQuickRedirect, false, 34871, arrayOf(Context::class.java), ExUpdateDialog::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(context), this, companionChangeQuickRedirect, false, 34871, arrayOf(Context::class.java), ExUpdateDialog::class.java) as ExUpdateDialog
            }
            return ExUpdateDialog(context)
        }
        private var companionChangeQuickRedirect: ChangeQuickRedirect? = null
    }
}
