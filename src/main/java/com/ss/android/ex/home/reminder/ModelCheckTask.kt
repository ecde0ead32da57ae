/*
 * Decides, off the main thread, whether this device's model should see the incompatibility
 * reminder. If it should, it calls IncompatibleReminder.showReminder, passing whether the model is
 * on the black list.
 */
package com.ss.android.ex.home.reminder

import android.app.Activity
import android.os.Build
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.setting.ServerSettingHelperDelegator

class ModelCheckTask(private val activity: Activity) : Runnable {


  override fun run() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27099, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27099, arrayOf(), Void.TYPE);
    } else {
      try {
        // A false or missing switch skips the whole check.
        if (ServerSettingHelperDelegator.getServerSettingsData()?.app?.exkid_config_android?.mOpenGreySwitch != true)
          return

        val whiteList = ServerSettingHelperDelegator.getServerSettingsData()?.app?.exkid_config_android?.mGreyList
        // A null or empty list, or one of ten entries or fewer, also ends the check with no
        // reminder.
        if (whiteList == null || whiteList.isEmpty() || whiteList.size <= 10)
          return

        // A device model found in the grey list gets no reminder
        whiteList.forEach {
          // Build.MODEL is upper-cased and trimmed, but list entries are only upper-cased, so an
          // entry with surrounding spaces never matches.
          if (Build.MODEL.uppercase().trim() == it.uppercase())
            return@run
        }

        val blackList = ServerSettingHelperDelegator.getServerSettingsData()?.app?.exkid_config_android?.mGreyBlackList
        var isBlack = false
        blackList?.let {
          // A null or empty black list leaves isBlack false, so the reminder still shows with the
          // non-listed text.
          if (it.isNullOrEmpty()) return@let
          val ite = it.iterator()
          while (ite.hasNext()) {
            val next = ite.next()
            if (Build.MODEL.uppercase().trim() == next.uppercase()) {
              isBlack = true
              break
            }
          }
        }

        IncompatibleReminder.showReminder(activity, isBlack)
      } catch (throwable: Throwable) {
        throwable.message?.let {
          ExLog.e("ReminderIncompatible", it)
        }
      }

    }
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

}
