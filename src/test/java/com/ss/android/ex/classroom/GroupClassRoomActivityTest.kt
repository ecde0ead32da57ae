package com.ss.android.ex.classroom

import android.Manifest
import android.content.Intent
import android.widget.FrameLayout
import com.google.gson.JsonObject
import com.ss.android.ex.classroom.view.VotePanelView
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import com.ss.video.rtc.oner.OnerEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * H3, the group class (room type 15): the screen joins its room on the backend replacement and the
 * RTC stand-in, and a team vote the teacher starts in the room's channel reaches the vote
 * presenter, which opens the vote panel over the courseware.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupClassRoomActivityTest {
    @get:Rule val backend = BackendRule()
    private var screen: ActivityController<GroupClassRoomActivity>? = null

    @Before
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun stop() {
        // leaving the screen leaves the room and closes its signal channel
        screen?.pause()?.stop()?.destroy()
        OnerEngine.destroy()
    }

    @Test
    fun joinsTheGroupRoomAndOpensTheTeamVote() {
        val studentId = backend.server.state.student().get("student_id").asString
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupClassRoomActivity::class.java)
            .putExtra("url", backend.server.baseUrl() + "/room/?room_id=r5005&user_id=$studentId&user_name=Kid")
        val activity = Robolectric.buildActivity(GroupClassRoomActivity::class.java, intent).setup().also { screen = it }.get()
        val topLevel = activity.findViewById<FrameLayout>(R.id.courseWareTopLevelArea)
        runUntil { activity.findViewById<android.view.View>(R.id.loadingGroup).visibility != android.view.View.VISIBLE }

        val vote = JsonObject().apply {
            addProperty("control_type", 1)
            addProperty("interaction_type", 7)
            addProperty("interaction_id", "vote-1")
            addProperty("data", "{\"data\":[{\"sequence\":1,\"option_name\":\"Red\"},{\"sequence\":2,\"option_name\":\"Blue\"}]}")
        }
        backend.server.state.list("channel_messages").add(JsonObject().apply {
            addProperty("channel_id", "c5005")
            addProperty("room_id", "r5005")
            addProperty("msg_id", "cm-vote-1")
            addProperty("msg_type", 40)
            addProperty("content", vote.toString())
            addProperty("create_time", System.currentTimeMillis())
        })
        runUntil { (0 until topLevel.childCount).any { topLevel.getChildAt(it) is VotePanelView } }
        assertEquals(1, (0 until topLevel.childCount).count { topLevel.getChildAt(it) is VotePanelView })
    }

    private fun runUntil(done: () -> Boolean) {
        backend.idleUntil(Duration.ofMillis(500), done = done)
        assertTrue("timed out", done())
    }
}
