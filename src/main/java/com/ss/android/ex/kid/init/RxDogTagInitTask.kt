/*
 * Installs RxDogTag during app startup, so RxJava errors that reach no handler carry the call site
 * where the subscription was made.
 */
package com.ss.android.ex.kid.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.kid.application.AppEnvironment
import com.uber.rxdogtag.RxDogTag

class RxDogTagInitTask : InitTask {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? =
            null
    }

    override fun init(initParam: AppEnvironment) {
        // When PatchProxy.isSupport returns true, accessDispatch takes the call and
        // RxDogTag.install is not reached.
        if (PatchProxy.isSupport(
                arrayOf(initParam),
                this,
                changeQuickRedirect,
                false,
                28383,
                arrayOf(
                    AppEnvironment::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(initParam),
                this,
                changeQuickRedirect,
                false,
                28383,
                arrayOf(
                    AppEnvironment::class.java
                ),
                Void.TYPE
            )
            return
        }
        RxDogTag.install()
    }
}
