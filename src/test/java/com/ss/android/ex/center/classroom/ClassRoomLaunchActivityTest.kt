package com.ss.android.ex.center.classroom

import com.ss.android.common.applog.AppLog
import com.ss.android.exo.kid.backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The enter-class dispatcher: the launch screen asks the backend to enter the class, hands the
 * room on by vendor and closes itself; a class the backend does not know shows the error instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassRoomLaunchActivityTest {
    @get:Rule val backend = BackendRule()
    private val earlierEvents = mutableListOf<Any>()

    private fun enter(classId: Long): ClassRoomLaunchActivity {
        earlierEvents.addAll(AppLog.getEvents())
        val activity = backend.enterClass(classId)
        backend.idleUntil(timeoutMs = 5_000) { enterResults().isNotEmpty() }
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
