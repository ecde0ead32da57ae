/*
 * Singleton IToast that passes each message straight to one delegate resolved when the object is
 * first initialised, so all callers share that implementation.
 */
package com.ss.android.ex.ui

import com.bytedance.news.common.service.manager.lookup.getService
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object ToastDelegator :
    IToast {
    /**
     * PatchProxy reads this before showToast runs.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // 实际实现从服务管理器中获取
    private val delegate = IToast::class.getService()

    override fun showToast(msg: String) {
        if (PatchProxy.isSupport(arrayOf(msg), this, changeQuickRedirect, false, 34466, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(msg), this, changeQuickRedirect, false, 34466, arrayOf(String::class.java), Void.TYPE);
            return;
        }
        delegate.showToast(msg)
    }
}
