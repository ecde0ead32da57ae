/*
 * Implements ProfileApi by opening the //profile route through the router. It starts the
 * dev_profile_show_duration timer, then passes evaluatingVersion under evaluating_version, the
 * same extra name that ProfileActivity reads.
 */
package com.ss.android.ex.profile

import android.content.Context
import android.os.SystemClock
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.time.TimerRecorder
import com.ss.android.ex.router.profile.api.ProfileApi

class ProfilePlugin: ProfileApi {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun launchProfileActivity(context: Context, evaluatingVersion: Int) {
        // When a redirect is reported, the whole launch, including the timer start, is left to
        // accessDispatch. The Int is boxed with Integer.valueOf, while Integer.TYPE names the
        // primitive parameter type.
        if (PatchProxy.isSupport(arrayOf<Any>(context, Integer.valueOf(evaluatingVersion)), this, changeQuickRedirect, false, 31334, arrayOf<Class<*>>(Context::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, Integer.valueOf(evaluatingVersion)), this, changeQuickRedirect, false, 31334, arrayOf<Class<*>>(Context::class.java, Integer.TYPE), Void.TYPE)
        } else {
            // elapsedRealtime counts time since boot, including sleep, and does not change with
            // the wall clock, so it works as a start stamp for durations.
            TimerRecorder.start("dev_profile_show_duration", timestamp = SystemClock.elapsedRealtime())
            h.q(context, "//profile").M("evaluating_version", evaluatingVersion).open()
        }
    }
}
