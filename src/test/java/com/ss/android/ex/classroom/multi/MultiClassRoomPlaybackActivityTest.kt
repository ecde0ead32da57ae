package com.ss.android.ex.classroom.multi

import android.os.Looper
import android.widget.SeekBar
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * I2, the multi-class replay: its route opens the replay of a finished room the backend serves,
 * which plays the teacher's video on the video stand-in and moves its progress bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MultiClassRoomPlaybackActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty("exkid.api.base_url", server.baseUrl())
        AppContext.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("exkid.api.base_url")
    }

    @Test
    fun playsTheReplayOfAFinishedRoom() {
        val app = RuntimeEnvironment.getApplication()
        val studentId = server.state.student().get("student_id").asString
        MultiClassRoomPlaybackActivity.openReplay(app,
            server.baseUrl() + "/room/?room_id=r5001&user_id=$studentId&user_role=2&auth_code=a1")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MultiClassRoomPlaybackActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(MultiClassRoomPlaybackActivity::class.java, intent).setup().get()
        val progress = activity.findViewById<SeekBar>(R.id.classroomPlaybackProgress)
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (progress.progress > 0) break
            Thread.sleep(50)
        }
        assertTrue(progress.progress > 0)
    }
}
