package com.dallaren.android.time

import com.ss.android.exo.kid.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

/** Job A1 (time sync): the app's NTP provider gets its time from the SNTP answer the setting points it at. */
@RunWith(RobolectricTestRunner::class)
class NtpTimeTest {
    private val server = BackendServer.start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("exkid.ntp.address")
    }

    @Test
    fun theNtpProviderReadsTheLocalClock() {
        System.setProperty("exkid.ntp.address", server.ntpAddress())
        val result = TimeProvider.createNtpProvider("ntp.ntsc.ac.cn").fetchTime()
        assertNotNull(result)
        assertTrue(abs(result!!.clockOffset) < 5000)
    }
}
