/*
 * Starts the whole app through its launcher in a Robolectric sandbox, accepts the privacy dialog,
 * and checks that the time sync saves a result and that TimeSync.now() lies within 5 s of the
 * machine clock. Before the start, the test points the sync at the backend rule's time server
 * through a system property. It then listens for the broadcast that carries the saved result and
 * drives the looper and the backend until that broadcast arrives.
 */
package com.dallaren.android.time

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import com.ss.android.ex.kid.ExApplication
import com.ss.android.ex.kid.LauncherActivity
import com.ss.android.ex.ui.dialog.PrivacyDialog
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

/** The time sync: once the user consents, the start syncs the clock with the time server the setting points at. */
@RunWith(RobolectricTestRunner::class)
// a whole start in its own sandbox (the time sync starts once per process)
@Config(application = ExApplication::class, instrumentedPackages = ["com.dallaren.android.time.provider"])
class NtpTimeTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stop() {
        // Cleared after the test so this server's address does not carry over to later tests in
        // the same JVM.
        System.clearProperty("exkid.ntp.address")
    }

    @Test
    fun theStartSyncsTheClockWithTheTimeServer() {
        // Set before the launcher is built, so the address is already in place when consent starts
        // the sync.
        System.setProperty("exkid.ntp.address", backend.server.ntpAddress())
        var saved: NetTimeResult? = null
        backend.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                saved = intent.getSerializableExtra("intent_extra_result") as NetTimeResult
            }
        }, IntentFilter("ACTION_ON_TIME_SAVED"), Context.RECEIVER_NOT_EXPORTED)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as PrivacyDialog).findViewById<View>(R.id.tvRightButton).performClick()
        // Runs the looper and the backend until the receiver has stored a result; if the wait ends
        // without one, the next assertion fails with "no time sync".
        backend.idleUntil { saved != null }
        assertNotNull("no time sync", saved)
        // the server answers with this machine's clock
        assertTrue("now ${TimeSync.now()}", abs(TimeSync.now() - System.currentTimeMillis()) < 5000)
        launcher.get().finish()
    }
}
