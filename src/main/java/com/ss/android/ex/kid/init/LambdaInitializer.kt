/*
 * Adapts a lambda into an InitTask. init runs the block given at construction with the
 * AppEnvironment, so subclasses such as CookieInitTask and ComponentCallbacksInitTask only supply
 * a block.
 */
package com.ss.android.ex.kid.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.kid.application.AppEnvironment

open class LambdaInitializer(private val initBlock: (AppEnvironment) -> Unit) : InitTask {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun init(initParam: AppEnvironment) {
        // A supporting Robust redirect runs instead of the block.
        if (PatchProxy.isSupport(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28347, arrayOf(AppEnvironment::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28347, arrayOf(AppEnvironment::class.java), Void.TYPE)
        } else {
            initBlock(initParam)
        }
    }

}
