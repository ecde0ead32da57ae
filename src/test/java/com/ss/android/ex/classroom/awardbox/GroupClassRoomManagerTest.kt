package com.ss.android.ex.classroom.awardbox

import androidx.appcompat.app.AppCompatActivity
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.dispatch.SignalDispatcher
import com.ss.android.ex.classroom.rtc.ConnectionState2
import com.ss.android.ex.classroom.rtc.GroupClassRtcEngine
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.rtc.RoomEventListener
import com.ss.android.exo.kid.backend.BackendRule
import com.ss.video.rtc.oner.OnerEngine
import com.tt.exkid.Common
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * H3, the group class's room manager: joining checks the room with the backend, connects the
 * signal channel and the RTC stand-in and reports the room connected, then fetches the team.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupClassRoomManagerTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stop() {
        OnerEngine.destroy()
    }

    @Test
    fun joinsTheGroupRoomAndItsTeam() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val disposable = ExAutoDisposable().apply { bindLifecycle(activity.lifecycle) }
        val config = JoinRoomConfig.fromUrl(backend.server.baseUrl() + "/room/?room_id=r5005&user_id=" + backend.server.state.student().get("student_id").asString + "&user_name=Kid", 15)
        val manager = ClassRoomManager(activity, disposable, config, GroupClassRtcEngine(activity), SignalDispatcher(disposable))
        val states = mutableListOf<ConnectionState2>()
        var team: Common.TeamCheckTeamV1Data? = null
        manager.addObserver(object : RoomEventListener {
            override fun onConnectionStateChanged(oldState: ConnectionState2, newState: ConnectionState2) { states += newState }
            override fun onTeamCheckResult(data: Common.TeamCheckTeamV1Data) { team = data }
        })
        manager.joinRoom(false)
        backend.idleUntil(Duration.ofMillis(500)) { team != null && ConnectionState2.CONNECTED in states }
        assertTrue(states.toString(), ConnectionState2.CONNECTED in states)
        assertEquals("team-r5005", team?.team?.teamId)
        assertEquals(5005L.toString(), config.classId)
        manager.release()
    }
}
