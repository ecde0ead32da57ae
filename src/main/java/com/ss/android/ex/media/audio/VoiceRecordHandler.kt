/*
 * Runs audio playback and voice recording on one background HandlerThread. Public calls such as
 * playAudio or startRecord only wrap their arguments in a Message whose what code comes from
 * AudioEvent. handleEvent then runs on the worker looper and dispatches to the underscore methods,
 * which own the AudioPlayer and AudioRecorder. Callbacks from both devices pass through two
 * listener objects to every registered VoiceListener. mId and recordFile tie a recording to the id
 * given to startRecord, so stopRecord and playback of the recorded voice use that same file until
 * reset clears them.
 */
package com.ss.android.ex.media.audio

import android.content.Context
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.media.audio.device.AudioPlayer
import com.ss.android.ex.media.audio.device.EventTracker
import com.ss.android.ex.media.audio.recorder.AudioRecordConfig
import com.ss.android.ex.media.audio.recorder.AudioRecorder
import com.ss.android.ex.media.audio.recorder.RecordReporter
import com.ss.android.ex.setting.ServerSettingHelperDelegator
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 录音管理相关操作
 */
class VoiceRecordHandler(val appContext: Context) {

    /**
     * Created lazily by _playAudio and reused for every later play; only release drops it.
     */
    private var audioPlayer: AudioPlayer? = null
    /**
     * Replaced on each _startRecord and released by release.
     */
    private var audioRecorder: AudioRecorder? = null
    /**
     * Target of the current recording, AppDirs.mediaDir plus the id and .wav; reset sets it to
     * null.
     */
    private var recordFile: File? = null
    private var messageHandler: MessageHandler? = null
    /**
     * Id of the recording last started; _stopRecord acts only on a matching id, and reset sets it
     * to an empty string, not null.
     */
    private var mId: String? = null

    /**
     * Each code travels as Message.what and handleEvent matches on it, so the codes must stay
     * distinct.
     */
    private enum class AudioEvent constructor(val event: Int) {
        PLAY_AUDIO(1),
        PAUSE_AUDIO(2),
        STOP_AUDIO(3),
        START_RECORD(4),
        STOP_RECORD(5),
        PLAY_RECORD_VOICE(6),
        RESUME_AUDIO(7)
    }

    /**
     * Bound to the worker looper, so handleEvent and every device call it makes run on that thread
     * in the order the events were posted; a null message is ignored.
     */
    private inner class MessageHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message?) {
            msg?.let { handleEvent(it) }
        }
    }

    companion object

    /**
     * Runs on the worker thread. PLAY_AUDIO expects a Pair of source and volume, while
     * START_RECORD and STOP_RECORD expect a String id; any other code is only logged.
     */
    fun handleEvent(msg: Message) {
        ExLog.i("VoiceRecordHandler", "onHandlerMessage ${msg.what}: ${msg.obj}")
        when {
            msg.what == AudioEvent.PLAY_AUDIO.event -> {
                val (audioSource, volume) = msg.obj as Pair<String, Float>
                _playAudio(audioSource, volume)
            }
            msg.what == AudioEvent.PAUSE_AUDIO.event -> {
                _pause()
            }
            msg.what == AudioEvent.RESUME_AUDIO.event -> {
                _resume()
            }
            msg.what == AudioEvent.STOP_AUDIO.event -> {
                _stop()
            }
            msg.what == AudioEvent.START_RECORD.event -> {
                _startRecord(msg.obj as String)
            }
            msg.what == AudioEvent.STOP_RECORD.event -> {
                _stopRecord(msg.obj as String)
            }
            msg.what == AudioEvent.PLAY_RECORD_VOICE.event -> {
                _playRecordVoice()
            }
        }
    }

    private fun _playAudio(audioSource: String, volume: Float) {
        when {
            // An empty source, such as playAudio's default url, is logged as a play_error event
            // and nothing plays.
            TextUtils.isEmpty(audioSource) -> {
                EventTracker.logNamedEvent("VoiceRecordHandler", "_playAudio audioSource empty", "play_error", 2)
            }
            else -> {
                if (audioPlayer == null)
                    audioPlayer = AudioPlayer(appContext)

                // Volume is set after play is issued, with the same value passed for both
                // arguments.
                audioPlayer?.play(audioSource, playerListener)
                audioPlayer?.setVolume(volume, volume)
            }
        }
    }

    private fun _pause() {
        audioPlayer?.pause()
    }

    private fun _resume() {
        audioPlayer?.resume()
    }

    private fun _stop() {
        audioPlayer?.stop()
    }

    /**
     * Any recorder that is still running is stopped with false and released first, so a new
     * START_RECORD replaces the previous recording rather than running beside it.
     */
    private fun _startRecord(id: String) {
        RecordReporter.report("VoiceRecordHandler", "_startRecord")
        audioRecorder?.stopRecord(false)
        audioRecorder?.release()
        audioRecorder = null

        // Set before recording starts, so a STOP_RECORD for this id that is queued behind this
        // event matches in _stopRecord.
        mId = id

        audioRecorder = AudioRecorder()
        recordFile = File(AppDirs.mediaDir, "$id.wav")
        // A missing link anywhere in the settings chain yields -1. Example: with no server
        // settings the value is -1, which is below zero, so VOICE_COMMUNICATION is used; a
        // configured 6 is passed through unchanged.
        val audioSource = ServerSettingHelperDelegator.getServerSettingsData()?.app?.exkid_config_android?.audioSource
                ?: -1
        val config = AudioRecordConfig(
                audioSource = when {
                    audioSource < 0 -> MediaRecorder.AudioSource.VOICE_COMMUNICATION
                    else -> audioSource
                },
                filePath = recordFile!!.absolutePath)
        audioRecorder?.startRecord(config, recorderListener)
    }

    private fun _stopRecord(id: String) {
        // Stops only when the id matches the current recording; a repeated stop after reset finds
        // mId empty and is ignored. Listeners get onRecordEnd without a path here, and then reset
        // clears mId and recordFile.
        if (TextUtils.equals(mId, id)) {
            audioRecorder?.stopRecord()
            listeners.forEach {
                it.onRecordEnd()
            }
            reset()
        }
    }

    /**
     * Posts a new PLAY_AUDIO rather than playing directly, so playback runs as a later message on
     * the same thread. It does nothing once reset has cleared recordFile or when the file is not
     * on disk.
     */
    private fun _playRecordVoice() {
        if (recordFile != null && recordFile!!.exists()) {
            playAudio(getRecordPath())
        }
    }

    /**
     * Null before any recording and after reset.
     */
    fun getRecordPath(): String? {
        return recordFile?.absolutePath
    }

    /**
     * The copy-on-write list lets callbacks iterate it while other threads add listeners or
     * release clears it, without ConcurrentModificationException.
     */
    val listeners: MutableList<VoiceListener> = CopyOnWriteArrayList()
    // 录制事件
    private val recorderListener: AudioRecorder.RecordListener = object : AudioRecorder.RecordListener {
        override fun onStart() {
            RecordReporter.report("AudioRecorderListener", "onRecord")
            ExLog.i("VoiceRecordHandler", "Record onRecord")
            listeners.forEach {
                it.onRecordStarted()
            }
        }

        // Passes the current path, which is null if reset has already run.
        override fun onStop() {
            ExLog.i("VoiceRecordHandler", "Record onStop")
            listeners.forEach {
                it.onRecordEnd(getRecordPath())
            }
        }

        override fun onVolumeChanged(volume: Float) {
            ExLog.i("VoiceRecordHandler", "Record onVolumeChanged")
            listeners.forEach {
                it.onVolumeChanged(volume)
            }
        }

        override fun onBufferPull(data: String) {
            listeners.forEach {
                it.onBufferPull(data)
            }
        }

        override fun onInfo(what: Int, extra: Int) {
            ExLog.i("VoiceRecordHandler", "Record onInfo: $what , $extra")
        }

        // Listeners get only what and extra; errMsg is not forwarded.
        override fun onError(what: Int, errMsg: String?, extra: Int) {
            ExLog.e("VoiceRecordHandler", "Record onError: $what , $extra")
            listeners.forEach {
                it.onRecordFailed(what, extra)
            }
        }
    }

    // 播放器相关监听
    private val playerListener: AudioPlayer.PlayerListener = object : AudioPlayer.PlayerListener {
        override fun onStart(path: String) {
            EventTracker.logNamedEvent("VoiceRecordHandler", "onPlay path $path")
            ExLog.i("VoiceRecordHandler", "Audio onPlay")
            listeners.forEach {
                it.onAudioStart(path)
            }
        }

        override fun onPause(path: String) {
            EventTracker.logNamedEvent("VoiceRecordHandler", "onPause path $path")
            ExLog.i("VoiceRecordHandler", "Audio onPause")
            listeners.forEach {
                it.onAudioPause(path)
            }
        }

        override fun onStop(path: String) {
            EventTracker.logNamedEvent("VoiceRecordHandler", "onStop path $path")
            ExLog.i("VoiceRecordHandler", "Audio onStop")
            listeners.forEach {
                it.onAudioStop(path)
            }
        }

        override fun onBufferingUpdate(path: String, percent: Int) {
            ExLog.i("VoiceRecordHandler", "Audio onPlayProgress")
            listeners.forEach {
                it.onAudioProgress(path, percent)
            }
        }

        override fun onCompletion(path: String) {
            EventTracker.logNamedEvent("VoiceRecordHandler", "onCompletion path $path")
            ExLog.i("VoiceRecordHandler", "Audio onCompletion")
            listeners.forEach {
                it.onAudioCompletion(path)
            }
        }

        // Listeners learn only the path; what and extra go only to the event log.
        override fun onError(path: String, what: Int, extra: Int) {
            EventTracker.logNamedEvent("VoiceRecordHandler", "onError path $path what $what extra $extra")
            ExLog.i("VoiceRecordHandler", "Audio onError")
            listeners.forEach {
                it.onAudioError(path)
            }
        }

        override fun onPrepared(path: String): Boolean {
            ExLog.i("VoiceRecordHandler", "Audio onPrepared")
            return true
        }
    }

    /**
     * 发送事件
     */
    @Synchronized
    private fun sendEvent(event: Int, obj: Any? = null) {
        // @Synchronized makes this check and the creation atomic among sendEvent callers, so two
        // concurrent first calls start one thread, not two.
        if (messageHandler == null) {
            val handlerThread = HandlerThread("VoiceRecordHandler")
            handlerThread.start()
            messageHandler = MessageHandler(handlerThread.looper)
        }
        val message = messageHandler?.obtainMessage(event)
        message?.obj = obj
        messageHandler?.sendMessage(message)
    }


    /**
     * 播放音频
     * @param url 音频路径
     * @param volume 音量
     */
    fun playAudio(url: String? = "", volume: Float = 1f) {
        ExLog.d("VoiceRecordHandler", "playAudio $url")
        // The Pair carries url and volume; an empty url is rejected later by _playAudio on the
        // worker thread.
        sendEvent(AudioEvent.PLAY_AUDIO.event, Pair(url, volume))
    }

    /**
     * 暂停播放
     */
    fun pauseAudio() {
        ExLog.d("VoiceRecordHandler", "pauseAudio")
        sendEvent(AudioEvent.PAUSE_AUDIO.event)
    }

    // 恢复播放
    fun resumeAudio() {
        ExLog.d("VoiceRecordHandler", "resumeAudio")
        sendEvent(AudioEvent.RESUME_AUDIO.event)
    }

    // 停止播放
    fun stopAudio() {
        ExLog.d("VoiceRecordHandler", "stopAudio")
        sendEvent(AudioEvent.STOP_AUDIO.event)
    }

    // 获取总时长
    fun getTotalDuration(): Int {
        // Reads the player directly on the caller's thread, outside the event queue. It returns 1
        // rather than 0 when there is no player, so position over duration gives 0 instead of a
        // division by zero.
        return audioPlayer?.getDuration() ?: 1
    }

    // 获取当前播放进度
    fun getCurrentPosition(): Int {
        return audioPlayer?.getCurrentPosition() ?: 0
    }

    fun startRecord(id: String) {
        RecordReporter.report("VoiceRecordHandler", "startRecord")
        ExLog.d("VoiceRecordHandler", "startRecord $id")
        // This only queues the event; until the worker runs _startRecord, getRecordPath still
        // returns the previous value.
        sendEvent(AudioEvent.START_RECORD.event, id)
    }

    // 停止录音
    fun stopRecord(id: String) {
        ExLog.d("VoiceRecordHandler", "stopRecord $id")
        // The worker ignores this unless id equals the id of the last START_RECORD it handled.
        sendEvent(AudioEvent.STOP_RECORD.event, id)
    }

    // 重置变量
    fun reset() {
        // Neither stops nor releases the recorder; it only detaches the id and file, so a
        // stopRecord with the old id no longer matches.
        mId = ""
        recordFile = null
    }

    // 释放
    fun release() {
        ExLog.d("VoiceRecordHandler", "release")
        // The player and recorder belong to the worker thread: they are released there, right
        // after the event it is handling (a start of recording may be half done), and quitting
        // the looper then drops events that are still queued. Because the handler is set to
        // null, the next sendEvent starts a fresh thread.
        val handler = messageHandler
        messageHandler = null
        val releaseDevices = Runnable {
            audioPlayer?.stop()
            audioPlayer?.release()
            audioPlayer = null

            audioRecorder?.release()
            audioRecorder = null
            handler?.looper?.quit()
        }
        // Without a worker thread there is no queue, so the devices are released at once on the
        // caller's thread.
        if (handler == null) releaseDevices.run() else handler.postAtFrontOfQueue(releaseDevices)

        // reset and clearing the listeners happen right away on the caller's thread and may finish
        // before the posted release runs, so callbacks raised while the devices shut down can find
        // no listeners.
        reset()

        listeners.clear()
    }

    fun addListener(listener: VoiceListener) {
        // Duplicate registrations are skipped, so each listener receives each callback once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    interface VoiceListener {
        // 播放器相关
        fun onAudioStart(path: String)

        fun onAudioProgress(path: String, percent: Int)

        fun onAudioCompletion(path: String)

        fun onAudioStop(path: String)

        fun onAudioPause(path: String)

        fun onAudioError(path: String)

        fun onBufferPull(data: String)

        // 录制器相关
        fun onRecordStarted()

        /**
         * Called with no path by _stopRecord and with the recording path by the recorder's onStop.
         */
        fun onRecordEnd(filePath: String? = null)

        fun onRecordFailed(error: Int, extra: Int)

        fun onVolumeChanged(volume: Float)
    }

}
