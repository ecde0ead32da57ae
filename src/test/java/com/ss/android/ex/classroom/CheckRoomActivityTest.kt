package com.ss.android.ex.classroom

import android.content.Intent
import com.ss.android.exo.kid.backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * H2, the room check: the screen checks the room at the backend, then opens the live class for a
 * live room and the recorded class for a recorded one (room type 13); a room the backend refuses
 * is asked for once more, then the screen shows the error and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckRoomActivityTest {
    @get:Rule val backend = BackendRule()

    private fun check(roomId: String): String? = open(roomId).let { shadowOf(it).nextStartedActivity?.component?.className }

    private fun open(roomId: String): CheckRoomActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckRoomActivity::class.java)
            .putExtra("room_id", roomId).putExtra("user_id", "7").putExtra("user_name", "Tom")
            .putExtra("auth_code", "auth-1")
        val activity = Robolectric.buildActivity(CheckRoomActivity::class.java, intent).setup().get()
        backend.idleUntil(Duration.ofMillis(100), 5_000) { activity.isFinishing }
        return activity
    }

    @Test
    fun routesALiveRoomToTheLiveClassAndARecordedRoomToTheRecordedClass() {
        assertEquals(ClassRoomActivity::class.java.name, check("r5002"))
        assertEquals(RecordClassRoomActivity::class.java.name, check("r5004"))
    }

    @Test
    fun aRoomTheBackendRefusesTwiceClosesTheScreenWithoutEnteringAClass() {
        val activity = open("r9999")
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
