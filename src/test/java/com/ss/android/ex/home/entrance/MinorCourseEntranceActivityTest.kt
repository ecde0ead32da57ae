/*
 * Drives the home screen's minor-course entrance under Robolectric against the backend rule's
 * server and checks which activity each card on the entrance screen starts. The home is built and
 * given two seconds of main-looper time before the tap, and backend.next yields the entrance
 * screen. Each card's launch is read back as the next started intent, unwrapped by the router, and
 * the back button must leave the entrance finishing.
 */
package com.ss.android.ex.home.entrance

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.bytedance.router.SmartRouter
import com.ss.android.ex.home.MainActivity
import com.ss.android.ex.minorcourse.MinorCourseActivity
import com.ss.android.ex.publiccourse.PublicCourseActivity
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home's minor-course entrance opens the entrance screen, whose cards open the special and the public courses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MinorCourseEntranceActivityTest {
    @get:Rule val backend = BackendRule()

    /**
     * Takes the entrance's own next started intent, or the application's when the entrance has
     * none queued, then unwraps it with smartIntent so its component names the target activity.
     * Robolectric's nextStartedActivity removes the intent it returns, so each card check sees
     * only its own launch.
     */
    private fun started(from: Activity): Intent =
        SmartRouter.smartIntent(shadowOf(from).nextStartedActivity ?: shadowOf(backend.app).nextStartedActivity)

    @Test
    fun homeEntranceOpensTheSpecialAndThePublicCourses() {
        ValueAnimator.setDurationScale(0f)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs two seconds of delayed main-looper work on the home before its entrance view is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        home.get().findViewById<View>(R.id.publicCourseLav).performClick()
        val entrance = backend.next(home.get(), MinorCourseEntranceActivity::class.java)
        entrance.findViewById<View>(R.id.specialCourseFl).performClick()
        assertEquals(MinorCourseActivity::class.java.name, started(entrance).component!!.className)
        entrance.findViewById<View>(R.id.publicCourseFl).performClick()
        assertEquals(PublicCourseActivity::class.java.name, started(entrance).component!!.className)

        entrance.findViewById<View>(R.id.goBack).performClick()
        assertTrue(entrance.isFinishing)
        home.pause().stop().destroy()
    }
}
