/*
 * Gives the install hooks a UI for one activity and plugin package. The downloading, confirm and
 * pending hooks all open the same loading dialog through DialogDelegator, and
 * dismissProgressDialog closes it; the success and failure hooks do nothing. Download progress is
 * only written to the log, and only in debug builds.
 */
package com.ss.android.ugc.aweme.dynamicfeature.base

import android.app.Activity
import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.log.LogDelegator
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.ui.DialogDelegator

/**
 * 插件安装时进度ui
 */

class PluginInstallProgress(@JvmField val activity: Activity, @JvmField val pkg: String) : DynamicInstallTracker(activity, pkg) {
    /**
     * Read by each PatchProxy check below; while it accepts a call, that method's body is skipped.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Left empty: this class closes the loading dialog only in dismissProgressDialog, not on
     * success or failure.
     */
    override fun showSuccessUi(context: Context) {

    }

    override fun showFailedUi(context: Context) {

    }

    /**
     * The context argument is ignored; the dialog is always shown for the activity given to the
     * constructor.
     */
    override fun showDownloadingUi(context: Context) {
        if (PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 40636, arrayOf(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 40636, arrayOf(Context::class.java), Void.TYPE)
            return
        }
        DialogDelegator.showLoadingDialog(activity)
    }

    override fun showConfirmUi(context: Context) {
        if (PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 40637, arrayOf(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 40637, arrayOf(Context::class.java), Void.TYPE)
            return
        }
        DialogDelegator.showLoadingDialog(activity)
    }

    /**
     * Same dialog as the downloading and confirm hooks; each of these hooks calls
     * showLoadingDialog again.
     */
    override fun onPending() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 40638, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 40638, arrayOf(), Void.TYPE)
            return
        }
        DialogDelegator.showLoadingDialog(activity)
    }

    override fun onDownloadProgress(downloaded: Long, total: Long) {
        if (PatchProxy.isSupport(arrayOf<Any>(downloaded, total), this, changeQuickRedirect, false, 40639, arrayOf(Long::class.java, Long::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(downloaded, total), this, changeQuickRedirect, false, 40639, arrayOf(Long::class.java, Long::class.java), Void.TYPE)
            return
        }
        // 网络进度
        if (ExApkConfigDelegator.isDebug){
            // The value from calculatePercent is logged under the tag plugin together with the
            // package name.
            val percent = calculatePercent(downloaded, total)
            LogDelegator.d("plugin", pkg + " percent " + percent)
        }
    }

    override fun dismissProgressDialog() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 40640, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 40640, arrayOf(), Void.TYPE)
            return
        }
        DialogDelegator.disMissDialog()
    }
}
