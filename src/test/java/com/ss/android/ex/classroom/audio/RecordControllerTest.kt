package com.ss.android.ex.classroom.audio

import android.app.Activity
import android.os.Looper
import com.bytedance.sdk.bridge.subscribe.BridgeHost
import com.bytedance.sdk.bridge.subscribe.BridgeProvider
import com.bytedance.sdk.bridge.subscribe.c_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A slide voice answer: the recorder's PCM goes out as numbered segments, and a normal stop
 * still delivers what the collector flushes at the end, before the stop callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordControllerTest {

    /** A source whose stop works like the microphone recorder's: the collector flushes, then ends. */
    private class CollectorSource : AudioRecordSource {
        private var target: AudioRecordListener? = null
        val collector = object : Base64PcmCollector(500L) {
            override fun onDataChunk(base64Data: String) { target?.onDataChunk(base64Data) }
            override fun onVolumeChanged(volume: Float) { target?.onVolumeChanged(volume) }
            override fun onRecordEnd() { target?.onRecordEnd() }
        }
        override fun startRecording(timeoutMs: Long) {}
        override fun setListener(listener: AudioRecordListener) { target = listener }
        override fun stopRecording() { collector.getQualityLevel() }
    }

    private val host = object : BridgeHost {
        override fun getActivity(): Activity? = null
        override fun register(provider: BridgeProvider) {}
        override fun a(result: c_2?) {}
    }

    @Test
    fun aNormalStopDeliversTheLastFlushedSegmentBeforeTheStop() {
        val source = CollectorSource()
        val controller = RecordController(source)
        val events = mutableListOf<String>()
        controller.startRecording(10_000, RecordSession("q1", "a1", host), object : RecordCallback {
            override fun onLevel(level: Float) {}
            override fun onSegment(session: RecordSession, base64Data: String) { events.add("segment ${session.seqNo}") }
            override fun onStopped(session: RecordSession) { events.add("stopped ${session.seqNo}") }
        })
        // the first block goes out at once, the second waits in the collector until the stop
        source.collector.addPCMData(ByteArray(320) { 1 }, 320)
        shadowOf(Looper.getMainLooper()).idle()
        source.collector.addPCMData(ByteArray(320) { 2 }, 320)
        controller.finishQuestion("q1", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("segment 1", "segment 2", "stopped 2"), events)
    }
}
