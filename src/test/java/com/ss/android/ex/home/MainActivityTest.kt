package com.ss.android.ex.home

import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bytedance.router.SmartRouter
import com.ss.android.ex.assessment.TrialPrepareLessonActivity
import com.ss.android.ex.home.view.guide.UneeGuide
import com.ss.android.ex.home.viewmodel.MainViewModel
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** The home screen shows the child and one card per class; a child not yet led sees the Unee guide; points earned in a preparation come back home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var home: ActivityController<MainActivity>

    private fun startHome(): MainActivity {
        ValueAnimator.setDurationScale(0f)
        home = Robolectric.buildActivity(MainActivity::class.java)
        return home.setup().get()
    }

    @After
    fun close() {
        home.pause().stop().destroy()
    }

    @Test
    fun homeShowsTheStudentAndTheClassCards() {
        // a child already led (status 0) gets no guide, even at a fresh start
        MainViewModel.shouldShowGuide = true
        val activity = startHome()
        val cards = MainActivity.getCourseRecyclerView(activity)
        val name = activity.findViewById<TextView>(R.id.homeStudentName)
        // the cards and the student come in two answers
        backend.idleUntil { (cards.adapter?.itemCount ?: 0) > 0 && name.text.isNotEmpty() }
        // the seed holds 10 classes, a booked public lesson and 5 other cards, and the child "Mia"
        assertEquals(16, cards.adapter!!.itemCount)
        assertEquals("Mia", name.text.toString())
        assertFalse(UneeGuide.guideActive)
    }

    @Test
    fun aChildNotYetLedSeesTheGuideOnce() {
        server.state.student().addProperty("user_boot_status", 1)
        // the device plays the guide's sounds (half a second each)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        MainViewModel.shouldShowGuide = true
        val activity = startHome()
        val step = Duration.ofMillis(50)
        backend.idleUntil(step) { activity.findViewById<View>(R.id.butGo) != null }
        assertTrue(UneeGuide.guideActive)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.butGo).performClick()
        // step 2 (the card list), then step 3 (the study Unee): a tap on each piece moves on
        for (i in 1..2) {
            backend.idleUntil(step) { activity.findViewById<View>(R.id.ivGuideUnee) != null }
            (activity.findViewById<View>(R.id.ivGuideUnee).parent as View).performClick()
        }
        backend.idleUntil(step) { !UneeGuide.guideActive }
        assertFalse(UneeGuide.guideActive)
        assertEquals(null, activity.findViewById<View>(R.id.ivGuideUnee))
        // the home recorded the guide as given (status 3), so a second start (a new process) shows none
        backend.idleUntil(step) { server.state.student().get("user_boot_status").asInt == 3 }
        assertEquals(3, server.state.student().get("user_boot_status").asInt)
        home.pause().stop().destroy()
        MainViewModel.shouldShowGuide = true
        val again = startHome()
        backend.idleUntil { again.findViewById<TextView>(R.id.homeStudentName).text.isNotEmpty() }
        assertFalse(UneeGuide.guideActive)
        assertEquals(null, again.findViewById<View>(R.id.butGo))
    }

    @Test
    fun pointsEarnedInAPreparationShowAtHome() {
        val activity = startHome()
        val stones = MainActivity.getStudentStoneNumTextView(activity)
        backend.idleUntil { stones.text == "300" }
        // the trial class 5003's preparation is committed with its reward (10 stones)
        TrialPrepareLessonActivity.startTrialPreview(backend.app, 1, 5003, 1003, "", "Animals")
        val intent = SmartRouter.smartIntent(shadowOf(backend.app).nextStartedActivity)
        val prepare = Robolectric.buildActivity(TrialPrepareLessonActivity::class.java, intent).setup()
        backend.idleUntil { stones.text == "310" }
        assertEquals("310", stones.text.toString())
        prepare.pause().stop().destroy()
    }
}
