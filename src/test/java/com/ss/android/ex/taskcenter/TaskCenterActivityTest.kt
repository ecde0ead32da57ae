/*
 * Runs the task center against BackendRule's backend in two tests. The first starts from the home
 * screen, follows the task entrance's intent and waits until the adapter holds task t1. It then
 * checks the chest row's week range, scrolls t1's group into view and claims its reward, checking
 * the row's label, the stone count on screen and the backend's points. The second publishes a
 * reward box event through EventPool and destroys the reward view mid-play. It then checks that a
 * delayed task posted on the list still runs and that the reward container ends hidden. rows walks
 * the view tree under the RecyclerView to find the task rows currently laid out.
 */
package com.ss.android.ex.taskcenter

import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.router.SmartRouter
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.home.MainActivity
import com.ss.android.ex.taskcenter.reward.RewardBoxEvent
import com.ss.android.ex.taskcenter.adapter.TaskListAdapter
import com.ss.android.ex.taskcenter.ui.LessonTaskItemView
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

/** The home's task entrance opens the task center; a finished task's reward is claimed, the row shows it claimed and the stones count it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskCenterActivityTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private val app get() = backend.app

    /**
     * The walk is depth-first and stops at each LessonTaskItemView without looking inside it. Only
     * attached views are visited, so rows scrolled out of view are not found.
     */
    private fun rows(list: RecyclerView): List<LessonTaskItemView> {
        val found = mutableListOf<LessonTaskItemView>()
        fun walk(v: View) {
            if (v is LessonTaskItemView) found += v else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(list)
        return found
    }

    @Test
    fun homeOpensTaskCenterAndAClaimedRewardShows() {
        ValueAnimator.setDurationScale(0f)
        // task t1 (30 stones) is finished and can be claimed; the seed child holds 300 stones
        server.state.find("tasks", "student_task_id", "t1").addProperty("video_prepare_supported", 1)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home screen's stone count reading 300 shows the seed has loaded before the entrance
        // is tapped.
        backend.idleUntil { MainActivity.getStudentStoneNumTextView(home).text == "300" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        home.findViewById<View>(R.id.homeTaskEntrance).performClick()
        // The started intent is looked for on the home activity first, then on the application.
        val intent = SmartRouter.smartIntent(shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
        assertEquals(TaskCenterActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(TaskCenterActivity::class.java, intent).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.taskListRv)
        val stones = activity.findViewById<TextView>(R.id.magicStoneCountTv)
        // the lesson rows follow the top spacer and the chest row; t1's class is scrolled into view
        val adapter = list.adapter as TaskListAdapter
        backend.idleUntil { adapter.lessonTaskLists.any { g -> g.taskList.any { it.studentTaskId == "t1" } } }
        // the chest row names this week (its first to its seventh day)
        val week = java.util.Calendar.getInstance().apply { set(java.util.Calendar.DAY_OF_WEEK, firstDayOfWeek) }
        // The calendar is moved to firstDayOfWeek within the current week. The range is that day
        // and the day six days of 86,400,000 ms later, each formatted MM.dd and joined with " - ".
        val days = listOf(0, 6).map { java.text.SimpleDateFormat("MM.dd").format(week.timeInMillis + it * 86_400_000L) }
        val chest = { activity.findViewById<TextView>(R.id.treasureChestTaskTimeTv)?.text.toString() }
        // Waiting for the " - " separator keeps the comparison from running against text set
        // before the range is filled in.
        backend.idleUntil { chest().contains(" - ") }
        assertEquals(days.joinToString(" - "), chest())
        // The lesson groups fill the end of the adapter, so a group's position is itemCount minus
        // the group count plus its index. With two leading rows and three groups, itemCount is 5
        // and the second group sits at 5 − 3 + 1 = 3.
        list.scrollToPosition(adapter.itemCount - adapter.lessonTaskLists.size + adapter.lessonTaskLists.indexOfFirst { g -> g.taskList.any { it.studentTaskId == "t1" } })
        // The scrolled-to row is only bound on a later layout pass, so rows is polled until t1's
        // view is found.
        backend.idleUntil(Duration.ofMillis(20)) { rows(list).any { it.mTaskItemData?.studentTaskId == "t1" } }
        assertEquals("300", stones.text.toString())
        val row = rows(list).first { it.mTaskItemData?.studentTaskId == "t1" }
        assertEquals(app.getString(R.string.tc_go_to_get), row.findViewById<TextView>(R.id.actionTv).text.toString())

        row.findViewById<View>(R.id.btnAction).performClick()
        // The claim has settled once the stones read 330 (300 plus t1's 30) and the row's data has
        // status 4. Both are awaited together so that neither assertion below runs early.
        backend.idleUntil(Duration.ofMillis(100)) { stones.text.toString() == "330" && row.mTaskItemData?.status == 4 }
        assertEquals("330", stones.text.toString())
        assertEquals(app.getString(R.string.tc_got), row.findViewById<TextView>(R.id.actionTv).text.toString())
        // The backend's points match the count on screen.
        assertEquals(330, server.state.points())
        controller.pause().stop().destroy()
    }

    @Test
    fun closingTheBoxRewardStopsOnlyItsOwnSteps() {
        // An opened chest plays its reward; closing it mid-way drops its later steps, not the work other views posted
        val activity = Robolectric.buildActivity(TaskCenterActivity::class.java).setup().get()
        val list = activity.findViewById<View>(R.id.taskListRv)
        // The event is published and the main looper idled, so the activity's reward view has
        // started before a task is posted on the list.
        EventPool.publish(RewardBoxEvent("TREASURE_BOX_GET_REWARD_EVENT", list, 20, 0, StudentV2TaskGetRewardResponse()))
        shadowOf(Looper.getMainLooper()).idle()
        var listWorkRan = false
        // The 500 ms runnable is posted on the same list view the event carried. This is what lets
        // the test tell the reward view's own steps apart from other work on that view.
        list.postDelayed({ listWorkRan = true }, 500)
        // onDestroy is called mid-play, before the four seconds below are run through.
        activity.dispatchRewardView!!.onDestroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(listWorkRan)
        // After the early close, the list's delayed work has still run and the multi-reward
        // container is GONE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.multiRewardContainer).visibility)
    }
}
