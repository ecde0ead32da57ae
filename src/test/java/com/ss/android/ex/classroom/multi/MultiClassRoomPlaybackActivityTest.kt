/*
 * Opens a multi-class replay through openReplay, using a room URL built from the BackendRule
 * server's base URL and its student id. It checks that the started intent targets
 * MultiClassRoomPlaybackActivity, builds the activity from that intent, then idles until the
 * playback SeekBar moves past zero.
 */
package com.ss.android.ex.classroom.multi

import android.widget.SeekBar
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The multi-class replay: its route opens the replay of a finished room the backend serves,
 * which plays the teacher's video on the video stand-in and moves its progress bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MultiClassRoomPlaybackActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun playsTheReplayOfAFinishedRoom() {
        val app = backend.app
        // Read from the server state so that user_id in the replay URL names the student the
        // server holds.
        val studentId = backend.server.state.student().get("student_id").asString
        MultiClassRoomPlaybackActivity.openReplay(app,
            backend.server.baseUrl() + "/room/?room_id=r5001&user_id=$studentId&user_role=2&auth_code=a1")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MultiClassRoomPlaybackActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(MultiClassRoomPlaybackActivity::class.java, intent).setup().get()
        val progress = activity.findViewById<SeekBar>(R.id.classroomPlaybackProgress)
        // The wait can end without the bar moving, so the assertion below decides the result.
        backend.idleUntil(Duration.ofMillis(500)) { progress.progress > 0 }
        assertTrue(progress.progress > 0)
    }
}
