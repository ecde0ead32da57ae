/*
 * Returns the SimpleAppEnvironment stored under the "init_params" key.
 */
package com.ss.android.ex.kid.task

import com.bytedance.lego.init.e.c_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.kid.application.SimpleAppEnvironment

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * The context argument is used only in the PatchProxy check. The cast throws if the value under
 * the key is null or not a SimpleAppEnvironment.
 */
fun getInitParams(context: c_2): SimpleAppEnvironment {
        if (PatchProxy.isSupport(arrayOf<Any>(context), null, changeQuickRedirect, true, 28412, arrayOf<Class<*>>(c_2::class.java), SimpleAppEnvironment::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(context), null, changeQuickRedirect, true, 28412, arrayOf<Class<*>>(c_2::class.java), SimpleAppEnvironment::class.java) as SimpleAppEnvironment
        }
        // the parameters are read from the shared container, not from the receiver
        return c_2.awQ.xy().get("init_params") as SimpleAppEnvironment
    }
