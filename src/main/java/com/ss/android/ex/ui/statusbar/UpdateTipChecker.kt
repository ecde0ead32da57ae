/*
 * Decides whether a parsed update is worth offering. The info's code must be greater than this
 * build's UPDATE_VERSION_CODE, and its name, which UpdateInfoParser fills from download_url, must
 * be non-empty.
 */
package com.ss.android.ex.ui.statusbar

import com.bytedance.update.core.UpdateFilter
import com.bytedance.net.request.RequestInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.ExApkConfig

class UpdateTipChecker : UpdateFilter {

    override fun isUpdateNeeded(updateInfo: RequestInfo?): Boolean {
        if (PatchProxy.isSupport(arrayOf(updateInfo), this, changeQuickRedirect, false, 36137, arrayOf(RequestInfo::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(updateInfo), this, changeQuickRedirect, false, 36137, arrayOf(RequestInfo::class.java), Boolean::class.java) as Boolean
        }
        // A null info counts as code 0 with no name, so it returns false. A code equal to the
        // current build's value also returns false, since the comparison is strict.
        return (updateInfo?.code ?: 0) > ExApkConfig.UPDATE_VERSION_CODE && (updateInfo?.name?.isNotEmpty() ?: false)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
