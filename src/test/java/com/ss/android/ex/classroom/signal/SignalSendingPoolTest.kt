/*
 * Drives SignalSendingPool on the paused main looper. send registers a message under a sequence id
 * together with a timeout runnable, and handleResponse with a sequence id stops that timer.
 * advance moves the clock by the 1000 ms timeout so that any timers still armed fire. tearDown
 * clears the pool's shared state between tests.
 */
package com.ss.android.ex.classroom.signal

import android.os.Looper
import com.tt.exkid.Common
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A sent signal times out unless its answer comes in time; a resend takes a new
 * sequence id, so only the answer to the latest attempt stops the timer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignalSendingPoolTest {

    @After
    fun tearDown() = SignalSendingPool.clear()

    private fun message(clientId: String) = Common.Message().apply { this.clientId = clientId }

    /**
     * Moves the main looper's clock forward, running posted tasks that fall due within ms, with no
     * real waiting.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun unansweredSignalTimesOutAndAnsweredOneDoesNot() {
        var lost = 0
        var answered = 0
        SignalSendingPool.send(message("c1"), "s1", true, "frontier", 1000, Runnable { lost++ })
        val item = SignalSendingPool.send(message("c2"), "s2", true, "frontier", 1000, Runnable { answered++ })
        // Only s2 is answered; s1 is left to time out.
        SignalSendingPool.handleResponse("s2")
        advance(1000)
        // Worked case: c1 timed out once (lost 1), and the answer to s2 stopped c2's timer
        // (answered 0) and stamped its first response time.
        assertEquals(1, lost)
        assertEquals(0, answered)
        assertEquals(true, item.firstResponseTime > 0)
    }

    @Test
    fun answerToAnEarlierAttemptDoesNotStopTheResend() {
        var timeouts = 0
        val msg = message("c3")
        SignalSendingPool.send(msg, "s1", false, "poll", 1000, Runnable { timeouts++ })
        // The same message sent again under a new id counts as a resend, so retryTimes is 1.
        val item = SignalSendingPool.send(msg, "s2", false, "poll", 1000, Runnable { timeouts++ })
        assertEquals(1, item.retryTimes)
        // The answer goes to the earlier id s1, so the s2 attempt stays armed and one timeout runs
        // within 1000 ms.
        SignalSendingPool.handleResponse("s1")
        advance(1000)
        assertEquals(1, timeouts)
    }
}
