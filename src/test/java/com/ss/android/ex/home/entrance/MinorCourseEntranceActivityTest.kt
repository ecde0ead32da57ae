package com.ss.android.ex.home.entrance

import android.app.Application
import android.content.Context
import android.view.View
import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.router.Router
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.minorcourse.api.MinorCourseApi
import com.ss.android.exo.kid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** C7: the minor entrance (//homepage_minor_entrance) hands the special-course card to the minor course service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MinorCourseEntranceActivityTest {

    @Test
    fun routeOpensTheEntranceWhoseCardStartsTheMinorCourse() {
        // frames only when the clock moves: the base screen's frame counter re-posts itself every frame
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        val launched = mutableListOf<Context>()
        ServiceManager.registerInstance(MinorCourseApi::class.java, object : MinorCourseApi {
            override fun launchMinorCourseActivity(context: Context) {
                launched += context
            }
        })

        assertTrue(Router.buildRoute(app, "//homepage_minor_entrance").open())
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MinorCourseEntranceActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(MinorCourseEntranceActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.specialCourseFl).performClick()
        assertEquals(1, launched.size)
        assertSame(activity, launched[0])

        activity.findViewById<View>(R.id.goBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
