/*
 * Builds the dialog that offers a fetched update to the user. The left button calls the base
 * cancel(). For a forced update it then finishes every tracked activity and kills the app. The
 * right button calls the base confirm(), shows a toast saying the download has started and closes
 * the dialog only when the update is optional. Both listeners capture the same dialog and forced
 * flag from createDialog.
 */
package com.ss.android.ex.ui.statusbar

import android.app.Dialog
import android.content.Context
import android.view.View
import com.bytedance.update.core.UpdateDialog
import com.bytedance.net.request.RequestInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.ex.ui.dialog.ExUpdateDialog
import com.ss.android.ex.ui.toast.ToastUtils

class UpdateDialogFactory : UpdateDialog() {

    override fun createDialog(context: Context, updateInfo: RequestInfo?): Dialog? {
        if (PatchProxy.isSupport(arrayOf(context, updateInfo), this, changeQuickRedirect, false, 36132, arrayOf(Context::class.java, RequestInfo::class.java), Dialog::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(context, updateInfo), this, changeQuickRedirect, false, 36132, arrayOf(Context::class.java, RequestInfo::class.java), Dialog::class.java) as Dialog?
        }
        val exDialog = ExUpdateDialog.create(context)
        // Only flags == 1 marks a forced update. A null updateInfo, or any other value such as 0
        // when force_update is missing, gives an optional update.
        val forced = updateInfo != null && updateInfo.flags == 1
        if (forced) {
            // A forced dialog is made non-cancelable, so the user has to pick one of its buttons.
            exDialog.setCancelable(false)
        }
        // The result of the chained listener setters is what gets returned as the Dialog.
        return exDialog.setLeftButtonListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 36133, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 36133, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                // cancel() runs before the dismiss, so the base dialog handles the decline first.
                cancel()
                exDialog.dismiss()
                // 强制更新点取消退出应用
                if (forced) {
                    val activityStack = ActivityTracker.getActivityStack()
                    if (!activityStack.isEmpty()) {
                        for (activity in activityStack) {
                            activity.finish()
                        }
                    }
                    AppUtil.killApp()
                }
            }
        }).setRightButtonListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 36134, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 36134, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                confirm()
                ToastUtils.showShortText(context, "新版本已开始下载")
                // After confirming, a forced dialog stays on screen while the download proceeds;
                // an optional one is dismissed.
                if (!forced) {
                    exDialog.dismiss()
                }
            }
        })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
