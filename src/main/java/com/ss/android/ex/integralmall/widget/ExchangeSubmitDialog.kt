/*
 * Shows a full-screen dialog with no dim background that displays the given message and closes
 * when the user taps the tvKnow view. All of the work happens during construction, and the layout
 * is set first because the findViewById calls that follow look up views inside it.
 */
package com.ss.android.ex.integralmall.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.exo.kid.R

class ExchangeSubmitDialog constructor(context: Context, content: String) : ExFullDialog(context, R.style.ExDialogFull_NoDim) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    init {
        setContentView(R.layout.dialog_exchange_submit_layout)
        // The safe call skips setting the text when the layout has no tvExchangeSubmitText view.
        findViewById<TextView>(R.id.tvExchangeSubmitText)?.text = content
        findViewById<TextView>(R.id.tvKnow).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // If changeQuickRedirect holds a patch for this handler, PatchProxy runs the patch
                // in place of dismiss().
                if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 28280, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 28280, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                dismiss()
            }
        })
    }
}
