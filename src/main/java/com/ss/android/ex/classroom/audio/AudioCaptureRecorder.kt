/*
 * An AudioRecorder whose constructor overwrites the recorder's class-wide stream type and channel
 * configuration values.
 */
package com.ss.android.ex.classroom.audio

import com.ss.android.ttve.audio.AudioProcessor
import com.ss.android.ttve.audio.AudioRecorder

class AudioCaptureRecorder(audioCaller: AudioProcessor) : AudioRecorder(audioCaller) {
    init {
        AudioRecorder.streamType = 3
        AudioRecorder.channelConfig = 1
    }
}
