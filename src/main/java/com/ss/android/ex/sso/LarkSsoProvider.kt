/*
 * Implements LarkSSODepend so the SSO library can read and record its last check time, decide
 * whether to show SSO, check authentication and find a validation file. The check time is kept in
 * SsoStore, visibility follows the build channel, and authentication follows admin mode. Every
 * method except getValidationPath first asks PatchProxy whether a loaded patch takes over the
 * call; if so, it returns the patch's result and its own body does not run.
 */
package com.ss.android.ex.sso

import android.content.Context
import com.bytedance.sso.lark.LarkSSODepend
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.ui.ToastDelegator

class LarkSsoProvider : LarkSSODepend {

    companion object {
        /**
         * This hook is set only when a patch is loaded. While it is null, the isSupport checks
         * below return false, and each method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun setLastCheckTime(l: Long) {
        if (PatchProxy.isSupport(arrayOf(l), this, changeQuickRedirect, false, 28441,
                arrayOf(Long::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(l), this, changeQuickRedirect, false, 28441,
                    arrayOf(Long::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // The value is stored under SsoStore's fixed time-stamp key, so getLastCheckTime reads it
        // back: saving 5000 here makes that method return 5000.
        SsoStore.saveTimeStamp(l)
    }

    override fun shouldShowSso(context: Context?): Boolean {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 28442,
                arrayOf(Context::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 28442,
                    arrayOf(Context::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        // The context is never consulted. The result is true only when the channel string equals
        // "dev" exactly.
        return ExApkConfigDelegator.getChannel() == "dev"
    }

    override fun getLastCheckTime(): Long {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28443,
                arrayOf(), Long::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28443,
                    arrayOf(), Long::class.javaPrimitiveType) as Long
        }
        return SsoStore.getTimeStamp()
    }

    override fun commit() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28444,
                arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28444,
                    arrayOf(), Void.TYPE)
            return
        }
        // This only shows a fixed toast; nothing is stored or returned.
        ToastDelegator.showToast("成功了")
    }

    override fun isAuthenticated(context: Context?): Boolean {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 28445,
                arrayOf(Context::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 28445,
                    arrayOf(Context::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        return ExApkConfigDelegator.isAdminMode()
    }

    override fun getValidationPath(): String {
        return "/sdcard/Android/data/com.ss.android.exo.kid/cache/validation.prop"
    }
}
