package com.ss.android.ex.classroom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ss.android.ex.kid.LaunchFlowTest
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import com.ss.video.rtc.oner.LoopbackChannels
import com.ss.video.rtc.oner.OnerDefines
import com.ss.video.rtc.oner.OnerEngine
import com.ss.video.rtc.oner.handler.OnerEngineHandler
import com.ss.video.rtc.oner.multiengine.MultiRoomEngine
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tt.exkid.Common
import java.lang.reflect.Modifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.google.gson.JsonParser
import com.ss.android.ex.classroom.chat.ChatDialog
import com.ss.android.ex.classroom.ime.EmotionMainFragment
import com.ss.android.ex.classroom.view.StimulusBoxView
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The 1v1 live class entered from the class card's data: the dispatcher routes the seeded 1v1
 * room here, the screen joins its channel and shows the teacher's chat line; a line typed in the chat
 * dialog's input panel (its emoji page opened) reaches the backend and shows, a blank one is not sent.
 */
@RunWith(RobolectricTestRunner::class)
// the app's own start (signed in), in a sandbox of its own
@Config(application = LaunchFlowTest.SignedInApplication::class, instrumentedPackages = ["com.ss.android.ex.classroom.h1"])
class ClassRoomActivityTest {
    @get:Rule val backend = BackendRule()
    private var screen: ActivityController<ClassRoomActivity>? = null

    @After
    fun stop() {
        // leaving the screen leaves the room and closes its signal channel
        screen?.pause()?.stop()?.destroy()
        OnerEngine.destroy()
    }

    private fun enter(): ClassRoomActivity {
        val activity = backend.nextController(backend.enterClass(5002), ClassRoomActivity::class.java).also { screen = it }.get()
        runUntil { LoopbackChannels.users("c5002").size == 1 }
        return activity
    }

    @Test
    fun aLineFromTheChatInputReachesTheBackendAndShows() {
        backend.server.state.list("messages").add(JsonParser.parseString(
            """{"room_id":"r5002","msg_id":"m1","content":"Hello Tom","msg_type":1,"time":1,"user":{"user_id":"20001","user_role":1,"user_name":"Anna","user_avatar":""}}"""))
        val activity = enter()
        runUntil { chatLines(activity).contains("Hello Tom") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the footer opens the chat; its input opens the input panel, whose emoji page the child opens
        activity.findViewById<View>(R.id.rollingContent).performClick()
        val chat = ShadowDialog.getShownDialogs().filterIsInstance<ChatDialog>().single()
        chat.findViewById<View>(R.id.talk_fake_edit_tv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = activity.supportFragmentManager.findFragmentByTag("emotionMainFragment") as EmotionMainFragment
        panel.requireView().findViewById<View>(R.id.emotion_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(panel.requireView().findViewById<View>(R.id.vp_complate_emotion_layout).isShown)
        // a blank line is not sent
        panel.inputEditText.setText("   ")
        panel.sendButton.performClick()
        assertTrue(panel.isAdded)
        // a line is sent: it reaches the backend and shows in the chat, and the panel closes
        panel.inputEditText.setText("Hi Anna")
        panel.sendButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(panel.isAdded)
        runUntil { backend.server.state.list("messages").any { it.asJsonObject.get("content").asString == "Hi Anna" } }
        val list = chat.findViewById<RecyclerView>(R.id.rvChatList)
        runUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 800, 2000)
            (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tvContent)?.text.toString() == "Hi Anna" }
        }
        assertEquals(2, backend.server.state.list("messages").size())
    }

    @Test
    fun aLineSentTooSoonAfterTheLastIsKeptForTheNextPanel() {
        val activity = enter()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.rollingContent).performClick()
        val chat = ShadowDialog.getShownDialogs().filterIsInstance<ChatDialog>().single()
        chat.findViewById<View>(R.id.talk_fake_edit_tv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = activity.supportFragmentManager.findFragmentByTag("emotionMainFragment") as EmotionMainFragment
        // a listener that keeps the panel open after a send, so the child can send again at once
        val sent = mutableListOf<String>()
        var left: String? = null
        panel.emotionListener = object : EmotionMainFragment.EmotionListenerAdapter() {
            override fun onSend(data: String) { sent.add(data) }
            override fun onDismissWithText(text: String) { left = text }
        }
        panel.inputEditText.setText("Hi Anna")
        panel.sendButton.performClick()
        panel.inputEditText.setText("Hi again")
        panel.sendButton.performClick()
        // the second line is refused as too soon; the panel closes and reports it as still typed
        assertEquals(listOf("Hi Anna"), sent)
        assertEquals("Hi again", left)
    }

    @Test
    fun theTeacherIsSeenWhenTheTeacherJoins() {
        val activity = enter()
        val hint = activity.findViewById<TextView>(R.id.tvTeacherHint)
        runUntil { hint.isShown && hint.text == activity.getString(R.string.classroom_teacheronway) }
        // the teacher's engine, in this process, joins the channel and publishes video
        val teacher = MultiRoomEngine(backend.app, "exkid-rtc", object : OnerEngineHandler() {}).createRtcRoom("t", "c5002", "20001")
        teacher.setClientRole(OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER)
        teacher.joinChannel()
        backend.server.state.list("channel_messages").add(JsonObject().apply {
            addProperty("channel_id", "c5002"); addProperty("room_id", "r5002"); addProperty("msg_id", "cm-join-1")
            addProperty("msg_type", 14); addProperty("create_time", System.currentTimeMillis())
            addProperty("content", """{"user":{"user_id":"20001","user_role":1,"user_name":"Anna","user_avatar":"","attributes":{}}}""")
        })
        try {
            runUntil { OnerEngine.current()?.getRemoteCanvas("", "20001") != null }
            assertTrue(OnerEngine.current()!!.getRemoteCanvas("", "20001").view() === activity.findViewById<View>(R.id.videoTeacher))
            runUntil { !hint.isShown }
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.videoTeacher).visibility)
        } finally {
            teacher.leaveChannel()
        }
    }

    @Test
    fun aGemGiftPlaysWithTheChildsNameAndAddsToTheGems() {
        val activity = enter()
        val student = backend.server.state.student()
        val container = activity.findViewById<ViewGroup>(R.id.animationRightContainer)
        // the frame clock runs each animation through in one idle: the gift view's name is read as it leaves
        val shown = mutableListOf<String>()
        container.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {}
            override fun onChildViewRemoved(parent: View?, child: View?) {
                child?.findViewById<TextView>(R.id.tvUserName)?.let { shown.add(it.text.toString()) }
            }
        })
        // the teacher's gift signal (msg_type 8, RewardGiftMsg); a gift other than the courseware star gives gems
        backend.server.state.list("channel_messages").add(JsonObject().apply {
            addProperty("channel_id", "c5002"); addProperty("room_id", "r5002"); addProperty("msg_id", "cm-gift-1")
            addProperty("msg_type", 8); addProperty("create_time", System.currentTimeMillis())
            addProperty("content", """{"count":2,"gift_id":"gem","recv_uid":"${student.get("student_id").asString}","send_uid":"20001","uniq_key":"g1"}""")
        })
        // the gift with the child's name, then the count's animation, end and leave; the gems fly to the counter and go
        runUntil { shown.isNotEmpty() && container.childCount == 0 && activity.findViewById<View>(R.id.diamond_lead_group) == null }
        assertEquals(listOf(student.get("name").asString), shown)
        assertEquals("2", activity.findViewById<TextView>(R.id.tvJewel).text.toString())
    }

    @Test
    fun theStarBarShowsAMarkForEachInnerStepAfterTheCountShrinksAndGrows() {
        val activity = enter()
        val bar = activity.findViewById<ViewGroup>(R.id.stimulusBoxProgressView)
        // the room status heartbeats (msg_type 1) give the reward star count: 4, then 2, then 5 steps
        listOf(4, 2, 5).forEachIndexed { i, count ->
            starCount(i, count)
            runUntil { bar.childCount == count }
        }
        // 5 steps: the Unee and a mark on each of the 4 inner step boundaries
        assertEquals(5, bar.childCount)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    fun theStarBarDrawsItsFillUpToTheProgressAndItsTrackBeyond() {
        val bar = enter().findViewById<StimulusBoxView>(R.id.stimulusBoxProgressView)
        starCount(0, 4)
        runUntil { bar.childCount == 4 }
        bar.progress = 0.5f
        // the screen as the window draws it, the bar at its place
        val screen = bar.rootView.let { root -> Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) } }
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        // the bar's middle row, clear of the Unee and the step marks: the fill's green, then the track's sand
        assertEquals(0xFF70CC84.toInt(), screen.getPixel(at[0] + bar.width * 3 / 20, at[1] + bar.height / 2))
        assertEquals(0xFFCCB970.toInt(), screen.getPixel(at[0] + bar.width * 17 / 20, at[1] + bar.height / 2))
    }

    private fun starCount(i: Int, count: Int) {
        backend.server.state.list("channel_messages").add(JsonObject().apply {
            addProperty("channel_id", "c5002"); addProperty("room_id", "r5002"); addProperty("msg_id", "cm-status-$i")
            addProperty("msg_type", 1); addProperty("create_time", System.currentTimeMillis())
            // a full heartbeat: the room's status as at check-in (strings empty, doodle mode 1) with the star count
            addProperty("content", Gson().toJson(Common.RoomStatusInfo().apply {
                javaClass.fields.filter { it.type == String::class.java && !Modifier.isStatic(it.modifiers) }.forEach { it.set(this, "") }
                roomStatus = 1; usersCount = 2; doodleMode = "1"; rewardStar = """{"count":$count}"""
            }))
        })
    }

    private fun chatLines(activity: ClassRoomActivity): List<String> =
        listOf(R.id.rollingMessageLayout1, R.id.rollingMessageLayout2)
            .map { activity.findViewById<View>(it).findViewById<TextView>(R.id.tvContent).text.toString() }

    private fun runUntil(done: () -> Boolean) {
        backend.idleUntil(Duration.ofMillis(200), 15_000, done)
        assertTrue("timed out", done())
    }
}
