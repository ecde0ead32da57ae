/*
 * Sends recording events to the monitor and the debug log, tagging each with a session id and a
 * counter. The id is created on first use and kept until resetId clears it. Each new id bumps the
 * counter, so seq counts the sessions started in this process.
 */
package com.ss.android.ex.media.audio.recorder

import com.dallaren.android.SlardarMonitorDelegator
import com.ss.android.ex.log.ExLog

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONObject

object RecordReporter {
    private var sessionId: String? = null
    private var sequence: AtomicInteger = AtomicInteger()

    fun report(name: String, msg: String, event: String = "record") {
        try {
            val params = JSONObject().apply {
                put("param", msg)
                put("name", name)
                // getId runs before getSeq, so the first event of a new session already carries
                // its incremented sequence.
                put("id", getId())
                put("seq", getSeq())
            }
            SlardarMonitorDelegator.monitorStatusAndEvent(event, 0, params, null, null)
            ExLog.d(event, "$event $params")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resetId() {
        sessionId = null
    }

    fun getId(): String {
        val curr = sessionId
        if (curr != null) return curr
        val id = UUID.randomUUID().toString()
        sequence.incrementAndGet()
        sessionId = id
        return id
    }

    fun getSeq(): Int {
        return sequence.get()
    }
}
