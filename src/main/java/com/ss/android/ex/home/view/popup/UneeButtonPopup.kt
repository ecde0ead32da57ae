/*
 * Unee popup with a message text, a close area and an operate area. initContent sets the text and
 * wires both taps. The close area only dismisses the popup. The operate area reports a click
 * event, dismisses the popup, then opens data.jumpUrl through SmartRouter when the URL is not
 * empty.
 */
package com.ss.android.ex.home.view.popup

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.bytedance.router.SmartRouter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.home.audiotip.UneeMessageData
import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import com.ss.android.exo.kid.R
import org.json.JSONObject

internal class UneeButtonPopup(private val data: UneeMessageData) : BaseUneePopup(
        data.context,
        layoutId = R.layout.popwindow_unee_with_button,
        data = data) {
    override fun initContent() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27663, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27663, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        findViewById<View>(R.id.close_area).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 27666, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 27666, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                dismiss()
            }

        })

        findViewById<TextView>(R.id.txt_unee_content).text = data.content

        findViewById<View>(R.id.operate_area).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 27667, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 27667, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                // 跳转
                reportClick()
                // The click is reported first, then the popup is dismissed, which cancels its
                // auto-dismiss timer, and only then is the route opened.
                dismiss()
                openRoute()
            }

        })
    }

    fun openRoute() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27664, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27664, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // TextUtils.isEmpty covers both null and "". With no URL the tap still reports and closes
        // the popup, but nothing opens.
        if (TextUtils.isEmpty(data.jumpUrl)) {
            return
        }
        // The route is built with data.context, the same context the popup was created from.
        SmartRouter.buildRoute(data.context, data.jumpUrl).open()
    }

    fun reportClick() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27665, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27665, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // These are the same three catalogue keys as the show event, without is_link, so clicks
        // and shows carry matching type, content type and id.
        val extra = JSONObject()
        extra.put("catalogue_first", data.messageType.value)
        extra.put("catalogue_second", data.contentType)
        extra.put("catalogue_third", data.contentId)
        EventReporter.reportEvent(EventName.EVENT_CLICK_UNEE_DIALOG, extra)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
