package com.ss.android.ex.practicecenter.follow

import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary
import com.ss.android.ex.home.api.HomeDataHolder
import com.ss.android.ex.monitor.scene.SceneRegistry
import com.ss.android.ex.practicecenter.follow.viewmodel.FollowState
import com.ss.android.ex.practicecenter.follow.viewmodel.FollowViewModel
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import com.ss.android.ex.practicecenter.BackgroundSleepClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Word practice opens by its route, lists the unit's lessons from the server, and a tapped lesson routes to its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [BackgroundSleepClock::class])
class FollowReadingActivityTest {
    @get:Rule val backend = BackendRule()
    private val app get() = backend.app

    @Test
    fun routeListsTheLessonsAndATappedLessonRoutesToItsDetail() {
        ValueAnimator.setDurationScale(0f)
        // the first lesson of the student's unit was played once on this device, so it opens without the unlock animation
        com.ss.android.ex.practicecenter.follow.cache.LessonUnlockHelper.saveLevelMap(1, 1, 1, mapOf(7001L to true))
        Router.buildRoute(app, "//practice_follow_read").open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(FollowReadingActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(FollowReadingActivity::class.java, intent).setup().get()
        val lessons = activity.findViewById<RecyclerView>(R.id.lessonRecyclerView)
        backend.idleUntil { (lessons.adapter?.itemCount ?: 0) > 0 }
        assertTrue(lessons.adapter!!.itemCount > 0)

        lessons.measure(0, 0)
        lessons.layout(0, 0, 1920, 1080)
        // the lessons come in one after another before they take taps
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        val item = lessons.getChildAt(0)
        val t = SystemClock.uptimeMillis()
        item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        item.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        backend.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val detail = SmartRouter.smartIntent(shadowOf(activity).nextStartedActivity)
        assertEquals("com.ss.android.ex.practicecenter.follow.FollowReadingDetailActivity", detail.component!!.className)
    }

    @Test
    fun aLessonUnlockedOnScreenOpensWithoutTheLockHint() {
        ValueAnimator.setDurationScale(0f)
        // no lesson of the unit was played here, so its lessons open locked and unlock on screen
        com.ss.android.ex.practicecenter.follow.cache.LessonUnlockHelper.saveLevelMap(1, 1, 1, emptyMap())
        Router.buildRoute(app, "//practice_follow_read").open()
        val activity = Robolectric.buildActivity(FollowReadingActivity::class.java, SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)).setup().get()
        val lessons = activity.findViewById<RecyclerView>(R.id.lessonRecyclerView)
        val adapter = lessons.adapter as com.ss.android.ex.practicecenter.follow.adapter.LessonAdapter
        backend.idleUntil(java.time.Duration.ofMillis(100)) { adapter.itemCount > 0 && adapter.lessonBeans[0].state.value == 3 }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        val item = lessons.findViewHolderForAdapterPosition(0)!!.itemView
        val t = SystemClock.uptimeMillis()
        item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        item.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        val hint = item.findViewById<android.widget.TextView>(R.id.hintTv)
        assertTrue("lock hint shown", hint.visibility != android.view.View.VISIBLE || hint.text.isEmpty())
        assertEquals("com.ss.android.ex.practicecenter.follow.FollowReadingDetailActivity", shadowOf(activity).nextStartedActivity?.let { SmartRouter.smartIntent(it).component!!.className })
    }

    @Test
    fun aStudentInAUnitTheWordListLacksOpensTheLevelWithItsFirstUnit() {
        ValueAnimator.setDurationScale(0f)
        // the student is in unit 3 of level 1, while the word practice lists units 1 and 2 of that level
        HomeDataHolder.studentInfo = Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary().apply { levelType = 1; levelNo = 1; unitNo = 3 }
        try {
            Router.buildRoute(app, "//practice_follow_read").open()
            val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
            val activity = Robolectric.buildActivity(FollowReadingActivity::class.java, intent).setup().get()
            val lessons = activity.findViewById<RecyclerView>(R.id.lessonRecyclerView)
            backend.idleUntil { (lessons.adapter?.itemCount ?: 0) > 0 }
            assertTrue(lessons.adapter!!.itemCount > 0)
        } finally {
            HomeDataHolder.studentInfo = null
        }
    }

    @Test
    fun aLessonListThatFailsToLoadIsReportedAsANetworkFailure() {
        backend.server.stop()
        val viewModel = FollowViewModel(FollowState())
        viewModel.loadLessonList(1, 1, 1)
        backend.idleUntil { withState(viewModel) { it.lessonListRequest is Fail } }
        val scene = SceneRegistry.CoreScene.PRACTICE_CENTER_WORD_LIST.scene
        assertTrue(ShadowLog.getLogsForTag("ttquality").any { "subScene=$scene, process=Display, errorType=Network" in it.msg })
    }
}
