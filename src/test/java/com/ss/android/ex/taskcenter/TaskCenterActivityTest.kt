package com.ss.android.ex.taskcenter

import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** G4: the task center, opened by its route, lists the chests and lesson tasks and the child's stones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskCenterActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("exkid.api.base_url")
    }

    @Test
    fun taskCenterRouteOpensAndLoadsTasksAndStones() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        System.setProperty("exkid.api.base_url", server.baseUrl())
        ValueAnimator.setDurationScale(0f)
        Router.buildRoute(app, "//task_center").withParam("points", "0").open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(TaskCenterActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(TaskCenterActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.taskListRv)
        val stones = activity.findViewById<TextView>(R.id.magicStoneCountTv)
        val end = System.currentTimeMillis() + 10_000
        while (((list.adapter?.itemCount ?: 0) < 3 || stones.text == "0") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // header, the chest row and at least one lesson task; the seed child holds 300 stones
        assertTrue(list.adapter!!.itemCount >= 3)
        assertEquals("300", stones.text.toString())
    }
}
