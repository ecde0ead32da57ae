/*
 * Logs each stage of an effect model download reported by the effect manager: start, model not
 * found, failure and success, all at error level under one tag. Each callback first asks
 * PatchProxy whether a replacement is registered in changeQuickRedirect. If one is, the callback
 * hands the call over and returns without logging. No state is kept between callbacks, so the
 * order in which the library calls them does not matter here.
 */
package com.ss.android.ex.classroom.effect

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog
import com.ss.android.ugc.effectmanager.download.ModelDownloadEventListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.ugc.effectmanager.model.ModelInfo

class EffectDownloadListener : ModelDownloadEventListener {

    override fun onModelDownloadStart(effect: Effect, info: ModelInfo) {
        // When changeQuickRedirect holds a patch that claims this method, the patched version runs
        // instead and the log line below is skipped.
        if (PatchProxy.isSupport(arrayOf<Any>(effect, info), this, changeQuickRedirect, false, 21417, arrayOf<Class<*>>(Effect::class.java, ModelInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(effect, info), this, changeQuickRedirect, false, 21417, arrayOf<Class<*>>(Effect::class.java, ModelInfo::class.java), Void.TYPE)
            return
        }
        ExLog.e(TAG, "Effect onModelDownloadStart: effect=$effect, info=$info")
    }

    /**
     * Unlike the other callbacks, effect may be null here; string templating then prints "null"
     * rather than failing.
     */
    override fun onModelNotFound(effect: Effect?, e: Exception) {
        if (PatchProxy.isSupport(arrayOf<Any?>(effect, e), this, changeQuickRedirect, false, 21419, arrayOf<Class<*>>(Effect::class.java, Exception::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(effect, e), this, changeQuickRedirect, false, 21419, arrayOf<Class<*>>(Effect::class.java, Exception::class.java), Void.TYPE)
            return
        }
        ExLog.e(TAG, e, "onModelNotFound: effect=$effect")
    }

    override fun onModelDownloadError(effect: Effect, info: ModelInfo, e: Exception) {
        if (PatchProxy.isSupport(arrayOf<Any>(effect, info, e), this, changeQuickRedirect, false, 21416, arrayOf<Class<*>>(Effect::class.java, ModelInfo::class.java, Exception::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(effect, info, e), this, changeQuickRedirect, false, 21416, arrayOf<Class<*>>(Effect::class.java, ModelInfo::class.java, Exception::class.java), Void.TYPE)
            return
        }
        ExLog.e(TAG, e, "Effect onModelDownloadError: effect=$effect, info=$info")
    }

    /**
     * time is logged as the duration exactly as received, with no unit conversion.
     */
    override fun onModelDownloadSuccess(effect: Effect, info: ModelInfo, time: Long) {
        if (PatchProxy.isSupport(arrayOf<Any>(effect, info, time), this, changeQuickRedirect, false, 21418, arrayOf<Class<*>>(Effect::class.java, ModelInfo::class.java, java.lang.Long.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(effect, info, time), this, changeQuickRedirect, false, 21418, arrayOf<Class<*>>(Effect::class.java, ModelInfo::class.java, java.lang.Long.TYPE), Void.TYPE)
            return
        }
        ExLog.e(TAG, "Effect onModelDownloadSuccess: effect=$effect, info=$info, duration=$time")
    }

    companion object {

        /**
         * Stays null unless a patch is installed; while it is null, every callback runs its own
         * body.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * All four callbacks share this tag, so their lines appear under "EffectHelper" in the log
         * rather than under this class name.
         */
        private val TAG = "EffectHelper"
    }
}
