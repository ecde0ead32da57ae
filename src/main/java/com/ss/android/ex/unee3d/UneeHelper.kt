/*
 * Runs a caller's action once the unee3d plugin is available. When the build is not a plugin
 * build, the action runs at once. Otherwise a PluginInstallProgress is registered and given a
 * callback. On success the callback runs the action, and on failure it shows a retry toast; it
 * unregisters in both cases. After that, checkAndHandleInstalled starts the check.
 */
package com.ss.android.ex.unee3d

import android.app.Activity
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ugc.aweme.dynamicfeature.base.DynamicInstallTracker
import com.ss.android.ugc.aweme.dynamicfeature.base.PluginInstallProgress

object UneeHelper {

    /**
     * 如果插件没有下载，则执行下载逻辑，下载成功后执行block逻辑
     */
    fun loadPlugin(context: Activity, block: () -> Unit) {
        if (!ExApkConfigDelegator.isBuildPlugin()) {
            block()
            return
        }

        val progressDialog = PluginInstallProgress(
            context,
            "com.ss.android.ex.unee3d"
        )
        progressDialog.register()

        progressDialog.listener = object : DynamicInstallTracker.InstallCallback {
            override fun onInstallSuccess() {
                block()
                progressDialog.unregister()
            }

            override fun onInstallFailed() {
                ToastUtils.showToast("加载失败，请重试")
                progressDialog.unregister()
            }
        }
        progressDialog.checkAndHandleInstalled()
    }
}
