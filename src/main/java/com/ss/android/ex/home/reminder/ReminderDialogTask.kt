/*
 * Shows the reminder as a dialog that cannot be cancelled, on the main thread. Its confirm button
 * may end the app, depending on the server policy and on whether the model is black-listed.
 */
package com.ss.android.ex.home.reminder

import android.app.Activity
import android.content.DialogInterface
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.ui.dialog.CommonDialog
import com.ss.android.exo.kid.R

class ReminderDialogTask(private val activity: Activity, private val text: String?, private val isBlack: Boolean) : Runnable {

  override fun run() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27100, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27100, arrayOf(), Void.TYPE);
    } else {
      // Nothing is shown if the Activity is already finishing when this task runs.
      if (!activity.isFinishing()) {
        // A null text shows nothing, though showReminder's fallback keeps it non-null when posted
        // from there.
        if (text == null) return
        CommonDialog.create(activity).setContent(text)
                .setCancelable(false)
                .setRightButtonRes(R.string.global_confirm)
                .setRightButtonListener(object : DialogInterface.OnClickListener {
                  override fun onClick(di: DialogInterface?, i: Int) {
                    if (PatchProxy.isSupport(arrayOf(di, i), this, changeQuickRedirect, false, 27101, arrayOf(DialogInterface::class.java, Int::class.java), Void.TYPE)) {
                      PatchProxy.accessDispatch(arrayOf(di, i), this, changeQuickRedirect, false, 27101, arrayOf(DialogInterface::class.java, Int::class.java), Void.TYPE);
                    } else {
                      // Under ban_black_list, only a black-listed model is ended. Under
                      // only_white_list, every model that reaches the dialog is ended, since
                      // listed models already returned early in ModelCheckTask.
                      if (IncompatibleReminder.isBanBlackList() && isBlack) AppUtil.killApp()

                      if (IncompatibleReminder.isOnlyWhiteList()) AppUtil.killApp()

                      // When neither policy applies, confirming just closes the dialog.
                      di?.dismiss()
                    }
                  }
                }).show()
      }
    }
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
