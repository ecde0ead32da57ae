package com.ss.android.ex.taskcenter

import android.animation.ValueAnimator
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** G4: the task center, opened by its route, lists the chests and lesson tasks and the child's stones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskCenterActivityTest {
    @get:Rule val backend = BackendRule()
    private val app get() = backend.app

    @Test
    fun taskCenterRouteOpensAndLoadsTasksAndStones() {
        ValueAnimator.setDurationScale(0f)
        Router.buildRoute(app, "//task_center").withParam("points", "0").open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(TaskCenterActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(TaskCenterActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.taskListRv)
        val stones = activity.findViewById<TextView>(R.id.magicStoneCountTv)
        backend.idleUntil { (list.adapter?.itemCount ?: 0) >= 3 && stones.text != "0" }
        // header, the chest row and at least one lesson task; the seed child holds 300 stones
        assertTrue(list.adapter!!.itemCount >= 3)
        assertEquals("300", stones.text.toString())
    }
}
