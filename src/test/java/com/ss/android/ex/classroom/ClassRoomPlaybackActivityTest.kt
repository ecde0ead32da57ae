package com.ss.android.ex.classroom

import android.Manifest
import android.net.Uri
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.ex.webview.WebViewActivity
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The replay of a live class: the replay screen opens for a finished class the backend serves,
 * plays the teacher's video on the video engine stand-in, and the room messages recorded in the
 * class (the teacher's chat line at 2 s, a gift of 3 gems at 3 s) reach the screen at their time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassRoomPlaybackActivityTest {
    @get:Rule val backend = BackendRule()

    private fun open(roomId: String): ClassRoomPlaybackActivity {
        val app = backend.app
        ClassRoomPlaybackActivity.launch(app,
            "https://room.school.example/room/replay?room_id=$roomId&user_id=10001&auth_code=a1&user_name=Mia", false, "")
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ClassRoomPlaybackActivity::class.java, intent).setup().get()
    }

    /** Lets the main looper's clock run in steps while the network and message threads answer. */
    private fun runUntil(seconds: Long, done: () -> Boolean) = backend.idleUntil(Duration.ofMillis(200), seconds * 1000, done)

    private fun text(activity: ClassRoomPlaybackActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun chatLines(activity: ClassRoomPlaybackActivity): List<String> =
        listOf(R.id.rollingMessageLayout1, R.id.rollingMessageLayout2)
            .map { activity.findViewById<View>(it).findViewById<TextView>(R.id.tvContent).text.toString() }
            .filter { it.isNotBlank() }

    @Test
    fun replaysTheClassVideoAndItsRecordedMessagesAtTheirTime() {
        val activity = open("r5001")
        runUntil(5) { text(activity, R.id.tvTitle) == "Unit 1 Lesson 1 Hello" }
        assertEquals("Unit 1 Lesson 1 Hello", text(activity, R.id.tvTitle))

        // The replay starts once the slides are up or after its 10 s wait, then runs on the video's clock.
        runUntil(12) { text(activity, R.id.classroomPlaybackPosition).let { it.isNotEmpty() && it != "00:00" } }
        assertTrue(text(activity, R.id.classroomPlaybackPosition).matches(Regex("00:0[1-2]")))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.classroomPlaybackPlay).visibility)
        assertTrue("Hello Mia" !in chatLines(activity))

        runUntil(6) { text(activity, R.id.tvJewel) == "3" }
        assertTrue("Hello Mia" in chatLines(activity))
        assertEquals("3", text(activity, R.id.tvJewel))
    }

    @Test
    fun seekingBackStartsTheRecordedMessagesOverWithoutCountingThemTwice() {
        val activity = open("r5001")
        runUntil(25) { text(activity, R.id.tvJewel) == "3" }
        val seekBar = activity.findViewById<SeekBar>(R.id.classroomPlaybackProgress)
        seekBar.progress = 0
        activity.onStopTrackingTouch(seekBar)
        assertEquals("0", text(activity, R.id.tvJewel))
        runUntil(6) { text(activity, R.id.tvJewel) != "0" }
        assertEquals("3", text(activity, R.id.tvJewel))
    }

    /** A page's call_exp_record_classroom opens the recorded class's replay, which loads and plays. */
    @Test
    fun aRecordedClassFromTheWebBridgeReplaysOnceTheCameraIsAllowed() {
        val app = backend.app
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Router.buildRoute(app, "//web_view").withParam("key_url", "http://127.0.0.1:1/h5/page").open()
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val params = Uri.encode("{\"roomId\":\"r5001\",\"isRecord\":true,\"authCode\":\"a1\",\"uniqId\":\"u-1\"}")
        shadowOf(web.webView).webViewClient.shouldOverrideUrlLoading(web.webView,
            "nativeapp://call_exp_record_classroom?params=$params&__callback_id=1")
        val replay = Robolectric.buildActivity(ClassRoomPlaybackActivity::class.java,
            SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)).setup()
        val activity = replay.get()
        runUntil(5) { text(activity, R.id.tvTitle) == "Unit 1 Lesson 1 Hello" }
        runUntil(25) { text(activity, R.id.tvJewel) == "3" }
        assertEquals("3", text(activity, R.id.tvJewel))
        replay.pause().stop().destroy()
        web.finish()
    }

    @Test
    fun aClassNotOverYetHasNoReplayAndOffersToReload() {
        val activity = open("r5002")
        runUntil(5) { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertEquals("", text(activity, R.id.tvTitle))
    }
}
