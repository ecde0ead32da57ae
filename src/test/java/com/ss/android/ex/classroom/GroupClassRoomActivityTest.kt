package com.ss.android.ex.classroom

import android.view.View
import android.widget.FrameLayout
import com.google.gson.JsonObject
import com.ss.android.ex.classroom.view.VotePanelView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The group class (room type 15), entered from its home card: the launch screen routes the
 * class's url to the group room, which joins its room and team on the backend replacement and the
 * RTC stand-in; a team vote the teacher starts in the room's channel opens the vote panel over the
 * courseware, and the option the child taps reaches the backend as the team's answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupClassRoomActivityTest {
    @get:Rule val backend = BackendRule()
    private var screen: ActivityController<GroupClassRoomActivity>? = null

    @After
    fun stop() {
        // leaving the screen leaves the room and closes its signal channel
        screen?.pause()?.stop()?.destroy()
        OnerEngine.destroy()
    }

    @Test
    fun joinsTheGroupRoomAndSendsTheTeamVote() {
        screen = backend.nextController(backend.enterClass(5005), GroupClassRoomActivity::class.java)
        val activity = screen!!.get()
        val topLevel = activity.findViewById<FrameLayout>(R.id.courseWareTopLevelArea)
        runUntil { activity.findViewById<View>(R.id.loadingGroup).visibility != View.VISIBLE }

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
        val panels = { (0 until topLevel.childCount).map { topLevel.getChildAt(it) }.filterIsInstance<VotePanelView>() }
        runUntil { panels().isNotEmpty() }
        assertEquals(1, panels().size)
        panels().single().findViewById<View>(R.id.flVoteOption2).performClick()
        val answers = { backend.server.state.find("rooms", "room_id", "r5005").getAsJsonArray("interactions") }
        runUntil { answers()?.size() == 1 }
        val answer = answers().single().asJsonObject
        assertEquals("vote-1", answer.get("interaction_id").asString)
        assertEquals("team-r5005", answer.get("team_id").asString)
        assertEquals(2, answer.get("value").asInt)
    }

    private fun runUntil(done: () -> Boolean) {
        backend.idleUntil(Duration.ofMillis(500), done = done)
        assertTrue("timed out", done())
    }
}
