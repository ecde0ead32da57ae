/*
 * Builds two plain activities after ActivityTracker is set up, then asks the HomePageApi from
 * FakeFactory to launch home from the top activity with true. It expects an intent for
 * MainActivity with need_scroller_recent_class set, the lower activity finishing, and the current
 * activity left open.
 */
package com.ss.android.ex.home

import android.app.Activity
import android.app.Application
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.monitor.activity.ActivityTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Going home (after sign-in, from a class) opens //homepage_main and closes the screens under the current one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomePagePluginTest {

    @Test
    fun launchMainActivityOpensHomeAndFinishesTheScreensBelow() {
        val app: Application = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        // Initialised before either activity is built, so both are created while the tracker is
        // set up.
        ActivityTracker.init(app)
        val below = Robolectric.buildActivity(Activity::class.java).setup().get()
        val current = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The true argument is what appears as need_scroller_recent_class on the started intent.
        FakeFactory.obtain(HomePageApi::class.java).launchMainActivity(current, true)

        // The start can be recorded on the application or on the current activity, so both places
        // are checked.
        val intent = shadowOf(app).nextStartedActivity ?: shadowOf(current).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("need_scroller_recent_class", false))
        assertTrue(below.isFinishing)
        assertFalse(current.isFinishing)
    }
}
