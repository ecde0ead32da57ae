package com.ss.android.ex.practicecenter.follow

import android.animation.ValueAnimator
import android.app.Application
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.bytedance.router.SmartRouter
import com.ss.android.ex.media.audio.view.DubAudioView
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import com.ss.android.ex.practicecenter.BackgroundSleepClock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * A word lesson opens by its route, loads its word cards, a recorded word is scored by the
 * backend's evaluation, and its finished take is kept on the lesson with its stars.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [BackgroundSleepClock::class])
class FollowReadingDetailActivityTest {
    @get:Rule val backend = BackendRule()
    private val app get() = backend.app
    private var screen: ActivityController<FollowReadingDetailActivity>? = null

    @After
    fun closeScreen() {
        // closing the screen releases the recorder, which else goes on recording into later tests
        screen?.pause()?.stop()?.destroy()
    }

    @Test
    fun wordCardsLoadAndARecordedWordIsScored() {
        ValueAnimator.setDurationScale(0f)
        SmartRouter.buildRoute(app, "//training_wordlist_detail").withParam("lessonId", 7002L)
            .withParam("levelType", 1).withParam("levelNo", 1).withParam("unitNo", 1).open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(FollowReadingDetailActivity::class.java.name, intent.component!!.className)
        screen = Robolectric.buildActivity(FollowReadingDetailActivity::class.java, intent).setup()
        val activity = screen!!.get()
        backend.idleUntil { activity.adapter.count == 1 }
        assertEquals("cat", activity.adapter.getItem(0).wordName)

        // the model word has played: an evaluation session opens, then the take goes up in pieces
        activity.onAudioCompleted()
        backend.idleUntil { activity.sessionId.isNotEmpty() }
        val loud = Base64.encodeToString(ByteArray(3200) { if (it % 2 == 0) 0 else 0x40 }, Base64.NO_WRAP)
        val answered = { seq: Int -> withState(activity.detailViewModel) { it.audioSubmitRequest is Success && it.audioSubmitRequestEndSeq == seq } }
        // one piece at a time, as the recorder hands them on
        repeat(9) { i ->
            activity.onBufferPull(loud)
            backend.idleUntil { answered(i + 1) }
        }
        // the take ends: the backend scores the last piece and the stop tap reaches the screen before that score does;
        // the take's upload (signed at the backend, then sent) ends after the score, as a real take's upload does
        activity.onBufferPull(loud)
        val end = System.currentTimeMillis() + 10_000
        while (!answered(10) && System.currentTimeMillis() < end) Thread.sleep(10)
        (activity.findViewById<ViewGroup>(R.id.audioArea).getChildAt(0) as DubAudioView).stopRecord()
        val scored = withState(activity.detailViewModel) { it.audioSubmitRequest()!!.data }
        assertEquals(100, scored.score)
        assertEquals(3, scored.star)

        // the uploaded take is kept on its word with the stars shown, and the lesson (one word) is finished with them
        val lesson = backend.server.state.find("word_repeat_lessons", "lesson_id", 7002)
        backend.idleUntil { lesson.has("finished") }
        val shown = listOf(R.id.vScoreStar1, R.id.vScoreStar2, R.id.vScoreStar3).count { activity.findViewById<View>(it).isSelected }
        assertEquals(listOf(1, 3, 3, true), listOf(lesson["finished"].asInt, shown, lesson["star"].asInt, lesson.getAsJsonArray("words")[0].asJsonObject.has("user_audio_id")))
    }
}
