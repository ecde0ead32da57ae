package com.ss.android.ex.practicecenter.conversation

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.ex.media.audio.view.DubAudioView
import com.ss.android.ex.practicecenter.BasePracticeDetailActivity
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
import org.robolectric.shadows.ShadowToast

/** The dialogue list opens by its route; a dialogue loads its cards and a recorded line is scored by the backend's evaluation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [BackgroundSleepClock::class])
class ConversationDetailActivityTest {
    @get:Rule val backend = BackendRule()
    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun stop() {
        // closing the screens releases the recorder, which else goes on recording into later tests
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun <T : Activity> open(type: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    private fun start(): Application {
        ValueAnimator.setDurationScale(0f)
        return backend.app
    }

    private fun openDetail(from: Activity): ConversationDetailActivity {
        // the card tap of lesson 8001 (K1, unit 1)
        ConversationDetailActivity.openDialogueList(from, 8001L, 1, 1, 1)
        val intent = SmartRouter.smartIntent(shadowOf(from).nextStartedActivity)
        assertEquals(ConversationDetailActivity::class.java.name, intent.component!!.className)
        val activity = open(ConversationDetailActivity::class.java, intent)
        backend.idleUntil { activity.cardAdapter.count == 2 }
        return activity
    }

    @Test
    fun dialogueLoadsAndARecordedLineIsScored() {
        val app = start()
        Router.buildRoute(app, "//practice_conversation_list").open()
        val listIntent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(ConversationListActivity::class.java.name, listIntent.component!!.className)
        val list = open(ConversationListActivity::class.java, listIntent)
        backend.idleUntil { withState(list.viewModel) { it.levelUnitRequest is Success } }
        assertEquals(2, withState(list.viewModel) { it.levelUnitRequest()!!.data.levelUnit.size })

        val activity = openDetail(list)
        assertEquals(2, activity.cardAdapter.count)
        assertEquals("d1", activity.cardAdapter.getCurrentDialogue()!!.id)

        // the prompt has played: an evaluation session opens, then the take goes up in pieces
        activity.onAudioCompleted()
        backend.idleUntil { activity.sessionId.isNotEmpty() }
        val loud = Base64.encodeToString(ByteArray(3200) { if (it % 2 == 0) 0 else 0x40 }, Base64.NO_WRAP)
        // one piece at a time, as the recorder hands them on
        repeat(10) { i ->
            activity.onBufferPull(loud)
            backend.idleUntil { withState(activity.viewModel) { it.conversationAudioSubmitRequest is Success && it.conversationAudioSubmitRequestEndSeq >= i + 2 } }
        }
        val scored = withState(activity.viewModel) { it.conversationAudioSubmitRequest()!!.data }
        assertEquals(100, scored.score)
        assertEquals(3, scored.star)
        // the take ends (stop tap) and is uploaded; its finish keeps the stars on the dialogue for the lesson
        (activity.findViewById<ViewGroup>(R.id.audioArea).getChildAt(0) as DubAudioView).stopRecord()
        val repeat = backend.server.state.find("conversation_repeat_lessons", "lesson_id", 8001).getAsJsonArray("conversation")[0].asJsonObject
        backend.idleUntil { repeat.has("score") && repeat.getAsJsonArray("score").size() > 0 }
        assertEquals(3, repeat.getAsJsonArray("score")[0].asJsonObject["star"].asInt)
    }

    @Test
    fun nextIsRefusedUntilTheCurrentLineIsScored() {
        start()
        val activity = openDetail(open(Activity::class.java))
        activity.getNavigator().onNavigate(BasePracticeDetailActivity.NavAction.NEXT)
        assertEquals(0, activity.cardAdapter.currentPage)
        assertEquals("d1", activity.cardAdapter.getCurrentDialogue()!!.id)
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvToast).text
        assertEquals(activity.getString(R.string.cannot_next), toast.toString().replace("\n", ""))
    }
}
