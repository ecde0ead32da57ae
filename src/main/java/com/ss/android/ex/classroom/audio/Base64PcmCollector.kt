/*
 * Buffers raw PCM from the recorder and sends it out as Base64 text in batches, while also
 * reporting a volume level based on the peak sample. addPCMData feeds both paths. Peak detection
 * runs at most once per 100 ms and reports only changed peaks. The byte buffer is flushed on the
 * first chunk, and after that once callbackInterval ms have passed. getQualityLevel flushes
 * whatever remains and then fires onRecordEnd.
 */
package com.ss.android.ex.classroom.audio

import android.os.SystemClock
import android.util.Base64
import com.ss.android.ttve.audio.AudioProcessor
import java.io.ByteArrayOutputStream
import kotlin.math.min

abstract class Base64PcmCollector(private val callbackInterval: Long) : AudioProcessor {
    private var pcmBuffer = ByteArrayOutputStream()
    private var lastFlushTime: Long = 0
    private var lastLevelTime: Long = 0
    private var lastPeak = 0

    override fun initialize(
        path: String?,
        sampleRate: Int,
        channels: Int,
        duration: Double,
        audioFormat: Int,
        audioBufferLength: Int
    ): Int {
        return 0
    }

    override fun destroy() {
        pcmBuffer.reset()
        lastFlushTime = 0
    }

    final override fun addPCMData(data: ByteArray?, size: Int): Int {
        if (data == null || size == 0) return 0

        computePeakLevel(data, size)

        pcmBuffer.write(data, 0, size)
        // A lastFlushTime of 0 means nothing has been flushed yet, or destroy has reset it, so
        // that chunk is emitted at once.
        if (lastFlushTime == 0L || SystemClock.uptimeMillis() - lastFlushTime >= callbackInterval) {
            flushToBase64()
            lastFlushTime = SystemClock.uptimeMillis()
        }
        return 0
    }

    private fun flushToBase64() {
        val pcm = pcmBuffer.toByteArray()
        pcmBuffer.reset()
        val base64 = Base64.encode(pcm, Base64.DEFAULT)
        onDataChunk(String(base64))
    }

    private fun computePeakLevel(data: ByteArray, size: Int) {
        val now = SystemClock.uptimeMillis()
        if (now - lastLevelTime < 100) return   // 每 100ms 最多计算一次
        lastLevelTime = now

        var peak = 0
        // 假设 16-bit LE PCM
        for (i in 0 until size / 2) {
            val s = toSample(data[i * 2], data[i * 2 + 1])
            if (s > peak) peak = s
        }
        if (lastPeak == peak) return
        lastPeak = peak

        // 归一化到 0.0 ~ 1.0
        val volume = min(1f, peak * 13f / 32767f)
        onVolumeChanged(volume)
    }

    abstract fun onDataChunk(base64Data: String)

    abstract fun onVolumeChanged(volume: Float)

    abstract fun onRecordEnd()

    override fun getQualityLevel(): Int {
        if (pcmBuffer.size() > 0) flushToBase64()
        pcmBuffer.reset()
        onRecordEnd()
        return 0
    }

    private fun toSample(b0: Byte, b1: Byte): Int {
        // The high byte keeps its sign, so samples span -32768..32767, and negative samples never
        // raise the peak above its start of 0.
        return (b0.toInt() and 0xFF) or (b1.toInt() shl 8)
    }
}
