package com.ss.android.ex.classroom

import android.Manifest
import android.content.Intent
import android.widget.TextView
import com.google.gson.JsonParser
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import com.ss.video.rtc.oner.LoopbackChannels
import com.ss.video.rtc.oner.OnerEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * H1, the 1v1 live class: the screen opens for a room the backend serves, checks the room, joins
 * the room's channel on the RTC stand-in and shows the teacher's chat line in its chat footer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassRoomActivityTest {
    @get:Rule val backend = BackendRule()
    private var screen: ActivityController<ClassRoomActivity>? = null

    @After
    fun stop() {
        // leaving the screen leaves the room and closes its signal channel
        screen?.pause()?.stop()?.destroy()
        OnerEngine.destroy()
    }

    @Test
    fun entersTheRoomJoinsItsChannelAndShowsTheTeachersChatLine() {
        val app = backend.app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        backend.server.state.list("messages").add(JsonParser.parseString(
            """{"room_id":"r5002","msg_id":"m1","content":"Hello Tom","msg_type":1,"time":1,"user":{"user_id":"t1","user_role":1,"user_name":"Anna","user_avatar":""}}"""))
        val intent = Intent(app, ClassRoomActivity::class.java)
            .putExtra("room_id", "r5002").putExtra("class_id", "5002").putExtra("user_id", "7")
            .putExtra("user_role", 2).putExtra("user_name", "Tom").putExtra("auth_code", "auth-1")
        val activity = Robolectric.buildActivity(ClassRoomActivity::class.java, intent).setup().also { screen = it }.get()
        backend.idleUntil(timeoutMs = 5_000) { LoopbackChannels.users("c5002").contains("7") }
        assertTrue(LoopbackChannels.users("c5002").contains("7"))
        assertEquals(listOf("Hello Tom"), chatLines(activity))
    }

    private fun chatLines(activity: ClassRoomActivity): List<String> =
        listOf(R.id.rollingMessageLayout1, R.id.rollingMessageLayout2)
            .map { activity.findViewById<android.view.View>(it).findViewById<TextView>(R.id.tvContent).text.toString() }
            .filter { it.isNotBlank() }
}
