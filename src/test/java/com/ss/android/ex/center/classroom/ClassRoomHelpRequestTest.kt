/*
 * Runs a help request in the 1v1 class, with TextureView frames supplied by the VideoFrames
 * shadow. The class is entered through enterClass(5002), and the help button's capture result is
 * fed back. The dialog's left button then opens the problem list, where the second problem is
 * picked and confirmed. The server's tickets list must then hold one ticket. A msg_type 64 channel
 * message asking for a picture is pushed, and the ticket's images must then equal the single
 * uploaded picture's url. The controller is kept in a field so the After hook can tear the screen
 * down and destroy OnerEngine.
 */
package com.ss.android.ex.center.classroom

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ss.android.ex.classroom.ClassRoomActivity
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import com.ss.video.rtc.oner.OnerEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextureView
import java.time.Duration

/**
 * In-class help, in the 1v1 class entered from its home card: the help button captures the
 * screen, the help dialog opens the problem list loaded from the backend, and the problem the child
 * picks opens a ticket on the backend replacement with the uploaded screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ClassRoomHelpRequestTest.VideoFrames::class])
class ClassRoomHelpRequestTest {
    /** Robolectric renders no video: a video view's frame is a blank picture of its size. */
    @Implements(TextureView::class)
    class VideoFrames : ShadowTextureView() {
        @RealObject lateinit var view: TextureView

        @Implementation
        fun getBitmap(): Bitmap = Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)
    }

    @get:Rule val backend = BackendRule()
    /**
     * Stays null if a test fails before entering, and the After hook's safe calls then skip the
     * lifecycle teardown.
     */
    private var screen: ActivityController<ClassRoomActivity>? = null

    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        // The engine is destroyed after the screen's teardown, so the next test starts without it.
        OnerEngine.destroy()
    }

    @Test
    fun aHelpRequestOpensATicketWithTheScreenshot() {
        screen = backend.nextController(backend.enterClass(5002), ClassRoomActivity::class.java)
        val activity = screen!!.get()
        // The problem pages are held on the dialog class and loaded from the backend; they must
        // exist before the help click.
        backend.idleUntil(Duration.ofMillis(500)) { ClassRoomProblemListDialog.pages.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        activity.findViewById<View>(R.id.btnHelp).performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult
        // The capture activity is answered with RESULT_OK and an empty intent, which lets the flow
        // go on to the help dialog.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        backend.idleUntil(Duration.ofMillis(200)) { ShadowDialog.getLatestDialog() is ClassRoomDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The left button of the help dialog opens the problem list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvLeftButton).performClick()
        backend.idleUntil(Duration.ofMillis(200)) { ShadowDialog.getLatestDialog() is ClassRoomProblemListDialog }
        val problems = ShadowDialog.getLatestDialog() as ClassRoomProblemListDialog
        assertTrue(problems.isShowing)
        // the confirm button says what it does before a problem is picked
        assertEquals(backend.app.getString(R.string.gogoclassroom_help11), problems.findViewById<TextView>(R.id.tvButton).text.toString())
        val list = problems.findViewById<RecyclerView>(R.id.rvSelectList)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Position 1 is the second row, and the ticket checks below expect "no_video" for the
        // pick.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.clItem).performClick()
        problems.findViewById<View>(R.id.tvButton).performClick()

        // Taken before the wait and read in place, so the wait sees the ticket once the server
        // adds it.
        val tickets = backend.server.state.list("tickets")
        backend.idleUntil(Duration.ofMillis(200)) { tickets.size() > 0 }
        // single() also fails if more than one ticket was made.
        val ticket = tickets.single().asJsonObject
        assertEquals("no_video", ticket.get("question_key").asString)
        assertEquals("5002", ticket.get("class_id").asString)
        // the helper asks for the picture in the room's channel (Robolectric's screen capture gives no frame)
        backend.server.state.list("channel_messages").add(JsonObject().apply {
            addProperty("channel_id", "c5002")
            addProperty("room_id", "r5002")
            addProperty("msg_id", "cm-help-1")
            addProperty("msg_type", 64)
            // The content carries the ticket id just created, tying the picture request to this
            // ticket.
            addProperty("content", "{\"ticket_id\":\"${ticket.get("ticket_id").asString}\",\"append_img\":true,\"source_user_id\":\"h1\",\"question_key\":\"no_video\"}")
            addProperty("create_time", System.currentTimeMillis())
        })
        backend.idleUntil(Duration.ofMillis(200)) { ticket.getAsJsonArray("images").size() > 0 }
        // single() fails unless exactly one picture was uploaded.
        val picture = backend.server.state.list("pictures").single().asJsonObject
        assertEquals(listOf(picture.get("url").asString), ticket.getAsJsonArray("images").map { it.asString })
    }
}
