package com.ss.android.ex.profile

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** L1: the profile shows the child the backend holds; names saved in the editor reach the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("exkid.api.base_url")
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun profileLoadsAndTheEditedNameReachesTheBackend() {
        AppContext.init(RuntimeEnvironment.getApplication())
        System.setProperty("exkid.api.base_url", server.baseUrl())
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // the seed's child is "Mia"
        idleUntil { activity.findViewById<TextView>(R.id.tvNickname)?.text?.toString() == "Mia" }
        assertEquals("Mia", activity.findViewById<TextView>(R.id.tvNickname).text.toString())

        // debounced clicks drop taps in the first second of Robolectric's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.llEdit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val enName = activity.findViewById<View>(R.id.editEnName).findViewById<EditText>(R.id.etName)
        assertEquals("Mia", enName.text.toString())
        enName.setText("Kevin")
        // the Chinese-name row takes Chinese characters only
        activity.findViewById<View>(R.id.editCnName).findViewById<EditText>(R.id.etName).setText("米娅")
        activity.findViewById<View>(R.id.editSave).performClick()
        idleUntil { server.state.student().get("nickname").asString == "Kevin" }
        assertEquals("Kevin", server.state.student().get("nickname").asString)
        assertEquals("米娅", server.state.student().get("name").asString)
    }
}
