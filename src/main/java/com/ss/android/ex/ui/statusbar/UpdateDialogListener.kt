/*
 * Handles the outcome of an update check. When an update is found, it shows the updater's dialog
 * if the checker allows it, or if there is no checker. Otherwise it goes straight to onConfirm,
 * the same path the user reaches by confirming. onConfirm starts the download only when the
 * updater has a non-empty url and the file validator's isCached check passes, or there is no
 * validator. When there is no update, a short status dialog appears only if needTips is set, and
 * errors produce a toast.
 */
package com.ss.android.ex.ui.statusbar

import android.app.Activity
import android.content.Context
import android.os.Handler
import com.bytedance.update.AppUpdater
import com.bytedance.update.core.UpdateCallback
import com.bytedance.update.core.UpdateManager as DownloadManager
import com.bytedance.net.request.RequestInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.dialog.StatusDialog
import com.ss.android.ex.ui.toast.ToastUtils
import com.ss.android.exo.kid.R
import java.lang.ref.WeakReference

/**
 * @desc updateListener
 */
class UpdateDialogListener(private val mContext: Context,
                           /*无更新时是否弹出提示*/
                           @JvmField val needTips: Boolean) : UpdateCallback {

    override fun onStart() {}

    override fun onUpdate(updateInfo: RequestInfo, appUpdater: AppUpdater) {
        if (PatchProxy.isSupport(arrayOf(updateInfo, appUpdater), this, changeQuickRedirect, false, 36127, arrayOf(RequestInfo::class.java, AppUpdater::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(updateInfo, appUpdater), this, changeQuickRedirect, false, 36127, arrayOf(RequestInfo::class.java, AppUpdater::class.java), Void.TYPE)
            return
        }
        val updateChecker = appUpdater.updateChecker
        if (updateChecker == null || updateChecker.canUpdate()) {
            // With no dialog configured, this path shows nothing and starts no download.
            val updateDialog = appUpdater.dialog ?: return
            // The updater and info are set on the UpdateDialog before createDialog, so the
            // dialog's cancel/confirm actions can reach them.
            updateDialog.updater = appUpdater
            updateDialog.updateInfo = updateInfo
            val dialog = updateDialog.createDialog(appUpdater.mContext, updateInfo)
            // If the created dialog is already showing, show() is not called again.
            if (dialog != null && !dialog.isShowing) {
                dialog.show()
            }
        } else {
            // When the checker refuses the prompt, the update proceeds as if the user had
            // confirmed.
            onConfirm(updateInfo, appUpdater)
        }
    }

    override fun onNoUpdate() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 36128, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 36128, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // Silent checks (needTips false) stop here with no feedback.
        if (!needTips) return
        // mContext is cast to Activity, so needTips true requires an Activity context; any other
        // context makes the cast throw ClassCastException.
        var dialog: StatusDialog? = StatusDialog(WeakReference(mContext as Activity).get() ?: return, showType = StatusDialog.StatusType.SHOW_TYPE_ERROR, layoutRes = R.layout.layout_ex_no_update_dialog, message = (mContext as Activity).resources.getString(R.string.app_has_no_update))
        dialog?.show()
        // Handler() binds to the calling thread's looper. After 2000 ms the dialog is dismissed,
        // and its context and the local reference are cleared.
        Handler().postDelayed({
            dialog?.dismiss()
            dialog?.mContext = null
            dialog = null
        }, 2000L)
    }

    override fun onError(e: RuntimeException) {
        if (PatchProxy.isSupport(arrayOf<Any>(e), this, changeQuickRedirect, false, 36129, arrayOf<Class<*>>(RuntimeException::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(e), this, changeQuickRedirect, false, 36129, arrayOf<Class<*>>(RuntimeException::class.java), Void.TYPE)
            return
        }
        ToastUtils.showResourceWithDuration(mContext, R.string.update_toast_error, 0)
    }

    override fun onConfirm(updateInfo: RequestInfo, appUpdater: AppUpdater) {
        if (PatchProxy.isSupport(arrayOf(updateInfo, appUpdater), this, changeQuickRedirect, false, 36130, arrayOf(RequestInfo::class.java, AppUpdater::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(updateInfo, appUpdater), this, changeQuickRedirect, false, 36130, arrayOf(RequestInfo::class.java, AppUpdater::class.java), Void.TYPE)
            return
        }

        val fileValidator = appUpdater.fileValidator
        // Both conditions must hold. For example, an empty url skips the download even when the
        // validator would pass.
        if (appUpdater.url != null && appUpdater.url.isNotEmpty()
                && (fileValidator == null || fileValidator.isCached(appUpdater.mContext, appUpdater.url, updateInfo))) {
            DownloadManager.getInstance().startDownload(updateInfo, appUpdater)
        }
    }

    override fun onCancel() {}

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
