/*
 * Opens the major and minor course maps through their routes against BackendRule's server, then
 * checks each screen's view-model state once loaded. An unpaid student gets only the trial
 * response. A paid student gets the unit map, whose first link settles the detail view on lesson
 * 1, and changing to the next unit reloads unit 2. The minor map lists its first signed course's
 * classes. open clears HomeDataHolder.studentInfo, opens the route, checks the started component
 * and builds the activity visible. The tests poll with backend.idleUntil until the state they need
 * appears.
 */
package com.ss.android.ex.majorcourse

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.withState
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomeDataHolder
import com.ss.android.ex.majorcourse.api.MajorCourseApi
import com.ss.android.ex.minorcourse.MinorCourseActivity
import com.ss.android.ex.ui.discrete.DiscreteScrollView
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

/** The major course map (trial while unpaid, the student's unit once paid, the next unit on choosing it) and the minor course map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseMapJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private val app get() = backend.app

    private fun <T : Activity> open(route: String, type: Class<T>): T {
        // Cleared before every open, so no screen starts with student info held over from an
        // earlier test.
        HomeDataHolder.studentInfo = null
        Router.buildRoute(app, route).open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(type.name, intent.component!!.className)
        // visible attaches the window, so the views lay out, can be found from decorView and
        // accept clicks.
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    /** The map cards' "Course map" links, in the map's order. */
    private fun links(v: View): List<View> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { links(v.getChildAt(it)) } else listOfNotNull(v.takeIf { it.id == R.id.mapDetailTv })

    @Test
    fun unpaidStudentSeesTheTrialMap() {
        val map = open("//major_major_course", MajorCourseActivity::class.java)
        val vm = map.majorCourseviewModel
        // withState reads the view model's current state synchronously, so the condition is
        // re-read on every poll.
        backend.idleUntil { withState(vm) { it.trialLessonResponse != null } }
        assertEquals(listOf(5006L), withState(vm) { s -> s.trialLessonResponse!!.data.classes.map { it.classId } })
        // An unpaid student never gets a major lesson response; it stays null while the trial one
        // arrives.
        assertEquals(null, withState(vm) { it.majorLessonResponse })
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    fun paidStudentSeesTheUnitMapAndChoosingTheNextUnitLoadsIt() {
        // The server is switched to paid before the screen opens, so the map's first load already
        // sees it.
        server.state.setPaidForTest(true)
        val map = open("//major_major_course", MajorCourseActivity::class.java)
        val vm = map.majorCourseviewModel
        backend.idleUntil { withState(vm) { it.majorLessonResponse != null } }
        val first = withState(vm) { it.majorLessonResponse!!.data }
        assertEquals(listOf(5001L, 5002L, 5003L), first.classes.map { it.classId })
        // the map reads its times in milliseconds: Lesson 3 is tomorrow
        assertTrue(first.classes[2].beginTime - System.currentTimeMillis() in 23 * 3_600_000L..25 * 3_600_000L)
        // Lesson 1's link opens the class detail settled on Lesson 1 (the first card); Lesson 2 beside it offers its preview
        backend.idleUntil(Duration.ofMillis(100)) { links(map.window.decorView).size == 3 }
        // The first link in tree order is lesson 1's.
        links(map.window.decorView).first().performClick()
        val detail = map.courseDetailsView.findViewById<DiscreteScrollView>(R.id.detailRecyclerView)
        // Waits until the detail view has settled on item 0 and the neighbouring item 1 is bound,
        // since that holder is checked next.
        backend.idleUntil(Duration.ofMillis(100)) { detail.currentItem == 0 && detail.getViewHolder(1) != null }
        assertEquals(0, detail.currentItem)
        assertNotNull(detail.getViewHolder(1)!!.itemView.findViewById<View>(R.id.preViewBtn))

        // The next unit is requested through the MajorCourseApi that FakeFactory returns, with the
        // map and the first response's nextUnit.
        FakeFactory.obtain(MajorCourseApi::class.java).changeNextUnit(map, first.nextUnit)
        // The safe calls keep polling while the response is briefly missing; the loop ends only
        // when unit 2 has loaded.
        backend.idleUntil { withState(vm) { it.majorLessonResponse?.data?.unitMapInfo?.unitNo == 2 } }
        assertEquals(listOf(5005L), withState(vm) { s -> s.majorLessonResponse!!.data.classes.map { it.classId } })
    }

    @Test
    fun minorCourseMapShowsTheClassesOfTheFirstSignedCourse() {
        val map = open("//minor_course", MinorCourseActivity::class.java)
        val vm = map.minorViewModel
        backend.idleUntil { withState(vm) { it.minorShortListResponse != null } }
        assertEquals(listOf("Phonics A"), withState(vm) { s -> s.minorListInfo!!.listData.map { it.courseName } })
        assertEquals(listOf(5004L), withState(vm) { s -> s.minorShortListResponse!!.data.listData.map { it.classId } })
        // in milliseconds, as the map reads it: Phonics A is still to come
        assertTrue(withState(vm) { s -> s.minorShortListResponse!!.data.listData[0].beginTime } > System.currentTimeMillis())
    }
}
