package com.ss.android.ex.home

import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** C1: the home screen shows the child and one card per class the backend holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("exkid.api.base_url")
    }

    @Test
    fun homeShowsTheStudentAndTheClassCards() {
        AppContext.init(RuntimeEnvironment.getApplication())
        System.setProperty("exkid.api.base_url", server.baseUrl())
        ValueAnimator.setDurationScale(0f)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cards = MainActivity.getCourseRecyclerView(activity)
        val end = System.currentTimeMillis() + 10_000
        while ((cards.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // the seed holds 10 classes, a booked public lesson and 5 other cards, and the child "Mia"
        assertEquals(16, cards.adapter!!.itemCount)
        assertEquals("Mia", activity.findViewById<TextView>(R.id.homeStudentName).text.toString())
    }
}
