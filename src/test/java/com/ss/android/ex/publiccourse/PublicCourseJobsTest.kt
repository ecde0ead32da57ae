/*
 * Drives the public course screen against the backend that BackendRule supplies. Each test opens
 * the screen by its route, checks which activity the router resolved, builds that activity from
 * the resulting intent, and mostly waits on view model state rather than on fixed delays. The
 * first test sends two commits for lesson 6001 through requestCommit: the first is accepted, the
 * second is refused. It then reloads the list to see the lesson's status change. The second test
 * switches to the history tab, waits for a history card to bind, and checks that the card's button
 * starts the classroom in playback mode.
 */
package com.ss.android.ex.publiccourse

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.bytedance.ex.student_public_class_v1_class_commit.proto.Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.ex.center.classroom.ClassRoomLaunchActivity
import com.ss.android.ex.network.error.BizException
import com.ss.android.ex.publiccourse.view.HistoryPublicCourseCardView
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The public course list loads, booking a lesson reaches the backend (once: a second booking is refused) and the lesson then reads as booked; a finished, booked lesson replays from its history card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PublicCourseJobsTest {
    /**
     * The rule owns the backend for each test; app and server are getters, so every access reads
     * through the rule.
     */
    @get:Rule val backend = BackendRule()
    private val app get() = backend.app
    private val server get() = backend.server

    @Test
    fun listBookAndRefusedSecondBooking() {
        Router.buildRoute(app, "//public_course").open()
        // The route records its start on the application's shadow. That intent goes through
        // SmartRouter.smartIntent before use, and the class check confirms the route resolves to
        // PublicCourseActivity.
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(PublicCourseActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(PublicCourseActivity::class.java, intent).setup().get()
        val vm = page.publicViewModel
        // Nothing in the list can be read until the first response sets publicLessonInfo.
        backend.idleUntil { withState(vm) { it.publicLessonInfo != null } }
        // statuses is a lambda, so each call reads fresh state. It is null until the list loads,
        // then pairs each class id with its status: the seed gives (6001, 1) and (6002, 1), and
        // after booking 6001 reads 2.
        val statuses = { withState(vm) { s -> s.publicLessonInfo?.data?.classes?.map { it.classId to it.status } } }
        assertEquals(listOf(6001L to 1, 6002L to 1), statuses())

        // The callback only appends to results, so the list records how many outcomes were
        // reported and in what order.
        val results = mutableListOf<String>()
        val callback = object : PublicCourseAdapter.ResponseCallback<StudentPublicClassV1ClassCommitResponse> {
            override fun onSuccess(response: StudentPublicClassV1ClassCommitResponse) { results += "booked" }
            override fun onFailure() { results += "refused" }
        }
        page.requestCommit(6001L, callback)
        // Waiting for the first outcome means the second request is sent only after the first has
        // been answered.
        backend.idleUntil { results.isNotEmpty() }
        // a second booking is refused by the server (a business error): the card keeps its state
        page.requestCommit(6001L, callback)
        backend.idleUntil { withState(vm) { it.classCommitRequest is Fail } }
        // The refusal is held in the view model as a Fail carrying a BizException. onFailure was
        // not called for it, so results still holds the single "booked".
        assertTrue(withState(vm) { (it.classCommitRequest as Fail).error } is BizException)
        assertEquals(listOf("booked"), results)
        // The backend's public balance is 1 after the one accepted booking; the refused one took
        // nothing more.
        assertEquals(1, server.state.student().getAsJsonObject("balance").get("public").asInt)

        // The list is fetched again before the statuses are read, and the wait keys on the first
        // class reaching status 2.
        vm.refreshList()
        backend.idleUntil { statuses()?.first()?.second == 2 }
        assertEquals(listOf(6001L to 2, 6002L to 1), statuses())
    }

    @Test
    fun finishedLessonWithoutVendorReplaysInTheAppsOwnClassroom() {
        Router.buildRoute(app, "//public_course").open()
        // visible() attaches the window, so the tab click and the RecyclerView layout take effect
        // and view holders can be found.
        val page = Robolectric.buildActivity(PublicCourseActivity::class.java,
            SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)).setup().visible().get()
        backend.idleUntil { withState(page.publicViewModel) { it.publicLessonInfo != null } }
        // the history tab: 6003 is over and was booked; a public lesson has no vendor, its replay is on the in-house host
        page.findViewById<View>(R.id.titleLayout).performClick()
        // Advancing the main looper two seconds lets the tab switch and its loading settle before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Position 1 of contentRecyclerView is tapped as the history tab. The !! fails the test if
        // that holder was not laid out.
        page.findViewById<RecyclerView>(R.id.contentRecyclerView).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.titleTv).performClick()
        var card: View? = null
        // The wait looks up publicCourseView in mainList on each pass and keeps it only once it is
        // a HistoryPublicCourseCardView, so it ends when the history list has bound a card. The
        // duration is passed to idleUntil alongside the predicate.
        backend.idleUntil(Duration.ofMillis(100)) {
            card = page.mainList.findViewById<View>(R.id.publicCourseView).takeIf { it is HistoryPublicCourseCardView }
            card != null
        }
        // Two more seconds on the main clock pass before the card's button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (card as HistoryPublicCourseCardView).btnGroup!!.reserveBtn.performClick()
        // The classroom is started from the page itself, so the page's shadow is read; the message
        // says what failed if nothing started.
        val started = shadowOf(page).nextStartedActivity
        assertNotNull("the replay button started no screen", started)
        val intent = SmartRouter.smartIntent(started)
        assertEquals(ClassRoomLaunchActivity::class.java.name, intent.component!!.className)
        // is_playback marks this launch as a replay of the finished lesson, not a live class.
        assertTrue(intent.getBooleanExtra("is_playback", false))
    }
}
