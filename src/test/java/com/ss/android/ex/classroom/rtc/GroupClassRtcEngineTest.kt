/*
 * One GroupClassRtcEngine joins the class channel class-7 and the team channel team-7 as
 * student-1, and its preview listener logs every callback as a string in events. A separate
 * MultiRoomEngine in the same process then acts as the teacher: it joins class-7, turns off local
 * audio and leaves. The main looper is idled after each step so that callbacks are delivered
 * before the next step runs. OnerEngine.destroy in tearDown clears the shared engine state.
 */
package com.ss.android.ex.classroom.rtc

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.ss.android.ex.apputil.AppContext
import com.ss.video.rtc.oner.OnerEngine
import com.ss.video.rtc.oner.handler.OnerEngineHandler
import com.ss.video.rtc.oner.multiengine.MultiRoomEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * Joining a group class on the RTC stand-in: the class's engine joins the class channel and a
 * teacher engine in the same process joins, mutes and leaves; the classroom's listener hears each
 * step. The team channel starts with remote audio muted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupClassRtcEngineTest {

    /**
     * Written only by the listener, in callback order; the last assertion compares it as an
     * ordered list.
     */
    private val events = mutableListOf<String>()

    @After
    fun tearDown() = OnerEngine.destroy()

    @Test
    fun studentJoinsClassAndSeesTeacherJoinMuteAndLeave() {
        val context = RuntimeEnvironment.getApplication()
        // AppContext is set up before the engine is constructed.
        AppContext.init(context)
        val rtc = GroupClassRtcEngine(context)
        rtc.initEngine("app-1", true)
        rtc.setPreviewListener(object : RtcEventHandler {
            override fun onJoinChannelSuccess(rtcChannel: String, uid: String, elapsed: Int) { events += "joined $rtcChannel $uid" }
            override fun onUserJoined(rtcChannel: String, uid: String, elapsed: Int) { events += "user $uid" }
            override fun onUserMuteAudio(rtcChannel: String, uid: String, muted: Boolean) { events += "mute $uid $muted" }
            override fun onUserOffline(rtcChannel: String, uid: String, reason: Int) { events += "offline $uid" }
        })
        rtc.joinRoom("token-s", "class-7", "student-1")
        rtc.joinTeam("token-t", "team-7", "student-1")
        idle()
        assertTrue(events.containsAll(listOf("joined class-7 student-1", "joined team-7 student-1")))
        // Checked before any teacher exists: the team room already reports teacher-1 as muted.
        assertTrue(rtc.teamRoom.isAudioMuted("teacher-1"))

        // Its handler overrides nothing, because only the student's listener is under test.
        val teacher = MultiRoomEngine(context, "app-1", object : OnerEngineHandler() {})
        val teacherRoom = teacher.createRtcRoom("token-t", "class-7", "teacher-1")
        teacherRoom.joinChannel()
        idle()
        // Turning off local audio on the teacher's engine reaches the student as the event mute
        // teacher-1 true.
        teacher.enableLocalAudio(false)
        idle()
        teacherRoom.leaveChannel()
        idle()
        // drop(2) skips the two joined lines checked earlier; after that, exactly user, mute and
        // offline must follow in that order, and any extra event breaks the equality.
        assertEquals(listOf("user teacher-1", "mute teacher-1 true", "offline teacher-1"), events.drop(2))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
