package com.ss.android.ex.classroom.effect

import android.content.Context
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.log.ExLog
import com.ss.android.ugc.effectmanager.DownloadableModelSupport
import com.ss.video.rtc.oner.OnerEngine
import java.io.File

/**
 * Finds the video effects and info stickers the RTC engine draws. Effects are unpacked under
 * files/effects/<effectId> (or files/effects/<reason> for a switched effect); one that is not there
 * is reported as not fetched, so the caller leaves the picture as it is.
 */
class EffectHelper {
    private var effectDir: File? = null

    fun init() {
        val dir = File(AppContext.getContext().filesDir, "effects")
        dir.mkdirs()
        effectDir = dir
        DownloadableModelSupport.getInstance().setModelDownloadEventListener(EffectDownloadListener())
    }

    fun destroy() {
        effectDir = null
    }

    /**
     * Calls onLoaded with the path of the effect named by reason, only when it is unpacked.
     */
    fun loadEffectList(context: Context, reason: String?, onLoaded: (String) -> Unit) {
        val name = reason?.takeIf { it.isNotEmpty() } ?: return
        val dir = effectDir ?: File(context.filesDir, "effects")
        val path = File(dir, name)
        if (path.exists()) {
            onLoaded(path.absolutePath)
        } else {
            ExLog.d(TAG, "effect not found: $name")
        }
    }

    /**
     * Calls back with (path, true) when the sticker effect is unpacked, else ("", false).
     */
    fun fetchEffectPath(effectId: String, callback: (String, Boolean) -> Unit) {
        val path = effectDir?.let { File(it, effectId) }
        if (path != null && path.exists()) {
            callback(path.absolutePath, true)
        } else {
            callback("", false)
        }
    }

    /** Clears the effect the engine draws. */
    fun removeEffects(engine: OnerEngine?) {
        engine?.setVideoEffectPath("")
    }

    companion object {
        private const val TAG = "EffectHelper"
    }
}
