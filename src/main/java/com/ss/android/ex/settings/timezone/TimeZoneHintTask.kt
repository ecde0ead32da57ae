/*
 * A Runnable that shows a one-time alert when the device's default time zone has a different raw
 * offset from the zone ID stored in a string resource. run first lets PatchProxy take over.
 * Otherwise it checks the shared hintShown flag and compares offsets. If the activity is still
 * alive, it sets the flag and shows a dialog whose only button is handled by DismissClickListener.
 * The flag lives in the companion object, so a hint shown by one instance blocks every later
 * instance in the process.
 */
package com.ss.android.ex.settings.timezone

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

import java.util.TimeZone

class TimeZoneHintTask(context: Activity) : Runnable {
    private var activity: Activity = context

    override fun run() {
        // When PatchProxy reports support, the call goes through accessDispatch and the normal
        // body is skipped; the click handler below uses the same guard.
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 32841, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 32841, arrayOfNulls(0), Void.TYPE)
            return
        }
        // Compares the standard-time offsets of the device zone and the configured zone; the
        // last two checks keep the dialog off an activity being torn down.
        if (!hintShown && TimeZone.getDefault().rawOffset != TimeZone.getTimeZone(activity.getString(R.string.settings_timezone_gmt_eight)).rawOffset && !activity.isDestroyed && !activity.isFinishing) {
            // The flag is set before show(), so a second run during the dialog finds it true and
            // returns without a second dialog.
            hintShown = true
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.settings_timezone_hint_text).setPositiveButton(R.string.global_get, DismissClickListener).create().show()
        }
    }

    companion object {
        // 时区提示只显示一次
        var hintShown: Boolean = false
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * One stateless instance serves every dialog; a click just dismisses the dialog, and a null
     * interface is ignored.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        private val changeQuickRedirect: ChangeQuickRedirect? = null
        override fun onClick(di: DialogInterface?, i: Int) {
            if (PatchProxy.isSupport(arrayOf<Any?>(di, Integer.valueOf(i)), this, changeQuickRedirect, false, 32843, arrayOf<Class<*>>(DialogInterface::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(di, Integer.valueOf(i)), this, changeQuickRedirect, false, 32843, arrayOf<Class<*>>(DialogInterface::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            di?.dismiss()
        }
    }
}
