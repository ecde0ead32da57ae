package com.ss.android.ex.center.classroom

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * H6, in-class help: the help panel loads the question list from the backend, the child picks a
 * problem and asks for help; the request opens a ticket on the backend replacement and the
 * classroom hears its id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassRoomHelpRequestTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty("exkid.api.base_url", server.baseUrl())
        AppContext.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("exkid.api.base_url")
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun aHelpRequestOpensATicketOnTheBackend() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassRoomVideoActivity::class.java)
            .putExtra("key_video_id", "v-1")
        val activity = Robolectric.buildActivity(ClassRoomVideoActivity::class.java, intent).setup().get()
        ClassRoomProblemListDialog.attach(activity.autoDisposable)
        waitFor { ClassRoomProblemListDialog.pages.isNotEmpty() }

        var committed: Pair<String, String>? = null
        val callback = object : ClassRoomProblemListDialog.CommitCallback {
            override fun onCommit(ticketId: String, questionKey: String) {
                committed = ticketId to questionKey
            }
        }
        val config = ClassRoomProblemListDialog.DialogConfig("7", "5002", "", callback, "r5002",
            courseBegin = true, teacherExited = false, refreshRequestEnabled = true, screenShot = null)
        val dialog = ClassRoomProblemListDialog.show(activity, config) as ClassRoomProblemListDialog
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.findViewById<RecyclerView>(R.id.rvSelectList)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.clItem).performClick()
        dialog.findViewById<TextView>(R.id.tvButton).performClick()
        waitFor { committed != null }

        val ticket = server.state.list("tickets").single().asJsonObject
        assertEquals(ticket.get("ticket_id").asString to "no_video", committed)
        assertEquals("5002", ticket.get("class_id").asString)
    }
}
