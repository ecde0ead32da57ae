package com.ss.android.ex.center.classroom

import android.content.Intent
import android.os.Looper
import com.ss.android.common.applog.AppLog
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.classroom.ClassRoomInfo
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.exo.kid.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * H0, the enter-class dispatcher: the launch screen asks the backend to enter the class, hands the
 * room on by vendor and closes itself; a class the backend does not know shows the error instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassRoomLaunchActivityTest {
    private lateinit var server: BackendServer
    private val earlierEvents = mutableListOf<Any>()

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty("exkid.api.base_url", server.baseUrl())
        AppContext.init(RuntimeEnvironment.getApplication())
        ActivityTracker.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("exkid.api.base_url")
    }

    private fun enter(classId: Long): ClassRoomLaunchActivity {
        earlierEvents.addAll(AppLog.getEvents())
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassRoomLaunchActivity::class.java)
            .putExtra("class_info", ClassRoomInfo(classIdStr = classId.toString(), classId = classId))
        val activity = Robolectric.buildActivity(ClassRoomLaunchActivity::class.java, intent).setup().get()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (enterResults().isNotEmpty()) break
            Thread.sleep(100)
        }
        return activity
    }

    private fun enterResults() = AppLog.getEvents().filter { e -> earlierEvents.none { it === e } }
        .filter { it.getString("event") == "dev_classroom_net_enter_result" }
        .map { it.getJSONObject("params").getString("result") }

    @Test
    fun entersTheClassAndHandsTheRoomOn() {
        val activity = enter(5001)
        assertEquals(listOf("success"), enterResults())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aClassTheBackendDoesNotKnowShowsTheError() {
        val activity = enter(9999)
        assertEquals(listOf("failed"), enterResults())
        assertTrue(!activity.isFinishing)
    }
}
