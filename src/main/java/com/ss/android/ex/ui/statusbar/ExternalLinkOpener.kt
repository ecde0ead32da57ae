/*
 * Installs a downloaded update APK through the base installer, preferring the foreground activity
 * as the context and falling back to the context it was given. Any exception thrown during
 * installation is reported to the error monitor and does not propagate to the caller.
 */
package com.ss.android.ex.ui.statusbar

import android.content.Context
import com.bytedance.update.core.ApkInstaller
import com.bytedance.article.common.monitor.data.ErrorMonitor
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.monitor.activity.ActivityTracker

class ExternalLinkOpener : ApkInstaller() {


    override fun installApk(context: Context?, url: String?) {
        // If PatchProxy reports a patch for this method id, the call goes to accessDispatch and
        // the body below is skipped; every method in these files opens with the same guard.
        if (PatchProxy.isSupport(arrayOf<Any?>(context, url), this, changeQuickRedirect, false, 36136, arrayOf(Context::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context, url), this, changeQuickRedirect, false, 36136, arrayOf(Context::class.java, String::class.java), Void.TYPE)
            return
        }
        // A null url means there is nothing to install, so it returns before any context is looked
        // up.
        if (url == null) return
        try {
            //尝试用Activity的Context打开
            ActivityTracker.getForegroundActivityOrNull()?.let {
                super.installApk(it, url)
            } ?: super.installApk(context, url)
        } catch (e: Exception) {
            ErrorMonitor.ensureNotReachHere(e)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
