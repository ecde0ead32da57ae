/*
 * Process-wide sound player built on one SoundPool. Raw resources are keyed "res_<id>" and files
 * use caller keys, each tracked in soundMap as a SoundDetail. Loading is asynchronous: playing a
 * sound that is not loaded yet sets playAfterLoad, and SoundLoadListener starts it once the pool
 * reports success. Each detail keeps its last stream id, so replaying stops the earlier stream and
 * stopRawSound can end a loop. The init block registers the listener before preloading a fixed
 * list of raw resources.
 */
package com.ss.android.ex.classroom.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import java.io.File

object SoundPlayer {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Uses the voice-call stream type and allows at most four streams to play at once.
     */
    private val soundPool =
            SoundPool.Builder()
                    .setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_VOICE_CALL).build())
                    .setMaxStreams(4)
                    .build()

    /**
     * Entries are never removed, so once a key is loaded it stays mapped for the life of the
     * process.
     */
    private val soundMap = mutableMapOf<String, SoundDetail>()

    object SoundLoadListener : SoundPool.OnLoadCompleteListener {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun onLoadComplete(soundPool: SoundPool?, soundId: Int, status: Int) {
            if (PatchProxy.isSupport(arrayOf<Any?>(soundPool, soundId, status), this, changeQuickRedirect, false, 25504, arrayOf<Class<*>>(SoundPool::class.java, java.lang.Integer.TYPE, java.lang.Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(soundPool, soundId, status), this, changeQuickRedirect, false, 25504, arrayOf<Class<*>>(SoundPool::class.java, java.lang.Integer.TYPE, java.lang.Integer.TYPE), Void.TYPE)
                return
            }
            // A failed load leaves its entry with loaded false, so a pending playAfterLoad request
            // for it is never served.
            if (status != 0) {
                // 这次加载没有成功
                return
            }
            // 标记该 id 对应的音频已加载完成
            for (entry in soundMap.entries) {
                // Searches linearly by SoundPool id because the map is keyed by string. Only the
                // first match is updated, then the loop stops.
                if (entry.value.soundId == soundId) {
                    entry.value.loaded = true
                    // Serves a play request that arrived before loading finished.
                    if (entry.value.playAfterLoad) {
                        playSoundDetail(entry.value)
                    }
                    break
                }
            }
        }

    }

    /**
     * soundId is the value returned by SoundPool.load, and loop is the count passed to play: 0
     * plays once, -1 repeats forever.
     */
    data class SoundDetail(val soundId: Int,
                           var loaded: Boolean,
                           var playAfterLoad: Boolean,
                           var loop: Int = 0
    ) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
        /**
         * Id of the latest stream started; 0 means none yet, and 0 is also what SoundPool.play
         * returns on failure. Because it is not a constructor value, equals, hashCode and toString
         * ignore it.
         */
        var streamId: Int = 0

        /**
         * Compares the four constructor values, matching the fields that hashCode combines.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is SoundDetail) return false

            if (soundId != other.soundId) return false
            if (loaded != other.loaded) return false
            if (playAfterLoad != other.playAfterLoad) return false
            if (loop != other.loop) return false

            return true
        }

        override fun hashCode(): Int {
            if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 25508, arrayOf<Class<*>>(), java.lang.Integer.TYPE)) {
                return (PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 25508, arrayOf<Class<*>>(), java.lang.Integer.TYPE) as Int)
            }
            var result = soundId.hashCode()
            result = 31 * result + (if (loaded) 1 else 0)
            result = 31 * result + (if (playAfterLoad) 1 else 0)
            result = 31 * result + loop.hashCode()
            return result
        }

        override fun toString(): String {
            if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 25507, arrayOf<Class<*>>(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 25507, arrayOf<Class<*>>(), String::class.java) as String
            }
            return "Detail(soundId=$soundId, loaded=$loaded, playAfterLoad=$playAfterLoad, loop=$loop)"
        }
    }


    /**
     * The listener is set before preloading so that no load completion is missed.
     */
    init {
        soundPool.setOnLoadCompleteListener(SoundLoadListener)
        preloadRawSounds()
    }

    /**
     * Queues loads through the application context. loadRawSound skips keys already in the map, so
     * a second call queues nothing new.
     */
    fun preloadRawSounds() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25494, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25494, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        val appContext = AppContext.getContext()
        loadRawSound(appContext, com.ss.android.exo.kid.R.raw.classroom_reward_star1_show)
        loadRawSound(appContext, com.ss.android.exo.kid.R.raw.classroom_reward_star2_match)
        loadRawSound(appContext, com.ss.android.exo.kid.R.raw.classroom_reward_star3_water_magic)
        loadRawSound(appContext, com.ss.android.exo.kid.R.raw.classroom_reward_star4_gem_show)
        loadRawSound(appContext, com.ss.android.exo.kid.R.raw.classroom_reward_star5_gem_match)
        loadRawSound(appContext, com.ss.android.exo.kid.R.raw.classroom_unee_reward_cry)
        loadRawSound(appContext, com.ss.android.exo.kid.R.raw.classroom_unee_reward_magic_hat_show)
        loadRawSound(appContext, com.ss.android.exo.kid.R.raw.classroom_unee_reward_magic_wand_show)
        loadRawSound(appContext, com.ss.android.exo.kid.R.raw.classroom_openbox_moving)
        loadRawSound(appContext, com.ss.android.exo.kid.R.raw.classroom_openbox_step_reach)
        loadRawSound(appContext, com.ss.android.exo.kid.R.raw.classroom_openbox_final_step)
    }

    private fun loadRawSound(context: Context, resId: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(context, resId), this, changeQuickRedirect, false, 25495, arrayOf<Class<*>>(Context::class.java, java.lang.Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context, resId), this, changeQuickRedirect, false, 25495, arrayOf<Class<*>>(Context::class.java, java.lang.Integer.TYPE), Void.TYPE)
            return
        }
        // Uses the same key format that playRawSound and stopRawSound build, which is how the
        // three find the same entry.
        val key = "res_$resId"
        if (soundMap[key] != null) {
            return
        }
        // load returns a sound id at once while readiness arrives later through SoundLoadListener,
        // so the entry starts with loaded false.
        val load = soundPool.load(context, resId, 1)
        soundMap[key] = SoundDetail(load, false, false)
    }

    fun loadFileSound(soundFile: File, key: String) {
        if (PatchProxy.isSupport(arrayOf<Any?>(soundFile, key), this, changeQuickRedirect, false, 25496, arrayOf<Class<*>>(File::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(soundFile, key), this, changeQuickRedirect, false, 25496, arrayOf<Class<*>>(File::class.java, String::class.java), Void.TYPE)
            return
        }
        if (soundMap[key] != null) {
            return
        }
        // Same as loadRawSound, but the caller's key is used unchanged.
        val load = soundPool.load(soundFile.absolutePath, 1)
        soundMap[key] = SoundDetail(load, false, false)
    }

    /**
     * Plays a raw resource, loading it first if it is unknown. loop true becomes -1 (repeat
     * forever) and false becomes 0 (play once), and this is written onto the detail on every call.
     */
    fun playRawSound(soundId: Int, loop: Boolean = false) {
        if (PatchProxy.isSupport(arrayOf<Any?>(soundId, loop), this, changeQuickRedirect, false, 25497, arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(soundId, loop), this, changeQuickRedirect, false, 25497, arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        val key = "res_$soundId"
        val detail = soundMap[key]
        if (detail != null) {
            detail.loop = if (loop) -1 else 0
            playSoundDetail(detail)
            return
        }
        val appContext = AppContext.getContext()
        // After loading, the key is in the map, so the recursive call takes the branch above.
        // Since the load is still pending, that branch marks playAfterLoad.
        loadRawSound(appContext, soundId)
        playRawSound(soundId, loop)
    }

    /**
     * A known key plays even when soundFile is null, while a null file with an unknown key does
     * nothing. File sounds use whatever loop value their detail holds, which starts at 0.
     */
    fun playFileSound(soundFile: File?, key: String) {
        if (PatchProxy.isSupport(arrayOf<Any?>(soundFile, key), this, changeQuickRedirect, false, 25499, arrayOf<Class<*>>(File::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(soundFile, key), this, changeQuickRedirect, false, 25499, arrayOf<Class<*>>(File::class.java, String::class.java), Void.TYPE)
            return
        }
        val detail = soundMap[key]
        if (detail != null) {
            playSoundDetail(detail)
            return
        } else if (soundFile == null) {
            return
        }
        loadFileSound(soundFile, key)
        // The entry now exists, so this second call goes to playSoundDetail.
        playFileSound(soundFile, key)
    }


    /**
     * Only sounds already in the map are affected; an unknown id is ignored.
     */
    fun stopRawSound(soundId: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(soundId), this, changeQuickRedirect, false, 25500, arrayOf<Class<*>>(java.lang.Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(soundId), this, changeQuickRedirect, false, 25500, arrayOf<Class<*>>(java.lang.Integer.TYPE), Void.TYPE)
            return
        }
        val key = "res_$soundId"
        val detail = soundMap[key]
        if (detail != null) {
            resetSoundDetail(detail)
        }
    }

    /**
     * When the sound is loaded, this plays it at full volume on both channels, priority 1, normal
     * rate. Otherwise it records the request for SoundLoadListener.
     */
    fun playSoundDetail(detail: SoundDetail) {
        if (PatchProxy.isSupport(arrayOf<Any?>(detail), this, changeQuickRedirect, false, 25502, arrayOf<Class<*>>(SoundDetail::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(detail), this, changeQuickRedirect, false, 25502, arrayOf<Class<*>>(SoundDetail::class.java), Void.TYPE)
            return
        }
        if (detail.loaded) {
            // Stops the previous stream of this sound so replays restart it instead of overlapping
            // with it.
            if (detail.streamId != 0) {
                soundPool.stop(detail.streamId)
            }
            detail.streamId = soundPool.play(detail.soundId, 1f, 1f, 1, detail.loop, 1f)
        } else {
            detail.playAfterLoad = true
        }
    }

    /**
     * Clearing playAfterLoad stops a later load completion from starting the sound. Clearing loop
     * means the next playSoundDetail plays once unless playRawSound sets it again. streamId is
     * left unchanged.
     */
    private fun resetSoundDetail(detail: SoundDetail) {
        if (PatchProxy.isSupport(arrayOf<Any?>(detail), this, changeQuickRedirect, false, 25503, arrayOf<Class<*>>(SoundDetail::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(detail), this, changeQuickRedirect, false, 25503, arrayOf<Class<*>>(SoundDetail::class.java), Void.TYPE)
            return
        }
        detail.loop = 0
        detail.playAfterLoad = false
        if (detail.streamId != 0) {
            soundPool.setLoop(detail.streamId, 0)
            soundPool.stop(detail.streamId)
        }
    }
}
