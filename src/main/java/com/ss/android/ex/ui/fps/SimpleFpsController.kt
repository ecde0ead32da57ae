/*
 * Traces an activity's FPS with an FpsTracer named after the activity class, with no overlay and
 * no periodic restart. initFpsTracer must run before start or stop has any effect, since both work
 * through a tracer that is null until then.
 */
package com.ss.android.ex.ui.fps

import android.app.Activity
import com.bytedance.apm.trace.fps.FpsTracer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class SimpleFpsController(val activity: Activity) : FpsController{

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var fpsTracer: FpsTracer? = null
    override fun initFpsTracer() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 35219, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 35219, arrayOfNulls(0), Void.TYPE)
            return
        }
        // Each call replaces the earlier tracer without stopping it.
        fpsTracer = FpsTracer(activity.javaClass.simpleName, false)
    }

    override fun startFpsTracer() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 35220, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 35220, arrayOfNulls(0), Void.TYPE)
            return
        }
        // The safe calls make start and stop no-ops before initFpsTracer.
        fpsTracer?.start()
    }

    override fun stopFpsTracer() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 35221, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 35221, arrayOfNulls(0), Void.TYPE)
            return
        }
        fpsTracer?.stop()
    }
}
