/*
 * Implements AudioRecordSource with an AudioCaptureRecorder whose processor is a
 * Base64PcmCollector with a 500 ms interval. It forwards the collector's chunk, volume and end
 * callbacks to the current listener, and drops them while none is set. startRecording initialises
 * and then starts the recorder, and stopRecording stops and then uninitialises it.
 */
package com.ss.android.ex.classroom.audio

class AudioRecordController : AudioRecordSource {

    /**
     * 录音数据回调
     */
    private var listener: AudioRecordListener? = null
    private val recorder = AudioCaptureRecorder(object : Base64PcmCollector(500L) {
        override fun onDataChunk(base64Data: String) {
            listener?.onDataChunk(base64Data)
        }

        override fun onVolumeChanged(volume: Float) {
            listener?.onVolumeChanged(volume)
        }

        override fun onRecordEnd() {
            listener?.onRecordEnd()
        }
    })

    override fun startRecording(timeoutMs: Long) {
        recorder.init(1)
        // timeoutMs is narrowed with toInt, so values beyond Int range wrap.
        recorder.startRecording(null, 1.0, 0, timeoutMs.toInt())
    }

    override fun setListener(listener: AudioRecordListener) {
        this.listener = listener
    }

    override fun stopRecording() {
        recorder.stopRecording()
        recorder.unInit()
    }
}
