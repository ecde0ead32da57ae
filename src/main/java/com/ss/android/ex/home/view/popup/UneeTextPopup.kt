/*
 * Text-only Unee popup. initContent sets the message text and makes the close area dismiss the
 * popup. Timing, measuring, reporting and the fade-out are left to BaseUneePopup.
 */
package com.ss.android.ex.home.view.popup

import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.home.audiotip.UneeMessageData
import com.ss.android.exo.kid.R

internal class UneeTextPopup(private val data: UneeMessageData) : BaseUneePopup(
        data.context,
        layoutId = R.layout.popwindow_unee_only_text,
        data = data) {
    override fun initContent() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27661, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27661, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // This routes through BaseUneePopup.dismiss, which cancels the pending auto-dismiss before
        // closing, so the timer cannot fire afterwards.
        findViewById<View>(R.id.close_area).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 27662, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 27662, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                dismiss()
            }

        })

        // The text is set before BaseUneePopup measures the content, so the window is sized to
        // this message's text.
        findViewById<TextView>(R.id.txt_unee_content).text = data.content
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
