/*
 * Holds MediaRecorder settings, defaulting to microphone input, MPEG-4 output, AMR-NB encoding and
 * a freshly created record file path.
 */
package com.ss.android.ex.media.audio.recorder

import android.media.MediaRecorder

data class RecordConfig(
    @JvmField val audioSource: Int = MediaRecorder.AudioSource.MIC,
    @JvmField val outputFormat: Int = MediaRecorder.OutputFormat.MPEG_4,
    @JvmField val audioEncoder: Int = MediaRecorder.AudioEncoder.AMR_NB,
    @JvmField val outputFilePath: String = createRecordFile(createFileName(outputFormat)).absolutePath,
)
