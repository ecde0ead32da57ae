/*
 * Records PCM audio from AudioRecord into a WAVE file while handing each chunk read, as Base64, to
 * an optional callback and reporting a normalized volume. Construction sizes and configures
 * AudioRecord, prepare() creates the file and writes its header, and start() begins recording on
 * the io pool. Then each periodic notification, unless externalReading is set, calls
 * readAudioData, which appends bytes, counts them in dataLength and raises maxAmplitude; a monitor
 * thread polls that peak every 100 ms, and stopRecording() writes the final sizes into the header.
 * prepare, start and stopRecording turn `state` to ERROR if called out of this order.
 */
package com.ss.android.ex.media.audio.recorder

import android.media.AudioFormat
import android.media.AudioRecord
import android.os.SystemClock
import android.util.Base64
import com.dallaren.android.ensureNotReachHere
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.ex.admin.AdminStore
import com.ss.android.ex.media.audio.AudioUrlCallback
import com.ss.android.ex.media.audio.WavHeaderWriter
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

/**
 * volumeListener receives a value from 0 to 1 about every 100 ms while recording;
 * audioDataListener receives each chunk read, Base64-encoded.
 */
class WavAudioRecorder constructor(
        private val config: AudioRecordConfig = AudioRecordConfig(),
        val volumeListener: VolumeListener? = null,
        private val audioDataListener: AudioUrlCallback? = null) {

    private lateinit var audioRecord: AudioRecord
    private var filePath: String? = null
    private var outputFile: RandomAccessFile? = null

    private var bufferSize: Int = 0
    lateinit var buffer: ByteArray

    // Frames between periodic position notifications.
    private var framePeriod: Int = 0
    /**
     * 16 when the format is ENCODING_PCM_16BIT, otherwise 8; only 16-bit data feeds maxAmplitude.
     */
    private var bitsPerSample: Short = 0
    /**
     * 1 only for CHANNEL_CONFIGURATION_MONO; any other channel config counts as 2.
     */
    private var channelCount: Short = 1

    // Number of audio data bytes written to the WAVE file.
    var dataLength: Int = 0
    // When set, periodic notifications do not read audio data.
    val externalReading = AdminStore.instance.isVoiceDebug()

    /**
     * Wall-clock time recording began; stopRecording subtracts it to get the duration in seconds.
     */
    private var startTime = 0L

    /**
     * Highest sample magnitude seen since getMaxAmplitude last cleared it; written on the
     * notification thread and read by the volume monitor, hence volatile.
     */
    @Volatile
    private var maxAmplitude = 0

    private val TAG = "ExAudioRecord"
    /**
     * Read and written from the caller, the io pool, the notification callback and the monitor
     * loop, hence volatile.
     */
    @Volatile
    var state = RecorderState.IDLE


    /**
     * Returns the configured instance of {@link AudioRecord} of the recorder
     */
    fun getAudioRecord() = audioRecord

    /**
     * AudioRecord calls onPeriodicNotification every framePeriod frames once recording runs; no
     * marker is set here, so onMarkerReached does nothing.
     */
    private val positionListener = object : AudioRecord.OnRecordPositionUpdateListener {
        override fun onPeriodicNotification(recorder: AudioRecord) {
            if (!externalReading) {
                readAudioData()
            }
        }

        override fun onMarkerReached(recorder: AudioRecord) {
        }
    }

    /**
     * Reads at most one period, buffer.size bytes; a zero or negative result, as AudioRecord error
     * codes are negative, leaves the file, counter and peak untouched. Otherwise the bytes go to
     * the listener, then to the file, then into dataLength and the peak scan.
     */
    fun readAudioData() {
        // Only the readResult bytes just read are encoded, written and counted below.
        val readResult = audioRecord.read(buffer, 0, buffer.size)
        try {
            RecordReporter.report(TAG, "onPeriodicNotification readResult " + readResult)
            if (readResult <= 0) {
                return
            }
            encodeAndNotify(buffer, readResult)
            outputFile?.write(buffer, 0, readResult)
            dataLength += readResult
            // Each pair of bytes is one 16-bit sample, so 3840 bytes give 1920 samples and an odd
            // trailing byte is skipped. For 8-bit data maxAmplitude stays 0 and the monitor
            // reports silence.
            if (bitsPerSample == 16.toShort()) {
                for (i in 0 until readResult / 2) {
                    val curSampleAmplitude = sampleAmplitude(buffer[i * 2], buffer[i * 2 + 1])
                    if (curSampleAmplitude > maxAmplitude) {
                        maxAmplitude = curSampleAmplitude
                    }
                }
            }
        } catch (e: IOException) {
            e.ensureNotReachHere()
            RecordReporter.report(TAG, "Error occured in updateListener, recording is aborted " + e.message)
        }

    }

    /**
     * Runs configure during construction, so a bad config leaves state ERROR instead of throwing.
     */
    init {
        configure(config.audioSource, config.sampleRate, config.channelConfig, config.audioFormat)
    }

    /**
     * For 16000 Hz with a timerInterval of 120, framePeriod is 1920 frames; for 16-bit mono
     * bufferSize is 1920 * 2 * 16 * 1 / 8 = 7680 bytes, twice the 3840 bytes of one period.
     */
    private fun configure(audioSource: Int, sampleRate: Int, channelConfig: Int, audioFormat: Int) {
        try {
            bitsPerSample = (if (audioFormat == AudioFormat.ENCODING_PCM_16BIT) 16 else 8)
            channelCount = (if (channelConfig == AudioFormat.CHANNEL_CONFIGURATION_MONO) 1 else 2)
            framePeriod = sampleRate * config.timerInterval / 1000
            bufferSize = framePeriod * 2 * bitsPerSample * channelCount / 8
            // If the platform minimum is larger, the buffer is raised to it and framePeriod
            // recomputed as half the frames it holds, keeping the two-period ratio.
            if (bufferSize < AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)) {
                bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
                framePeriod = bufferSize / (2 * bitsPerSample * channelCount / 8)
            }
            RecordReporter.report(TAG, "bufferSize $bufferSize,framePeriod $framePeriod,getMinBufferSize ${AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)}")
            audioRecord = AudioRecord(audioSource, sampleRate, channelConfig, audioFormat,
                    bufferSize)
            audioRecord.setRecordPositionUpdateListener(positionListener)
            audioRecord.positionNotificationPeriod = framePeriod
            filePath = config.filePath
            maxAmplitude = 0
            // INITIALIZING is the only state from which prepare() proceeds.
            state = RecorderState.INITIALIZING
        } catch (e: Throwable) {
            e.ensureNotReachHere()
            RecordReporter.report(TAG, "init AudioRecord error :" + e)
            state = RecorderState.ERROR
        }
    }

    /**
     * Creates missing directories and the file, opens it and writes the WAVE header so audio bytes
     * follow it; only after all of that is state PREPARE.
     */
    fun prepare() {
        try {
            if (state != RecorderState.INITIALIZING) {
                RecordReporter.report(TAG, "prepare() method called on illegal currentState mState " + state)
                // release() sets RELEASE, which the next line overrides with ERROR.
                release()
                state = RecorderState.ERROR
            } else {
                val audioRecordState = audioRecord.state
                // AudioRecord can be constructed without throwing yet not reach STATE_INITIALIZED,
                // so its own state is checked too.
                if (filePath == null || audioRecordState != AudioRecord.STATE_INITIALIZED) {
                    RecordReporter.report(TAG, "prepare() method called on uninitialized recorder state " + audioRecordState)
                    state = RecorderState.ERROR
                } else {
                    val file = File(filePath)
                    val parentFile = file.parentFile
                    if (!parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    outputFile = RandomAccessFile(filePath, "rw")
                    WavHeaderWriter.writeWavHeader(outputFile!!, channelCount, config.sampleRate, bitsPerSample)
                    // One period of audio: 1920 frames * 2 bytes * 1 channel = 3840 bytes in the
                    // example above, half of bufferSize.
                    buffer = ByteArray(framePeriod * bitsPerSample / 8 * channelCount)
                    state = RecorderState.PREPARE
                }
            }
        } catch (e: Throwable) {
            e.ensureNotReachHere()
            RecordReporter.report(TAG, "prepare() method error " + e.message)
            state = RecorderState.ERROR
        }

    }

    /**
     * Returns at once; the state check and startRecording run later on an io thread, holding the
     * same lock as release().
     */
    fun start() {
        RecordReporter.report(TAG, "start")
        PrekThreadPool.io().execute {
            // Under the recorder's lock, so a release in between cannot be missed.
            synchronized(this) { try {
                if (state == RecorderState.PREPARE) {
                    // Reset before recording begins so the header sizes cover only this session.
                    dataLength = 0
                    audioRecord.startRecording()
                    state = RecorderState.STARTED
                    // Started after state becomes STARTED, since the monitor loop exits as soon as
                    // state differs.
                    startVolumeMonitor()
                    startTime = System.currentTimeMillis()
                } else {
                    RecordReporter.report(TAG, "start() called on illegal state, mState"+ state )
                    state = RecorderState.ERROR
                }
            } catch (e: Throwable) {
                RecordReporter.report(TAG, "start() error")
                e.ensureNotReachHere()
            } }
        }
    }


    /**
     * Returns the recording length in whole seconds, or 0 when not recording, when closing fails,
     * or when the file is empty.
     */
    fun stopRecording(printLog: Boolean = true): Int {
        if (printLog) {
            RecordReporter.report(TAG, "stop")
        }
        return if (isRecording()) {
            try {
                audioRecord.stop()
                state = RecorderState.STOPPED
                outputFile?.let {
                    it.seek(4) // Write size to RIFF header
                    // 36 + data bytes is the RIFF size for a 44-byte header; reverseBytes turns
                    // writeInt's big-endian output into the little-endian order WAVE uses. 32000
                    // data bytes give 32036 here.
                    it.writeInt(Integer.reverseBytes(36 + dataLength))

                    // Write size to Subchunk2Size field
                    it.seek(40)
                    it.writeInt(Integer.reverseBytes(dataLength))
                    it.close()
                }
            } catch (e: Throwable) {
                RecordReporter.report(TAG, "I/O exception occured while closing output file")
                e.ensureNotReachHere()
                state = RecorderState.ERROR
                return 0
            }
            state = RecorderState.STOPPED
            val file = File(filePath)
            var recorderTime = 0
            // An empty file is deleted and reported as 0 seconds; otherwise 5400 ms of recording
            // yields 5.
            if (file.exists() && file.isFile) {
                if (file.length() == 0L) {
                    file.delete()
                } else {
                    recorderTime = (System.currentTimeMillis() - startTime).toInt() / 1000
                }
            }
            recorderTime
        } else {
            if (printLog) {
                RecordReporter.report(TAG, "stop() called on illegal currentState mState $state")
            }
            // Calling stop while not STARTED marks ERROR.
            state = RecorderState.ERROR
            0
        }
    }


    /**
     * 返回一个周期读取的记录的音频最大的音量
     * Returns the largest amplitude sampled since the last call to this method.
     *
     * @return returns the largest amplitude since the last call, or 0 when not in recording state.
     */
    fun getMaxAmplitude(): Int {
        // Read-and-clear, so each call returns the peak since the previous one.
        if (state == RecorderState.STARTED) {
            val result = maxAmplitude
            maxAmplitude = 0
            return result
        } else {
            return 0
        }
    }


    fun startVolumeMonitor() {
        PrekThreadPool.common().execute {
            while (state == RecorderState.STARTED) {
                // Scales the peak by 13 / 32767 and caps at 1: a peak of 1260 gives about 0.5, and
                // any peak of 2521 or more gives 1.
                val norm = 13 * getMaxAmplitude() / Short.MAX_VALUE.toFloat()
                val value = Math.min(1f, norm)
                volumeListener?.onVolumeChanged(value)
                // State is checked before each 100 ms wait, so the loop ends within one sleep
                // after recording stops.
                SystemClock.sleep(100)
            }
        }
    }


    /**
     * Encodes only the first length bytes, and only while STARTED; Base64.DEFAULT inserts line
     * breaks into longer strings.
     */
    private fun encodeAndNotify(data: ByteArray, length: Int) {
        if (isRecording()) {
            val base64String = String(Base64.encode(data, 0, length, Base64.DEFAULT), Charsets.UTF_8)
            audioDataListener?.onAudioUrl(base64String)
        }
    }

    /**
     * Shares its lock with start()'s queued block, so the two cannot interleave.
     */
    @Synchronized
    fun release() {
        // When recording, stopping keeps the file. In any other state, including STOPPED after
        // stopRecording, the file is closed and deleted, so it must be used before release().
        if (isRecording()) {
            stopRecording()
        } else {
            try {
                outputFile?.close()
            } catch (e: IOException) {
                e.ensureNotReachHere()
                RecordReporter.report(TAG, "I/O exception occured while closing output file mState $state")
            }
            filePath?.let { File(it).delete() }
        }
        // Runs on both paths. RELEASE keeps a start still queued on the io pool from recording.
        audioRecord.release()
        state = RecorderState.RELEASE
    }

    private fun isRecording() : Boolean{
        return state == RecorderState.STARTED
    }

    /**
     * Closes and deletes the output file.
     */
    fun reset() {
        // Leaves filePath null, which prepare() treats as an error.
        outputFile?.close()
        File(filePath).delete()
        filePath = null
    }

    // Combines two little-endian bytes into one 16-bit sample value and returns its magnitude.
    private fun sampleAmplitude(byte1: Byte, byte2: Byte): Int {
        // The low byte is masked to 0..255 and the high byte keeps its sign: bytes 0x00 and 0x80
        // give -32768, magnitude 32768.
        return Math.abs((byte1.toInt() and 0xFF) or (byte2.toInt() shl 8))
    }

    /**
     * No method leads from ERROR or RELEASE back to a recording state: prepare, start and
     * stopRecording turn any unexpected state into ERROR, and release() sets RELEASE.
     */
    enum class RecorderState {
        IDLE, INITIALIZING, PREPARE,
        STARTED, PAUSED, STOPPED,
        RELEASE, ERROR
    }
}
