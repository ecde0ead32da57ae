/*
 * Runs the device-compatibility reminder. scheduleCheck queues a ModelCheckTask on the computation
 * scheduler, that task calls showReminder, and showReminder posts a ReminderDialogTask to the main
 * scheduler. The two policy checks read the same server setting, and the dialog's confirm button
 * calls them. Each public method first asks PatchProxy.isSupport; when that returns true, the call
 * goes to PatchProxy.accessDispatch instead of the method's own body.
 */
package com.ss.android.ex.home.reminder

import android.app.Activity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.setting.ServerSettingHelperDelegator
import com.ss.android.exo.kid.R
import java.util.concurrent.TimeUnit

object IncompatibleReminder {
  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null

  private const val hadCheckKey = "sp_key_had_check"

  /**
   * These values are compared with mGreyPlocy by isOnlyWhiteList and isBanBlackList; a missing
   * setting gives null, which matches neither.
   */
  private var whiteListPolicy = "only_white_list"
  private var blackListPolicy = "ban_black_list"

  fun scheduleCheck(context: Activity) {
    if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 27095, arrayOf(Activity::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 27095, arrayOf(Activity::class.java), Void.TYPE);
    } else {
      // Runs the model check off the main thread after a 1000 ms delay, and the task holds the
      // Activity until then.
      PrekScheduler.computation().scheduleDirect(ModelCheckTask(context), 1000, TimeUnit.MILLISECONDS)
    }
  }

  fun showReminder(activity: Activity, isBlack: Boolean) {
    if (PatchProxy.isSupport(arrayOf(activity, java.lang.Byte(if (isBlack) (1.toByte()) else (0.toByte()))), this, changeQuickRedirect, false, 27096, arrayOf(Activity::class.java, Boolean::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(activity, java.lang.Byte(if (isBlack) (1.toByte()) else (0.toByte()))), this, changeQuickRedirect, false, 27096, arrayOf(Activity::class.java, Boolean::class.java), Void.TYPE);
    } else {
      try {
        // Picks the server text for black-listed or non-listed models; if any link in the chain is
        // null, the string resource is used, so text is never null here.
        val text = (if (isBlack)
          ServerSettingHelperDelegator.getServerSettingsData()?.app?.exkid_config_android?.mGreyBlackText
        else ServerSettingHelperDelegator.getServerSettingsData()?.app?.exkid_config_android?.mGreyNotOnWhiteListText)
                ?: activity.resources.getString(R.string.reminder_incompatible_content)
        // Dialogs are built on the main thread, so the dialog is posted there rather than shown
        // from the calling thread.
        PrekScheduler.main().scheduleDirect(ReminderDialogTask(activity, text, isBlack))

      } catch (throwable: Throwable) {
        // Failures are only logged, and only when they carry a message.
        throwable.message?.let {
          ExLog.e("ReminderIncompatible", it)
        }
      }
    }

  }

  fun isBanBlackList(): Boolean {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27097, arrayOf(), Boolean::class.java)) {
      return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27097, arrayOf(), Boolean::class.java) as Boolean;
    } else {
      val value = ServerSettingHelperDelegator.getServerSettingsData()?.app?.exkid_config_android?.mGreyPlocy
      return blackListPolicy == value
    }
  }

  fun isOnlyWhiteList(): Boolean {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27098, arrayOf(), Boolean::class.java)) {
      return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27098, arrayOf(), Boolean::class.java) as Boolean;
    } else {
      val value = ServerSettingHelperDelegator.getServerSettingsData()?.app?.exkid_config_android?.mGreyPlocy
      return whiteListPolicy == value
    }
  }
}
