/*
 * Records audio through either of two back ends and relays their events to one RecordListener.
 * configureAndStart configures and starts a lazily created TrackedMediaRecorder, while startRecord
 * builds a fresh WavAudioRecorder that reports volume and audio data back through this object's
 * own callbacks. stopRecord and release act on whichever back ends currently exist. Every method
 * first asks PatchProxy, via changeQuickRedirect, whether to dispatch elsewhere, and runs its own
 * body only when that check fails.
 */
package com.ss.android.ex.media.audio.recorder

import android.media.MediaRecorder
import android.media.MediaRecorder.OnErrorListener
import android.media.MediaRecorder.OnInfoListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ensureNotReachHere
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.media.audio.AudioUrlCallback
import com.ss.android.ex.media.audio.device.AudioFocusManager

/**
 * Two recording paths share one listener: configureAndStart drives the MediaRecorder wrapper and
 * startRecord drives the WavAudioRecorder pipeline. Whichever was called last owns the listener.
 */
class AudioRecorder : OnErrorListener, OnInfoListener, AudioUrlCallback, VolumeListener {
    companion object {
        /**
         * Passed to every PatchProxy check below, together with that method's argument array and
         * parameter types.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Created once on the first configureAndStart and reused after that; release sets it to null
     * so the next configureAndStart builds a new one.
     */
    private var recorder: TrackedMediaRecorder? = null
    /**
     * Replaced on every startRecord, after the previous one has been reset.
     */
    private var pipeline: WavAudioRecorder? = null
    /**
     * Overwritten by both start methods, so events from either back end reach only the most
     * recently given listener.
     */
    private var listener: RecordListener? = null
    private val deviceMonitor = AudioFocusManager(AppContext.getContext())

    /**
     * create media recorder.
     */
    private fun createRecorder() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 29587, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 29587, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            recorder = TrackedMediaRecorder()
        }
    }

    private fun createPipeline(config: AudioRecordConfig) {
        if (PatchProxy.isSupport(arrayOf(config), this, changeQuickRedirect, false, 29588, arrayOf<Class<*>>(AudioRecordConfig::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(config), this, changeQuickRedirect, false, 29588, arrayOf<Class<*>>(AudioRecordConfig::class.java), Void.TYPE)
        } else {
            // This object is passed twice so the pipeline can reach its onVolumeChanged and
            // onAudioUrl callbacks, which forward to the listener.
            pipeline = WavAudioRecorder(config, this, this)
        }
    }

    /**
     * start record
     */
    fun configureAndStart(recordConfig: RecordConfig?, listener: RecordListener?) {
        if (PatchProxy.isSupport(arrayOf(recordConfig, listener), this, changeQuickRedirect, false, 29589, arrayOf(RecordConfig::class.java, RecordListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(recordConfig, listener), this, changeQuickRedirect, false, 29589, arrayOf(RecordConfig::class.java, RecordListener::class.java), Void.TYPE)
        } else {
            // A recorder that already exists is reused with the state it holds.
            if (recorder == null) {
                createRecorder()
            }
            this.listener = listener

            // With a null config the reset is skipped, so prepare and start run on whatever
            // settings the recorder kept from an earlier call. MediaRecorder needs the source set
            // before the output format, and the format before the encoder and the output file.
            if (recordConfig != null) {
                recorder?.reset()
                recorder?.setAudioSource(recordConfig.audioSource)
                recorder?.setOutputFormat(recordConfig.outputFormat)
                recorder?.setAudioEncoder(recordConfig.audioEncoder)
                recorder?.setOutputFile(recordConfig.outputFilePath)
                // Sampling rate and bit rate are fixed at 16000 (Hz and bits per second) whatever
                // recordConfig holds.
                recorder?.setAudioSamplingRate(16000)
                recorder?.setAudioEncodingBitRate(16000)
            }
            // MediaRecorder must be prepared before start; if either call throws, onStart is never
            // reached.
            recorder?.prepare()
            recorder?.start()
            listener?.onStart()
        }
    }

    fun startRecord(recordConfig: AudioRecordConfig, listener: RecordListener?) {
        if (PatchProxy.isSupport(arrayOf(recordConfig, listener), this, changeQuickRedirect, false, 29591, arrayOf<Class<*>>(AudioRecordConfig::class.java, RecordListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(recordConfig, listener), this, changeQuickRedirect, false, 29591, arrayOf<Class<*>>(AudioRecordConfig::class.java, RecordListener::class.java), Void.TYPE)
            return
        }
        // Logged before any work, so the report happens even if the pipeline fails to start.
        RecordReporter.report("AudioRecorderListener", "startRecord")
        // The old pipeline is reset and dropped first, so each call records with a new
        // WavAudioRecorder built from the new config.
        pipeline?.reset()
        pipeline = null

        createPipeline(recordConfig)
        this.listener = listener

        pipeline?.prepare()
        pipeline?.start()
        listener?.onStart()
    }

    /**
     * force reaches only pipeline.stopRecording; the MediaRecorder is stopped the same way either
     * way.
     */
    fun stopRecord(force: Boolean = true) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (force) 1 else 0).toByte()), this, changeQuickRedirect, false, 29593, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>((if (force) 1 else 0).toByte()), this, changeQuickRedirect, false, 29593, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
        } else {
            // Both stops share one try: if recorder.stop throws, the pipeline is not stopped and
            // onStop is skipped. The error goes out with only a message, so what and extra take
            // their -1 defaults.
            try {
                recorder?.stop()
                pipeline?.stopRecording(force)
                listener?.onStop()
            } catch (e: RuntimeException) {
                e.ensureNotReachHere()
                listener?.onError(message = "e :$e")
            }
        }
    }

    /**
     * release media recorder and audio recorder.
     */
    fun release() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 29595, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 29595, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            pipeline?.release()
            recorder?.release()
            // The pipeline keeps its reference after release until the next startRecord resets and
            // replaces it.
            recorder = null
        }
    }

    /**
     * The MediaRecorder argument is dropped; only the codes go to the listener.
     */
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        if (PatchProxy.isSupport(arrayOf(mr, Integer.valueOf(what), Integer.valueOf(extra)), this, changeQuickRedirect, false, 29596, arrayOf(MediaRecorder::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(mr, Integer.valueOf(what), Integer.valueOf(extra)), this, changeQuickRedirect, false, 29596, arrayOf(MediaRecorder::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)
        } else {
            listener?.onInfo(what, extra)
        }
    }

    override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
        if (PatchProxy.isSupport(arrayOf(mr, Integer.valueOf(what), Integer.valueOf(extra)), this, changeQuickRedirect, false, 29597, arrayOf(MediaRecorder::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(mr, Integer.valueOf(what), Integer.valueOf(extra)), this, changeQuickRedirect, false, 29597, arrayOf(MediaRecorder::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)
        } else {
            // message is left at its null default, unlike the stopRecord path, which sends a
            // message and leaves the codes at -1.
            listener?.onError(what, extra = extra)
        }
    }

    override fun onVolumeChanged(volume: Float) {
        if (PatchProxy.isSupport(arrayOf(volume), this, changeQuickRedirect, false, 29598, arrayOf<Class<*>>(java.lang.Float.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(volume), this, changeQuickRedirect, false, 29598, arrayOf<Class<*>>(java.lang.Float.TYPE), Void.TYPE)
        } else {
            listener?.onVolumeChanged(volume)
        }
    }

    override fun onAudioUrl(data: String) {
        if (PatchProxy.isSupport(arrayOf(data), this, changeQuickRedirect, false, 29599, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(data), this, changeQuickRedirect, false, 29599, arrayOf<Class<*>>(String::class.java), Void.TYPE)
        } else {
            // Data from the pipeline reaches the listener as onBufferPull.
            listener?.onBufferPull(data)
        }
    }


    /**
     * In onError, -1 for what or extra and null for message are the values used when the caller
     * leaves them out.
     */
    interface RecordListener {
        fun onStart()
        fun onStop()
        fun onInfo(what: Int, extra: Int)
        fun onError(what: Int = -1, message: String? = null, extra: Int = -1)
        fun onVolumeChanged(volume: Float)
        fun onBufferPull(data: String)
    }
}
