/*
 * Tests MultiClassRoomActivity against the in-memory BackendRule server. The first test starts the
 * screen through its launch route and builds it from the recorded intent. It then polls with
 * runUntil until the channel join, the teacher's name, the user count and the chat list all show
 * up. The second test builds the screen from an intent with only a room id, and checks that it
 * finishes during create and never joins channel c5003. After each test, stop tears down any built
 * screen and OnerEngine.destroy clears the engine singleton.
 */
package com.ss.android.ex.classroom.multi

import android.Manifest
import android.widget.TextView
import com.google.gson.JsonParser
import com.ss.android.ex.classroom.multi.chat.IMSectionView
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import com.ss.video.rtc.oner.LoopbackChannels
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
 * The multi-student live class: its route opens the screen for a multi room the backend
 * serves, which checks the room, joins the room's channel on the RTC stand-in, names the teacher
 * and shows the room's chat in its chat section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MultiClassRoomActivityTest {
    /**
     * Provides the application and the server state that each test seeds and reads.
     */
    @get:Rule val backend = BackendRule()
    /**
     * Set only by the first test; it stays null in the second, so the safe calls in stop do
     * nothing there.
     */
    private var screen: ActivityController<MultiClassRoomActivity>? = null

    @Before
    fun start() {
        // Runs before each test, so the permission is already granted when any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stop() {
        // leaving the screen leaves the room and closes its signal channel
        screen?.pause()?.stop()?.destroy()
        // Runs even when no screen was built, so engine state from one test never reaches the
        // next.
        OnerEngine.destroy()
    }

    @Test
    fun joinsTheMultiRoomNamesTheTeacherAndShowsItsChat() {
        val app = backend.app
        // Seeded before launch so the message already sits in the server state whenever room
        // r5003's chat is read; its sender name Ben is the teacher name the test expects.
        backend.server.state.list("messages").add(JsonParser.parseString(
            """{"room_id":"r5003","msg_id":"m1","content":"Hello class","msg_type":1,"time":1,"user":{"user_id":"t1","user_role":1,"user_name":"Ben","user_avatar":""}}"""))
        // Of the positional arguments, "7" is the id later looked for among the users of channel
        // c5003.
        MultiClassRoomActivity.launch(app, "r5003", "5003", 0, null, "7", 2, "Tom", "", "auth-1")
        // launch only records an intent on the application; popping it lets the test check the
        // target class and build the activity with the same extras.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MultiClassRoomActivity::class.java.name, intent.component?.className)
        // The controller is stored in screen at once, so stop can still tear it down if a later
        // assertion fails.
        val activity = Robolectric.buildActivity(MultiClassRoomActivity::class.java, intent).setup().also { screen = it }.get()
        val teacher = activity.findViewById<TextView>(R.id.tvTeacherName)
        // The join and the name can arrive in either order, so the wait covers both before the
        // name is compared.
        runUntil { LoopbackChannels.users("c5003").contains("7") && teacher.text.isNotEmpty() }
        assertEquals("Ben", teacher.text.toString())
        // the room's status counts its users (its teacher and the child)
        val subtitle = activity.findViewById<TextView>(R.id.tvSubTitle)
        // Waiting for the prefix first keeps the exact comparison from running against text shown
        // before the count arrives.
        runUntil { subtitle.text.startsWith("在线人数") }
        assertEquals("在线人数：2", subtitle.text.toString())
        val section = activity.findViewById<IMSectionView>(R.id.multi_chat_section_view)
        // runUntil asserts the condition itself, so an empty chat list fails the test here.
        runUntil { (section.mTalkRycView.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun aRoomWithoutAUserClosesBeforeJoining() {
        // Only room_id is set, with no user extras.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), MultiClassRoomActivity::class.java)
            .putExtra("room_id", "r5003")
        // Only create runs, not setup, because the screen is expected to finish inside onCreate.
        val controller = Robolectric.buildActivity(MultiClassRoomActivity::class.java, intent).create()
        assertTrue(controller.get().isFinishing)
        controller.destroy()
        // An empty user set for c5003 after destroy shows that no join happened.
        assertTrue(LoopbackChannels.users("c5003").isEmpty())
    }

    private fun runUntil(done: () -> Boolean) {
        // idleUntil can return without the condition being met, so the assertion below decides
        // pass or fail.
        backend.idleUntil(Duration.ofMillis(200), done = done)
        assertTrue("timed out", done())
    }
}
