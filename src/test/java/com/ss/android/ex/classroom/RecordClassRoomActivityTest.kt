package com.ss.android.ex.classroom

import android.os.Looper
import android.view.View
import com.google.gson.JsonObject
import com.ss.android.ex.classroom.connection.RecordClassVideoManager
import com.ss.android.ex.classroom.playback.VideoSegment
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.ui.player.ExMediaPlayerImpl
import com.ss.android.ex.ui.player.ExVideoPlayManager
import com.ss.android.ex.ui.player.view.VideoRenderView
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import com.ss.video.rtc.oner.OnerEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The recorded class (room type 13), entered from its home card: the launch screen hands the
 * room to the room check, which opens the recorded class; the screen plays the lesson's teacher
 * video on the video stand-in (prepared once), and the white board the recording switches on in the
 * room's channel reaches the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordClassRoomActivityTest {
    @get:Rule val backend = BackendRule()
    private var screen: ActivityController<RecordClassRoomActivity>? = null

    @After
    fun stop() {
        // leaving the screen leaves the room and closes its signal channel for later tests
        screen?.pause()?.stop()?.destroy()
        OnerEngine.destroy()
    }

    @Test
    fun playsTheLessonVideoAndShowsTheWhiteBoardOfTheRecording() {
        // the recorded lesson began a minute ago
        backend.server.state.find("classes", "class_id", "5004").addProperty("begin_time", System.currentTimeMillis() / 1000 - 60)
        val check = backend.next(backend.enterClass(5004), CheckRoomActivity::class.java)
        screen = backend.nextController(check, RecordClassRoomActivity::class.java)
        val activity = screen!!.get()
        runUntil { activity.presenter.recordClassManager.playbackProgressMs > 0 }

        backend.server.state.list("channel_messages").add(JsonObject().apply {
            addProperty("channel_id", "c5004")
            addProperty("room_id", "r5004")
            addProperty("msg_id", "cm-wb-1")
            addProperty("msg_type", 25)
            addProperty("content", "{\"white_board\":\"wb-1\"}")
            addProperty("create_time", System.currentTimeMillis())
        })
        runUntil { activity.findViewById<View>(R.id.flWhiteBoard).visibility == View.VISIBLE }
    }

    @Test
    fun aStallLastingTheDelayRunsTheDelayedAction() {
        val app = RuntimeEnvironment.getApplication()
        val manager = RecordClassVideoManager(JoinRoomConfig("r5004", "u1", 2, "", 13))
        var fired = 0
        manager.setDelayedAction(5_000L) { fired++ }
        manager.startPlayback(app, VideoRenderView(app), VideoSegment("v-teacher", 0, 10_000), 0)
        manager.play()
        // the player starts buffering and does not recover within the delay
        val playManager = RecordClassVideoManager::class.java.getDeclaredField("mVideoPlayManager")
            .apply { isAccessible = true }.get(manager) as ExVideoPlayManager
        val player = playManager.mPlayer as ExMediaPlayerImpl
        player.mPlayerEventListeners.forEach { it.onLoadStateChanged(player, 2) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_000))
        manager.release()
        assertEquals(1, fired)
    }

    private fun runUntil(done: () -> Boolean) {
        backend.idleUntil(Duration.ofMillis(500), done = done)
        assertTrue("timed out", done())
    }
}
