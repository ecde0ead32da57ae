package com.ss.android.ex.classroom

import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.fake.FakeFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The classroom plug-in as the app reaches it (FakeFactory, through the service table): an
 * evaluation's recorded class opens the recorded class screen, and a recorded class's replay opens
 * the replay screen on the room's replay page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassRoomPluginTest {

    @Test
    fun opensTheRecordedClassAndItsReplay() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        val api = FakeFactory.obtain(ClassRoomApi::class.java)
        api.launchRecordClassRoom(app, "r5004", "auth-1", "7", "2", "Tom", "", true)
        val record = shadowOf(app).nextStartedActivity
        assertEquals(RecordClassRoomActivity::class.java.name, record.component?.className)
        assertEquals("r5004", record.getStringExtra("room_id"))

        api.launchRecordClass(app, "r5004", "auth-1", "u-1")
        val replay = shadowOf(app).nextStartedActivity
        assertEquals(ClassRoomPlaybackActivity::class.java.name, replay.component?.className)
        assertTrue(replay.getStringExtra("replay")!!.contains("/room/replay?room_id=r5004"))
    }
}
