package com.ss.android.ex.media.audio.recorder

import android.media.AudioFormat
import com.ss.android.ex.admin.AppDirs
import java.io.File

/**
 * audio record config
 */
data class AudioRecordConfig(
        val channelConfig: Int = 2,
        val sampleRate: Int = 16000,
        val audioSource: Int = 7,
        val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT,
        val timerInterval: Int = 120,
        val filePath: String = File(
                AppDirs.mediaDir,
                System.currentTimeMillis().toString() + ".wav"
        ).absolutePath)
