/*
 * Routes to CourseResultActivity with 8 right, 0 errors, level 3 and a duration of 125000 ms, and
 * checks the shown count and time. It then clicks the scoring view's right button and checks that
 * the activity finishes with result code 2.
 */
package com.ss.android.ex.majorcourse

import android.app.Activity
import android.app.Application
import android.widget.TextView
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.scoringresultview.ScoringResultView
import com.ss.android.exo.kid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The homework result page shows the counts and time it is routed with; with no errors the right button goes back with code 2. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseResultActivityTest {
    @Test
    fun resultRouteShowsTheScoreAndReturnsWhenNothingIsWrong() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        // All values travel as route parameters, with the duration as a Long in milliseconds.
        Router.buildRoute(app, "//major_course_result")
            .withParam("rightNo", 8).withParam("errorNo", 0).withParam("level", 3).withParam("duration", 125_000L)
            .open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(CourseResultActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CourseResultActivity::class.java, intent).setup().get()
        assertEquals("8", activity.findViewById<TextView>(R.id.tvCorrectNum).text.toString())
        // 125000 ms is 125 s, which is 2 min 5 s, shown as 2'5'' with no zero padding on the
        // seconds.
        assertEquals("耗时: 2'5''", activity.findViewById<TextView>(R.id.tvSpend).text.toString())
        // the button takes clicks a second after the last one
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // The right button is looked up inside ScoringResultView, not on the activity's top level.
        activity.findViewById<ScoringResultView>(R.id.scoreResultView).findViewById<android.view.View>(R.id.bottom_btn_area_right).performClick()
        assertTrue(activity.isFinishing)
        // The cast to Activity selects the Activity shadow, which exposes the result code set
        // before finishing.
        assertEquals(2, shadowOf(activity as Activity).resultCode)
    }
}
