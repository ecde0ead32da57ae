/*
 * Process-wide player for click and cue sounds. On first use it reads the tone setting, builds a
 * SoundPool capped at four streams that follows the music volume, subscribes to SettingToneEvent
 * and queues every raw sound for loading. Callers play by the pool's sound ID, and playSound
 * records the latest stream of each ID so that stop can halt it. Tone-setting events flip the
 * enabled flag that playSound checks.
 */
package com.ss.android.ex.ui.sound

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.eventpool.Event
import com.ss.android.ex.eventpool.EventListener
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.eventpool.SettingToneEvent
import com.ss.android.exo.kid.R

object SoundPlayer : EventListener(0) {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Load order fixes the IDs that callers pass. Per ClickSoundListener's note, the first entry
     * gets ID 1, so reordering or inserting entries here changes which sound every playSound(n)
     * produces.
     */
    private val soundResIds = mutableListOf(
            R.raw.click,
            R.raw.great_job,
            R.raw.open_book,
            R.raw.trun_book,
            R.raw.custom_gift,
            R.raw.scoring_result_sound_bg,
            R.raw.scoring_result_sound_star,
            R.raw.practice_enter_click,
            R.raw.practice_record_start,
            R.raw.practice_record_stop,
            R.raw.practice_unlock,
            R.raw.practice_score1,
            R.raw.practice_score2,
            R.raw.practice_score3,

            R.raw.classroom_receicve_gift,
            R.raw.msg_pop_window_show,
            R.raw.classroom_interact_perfect,
            R.raw.classroom_interact_great,
            R.raw.open_award_box,
            R.raw.click_award_box,
            R.raw.classroom_thumbs_up,
            R.raw.classroom_vote_options_show,
            R.raw.classroom_vote_options_click,

            R.raw.mic_din,
            R.raw.speak_start,
            R.raw.speak_tryagain
    )

    /**
     * Starts true, but init overwrites it from the stored setting before any method can read it.
     */
    private var soundEnabled = true

    /**
     * Maps a sound ID to the stream ID of its latest play. Each play overwrites the entry, so only
     * the newest stream of a sound can be stopped.
     */
    private val streamIds = mutableMapOf<Int, Int>()

    private var soundPool: SoundPool? = null

    /**
     * The pool has to be built before loadSounds runs, because the null-safe load call would
     * otherwise skip every sound.
     */
    init {
        soundEnabled = AppPrefs.instance.settingsToneStatus
        soundPool = SoundPool.Builder().setMaxStreams(4).setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()).build()
        EventPool.addListener("SettingToneEvent", this)
        loadSounds()
    }

    private fun loadSounds() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 36074,
                        arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 36074,
                    arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        soundResIds.forEach {
            // Priority 1. load returns the new sound ID, which is not kept here, so callers depend
            // on the load order.
            soundPool?.load(AppContext.getContext(), it, 1)
        }
    }

    override fun onEvent(event: Event): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(event), this, changeQuickRedirect, false, 36075,
                        arrayOf<Class<*>>(Event::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(event), this, changeQuickRedirect, false, 36075,
                    arrayOf<Class<*>>(Event::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        // The cast assumes that only SettingToneEvent arrives here, which matches the single key
        // this listener is registered under. The false result goes back to EventPool.
        soundEnabled = (event as SettingToneEvent).isChecked
        return false
    }

    // with force set, the sound only plays while tones are enabled in the settings
    fun playSound(type: Int, force: Boolean = true) {
        if (PatchProxy.isSupport(arrayOf<Any?>(type, if (force) 1.toByte() else 0.toByte()), this,
                        changeQuickRedirect, false, 36076,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(type, if (force) 1.toByte() else 0.toByte()), this,
                    changeQuickRedirect, false, 36076,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // Example: with tones off, playSound(3) returns here, while playSound(3, false) still
        // plays.
        if (!soundEnabled && force) {
            return
        }
        this.soundPool?.let {
            // Full volume on both channels, priority 0, no looping, normal rate. play returns 0
            // when it fails, and a null from the safe call is stored as 0 as well.
            val streamId = soundPool?.play(type, 1F, 1F, 0, 0, 1F)
            streamIds.put(type, streamId ?: 0)
        }
    }

    fun stop(type: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(type), this, changeQuickRedirect, false, 36079,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(type), this, changeQuickRedirect, false, 36079,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // IDs that were never played are ignored. The entry is kept after stopping, so a later
        // stop targets that same stream again.
        if (streamIds.containsKey(type)) {
            streamIds[type]?.let {
                soundPool?.stop(it)
            }
        }
    }
}
