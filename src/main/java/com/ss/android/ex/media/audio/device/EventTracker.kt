package com.ss.android.ex.media.audio.device

import com.ss.android.ex.log.ExLog
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

internal object EventTracker {
    private var sessionId: String? = null
    private var seq = AtomicInteger()
    private var subSeq = AtomicInteger()
    /**
     * log a single event
     */
    fun logEvent(msg: String, event: String = "play", type: Int = 0) {
        try {
            val params = JSONObject().apply {
                put("param", msg)
            }
            TrackerManagerDelegator.trackEvent(event,  type, params = params)
            ExLog.d(event, "$event $params")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * log named event
     */
    fun logNamedEvent(name: String, msg: String, event: String = "play",
            type: Int = 0) {
        try {
            val params = JSONObject().apply {
                put("param", msg)
                put("name", name)
                // getId() must run before getSeq(): starting a new session bumps seq, so both
                // values belong to the same session.
                put("id", getId())
                put("seq", getSeq())
                // Because a new session resets subSeq to 0, the first named event of a session
                // gets subSeq 1.
                put("subSeq", subSeq.incrementAndGet())
                put("threadName", Thread.currentThread().name)
            }
            TrackerManagerDelegator.trackEvent(event, type, params = params)
            ExLog.d(event, "$event $params")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the current session id so the next getId() starts a new session.
     */
    fun resetSession() {
        sessionId = null
    }

    /**
     * get current session id, starting a new session if there is none
     */
    fun getId(): String {
        sessionId?.let {
            return it
        }
        val id = UUID.randomUUID().toString()
        // Each new session gets the next seq number, so seq and subSeq order events across and
        // within sessions.
        seq.incrementAndGet()
        subSeq.set(0)
        sessionId = id
        return id
    }

    /**
     * get the current session sequence number
     */
    fun getSeq(): Int {
        return seq.get()
    }
}
