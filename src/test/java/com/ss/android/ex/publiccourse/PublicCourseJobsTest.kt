package com.ss.android.ex.publiccourse

import android.app.Application
import android.os.Looper
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.bytedance.ex.student_public_class_v1_class_commit.proto.Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.ex.network.error2.BizException
import com.ss.android.exo.kid.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** D4: the public course list loads, booking a lesson reaches the backend (once: a second booking is refused) and the lesson then reads as booked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PublicCourseJobsTest {
    private val server = BackendServer.start()

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("exkid.api.base_url")
    }

    @Test
    fun listBookAndRefusedSecondBooking() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        ActivityTracker.init(app)
        System.setProperty("exkid.api.base_url", server.baseUrl())
        Router.buildRoute(app, "//public_course").open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(PublicCourseActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(PublicCourseActivity::class.java, intent).setup().get()
        val vm = page.publicViewModel
        waitFor { withState(vm) { it.publicLessonInfo != null } }
        val statuses = { withState(vm) { s -> s.publicLessonInfo?.data?.classes?.map { it.classId to it.status } } }
        assertEquals(listOf(6001L to 1, 6002L to 1), statuses())

        val results = mutableListOf<String>()
        val callback = object : PublicCourseAdapter.ResponseCallback<StudentPublicClassV1ClassCommitResponse> {
            override fun onSuccess(response: StudentPublicClassV1ClassCommitResponse) { results += "booked" }
            override fun onFailure() { results += "refused" }
        }
        page.requestCommit(6001L, callback)
        waitFor { results.isNotEmpty() }
        // a second booking is refused by the server (a business error): the card keeps its state
        page.requestCommit(6001L, callback)
        waitFor { withState(vm) { it.classCommitRequest is Fail } }
        assertTrue(withState(vm) { (it.classCommitRequest as Fail).error } is BizException)
        assertEquals(listOf("booked"), results)
        assertEquals(1, server.state.student().getAsJsonObject("balance").get("public").asInt)

        vm.refreshList()
        waitFor { statuses()?.first()?.second == 2 }
        assertEquals(listOf(6001L to 2, 6002L to 1), statuses())
    }
}
