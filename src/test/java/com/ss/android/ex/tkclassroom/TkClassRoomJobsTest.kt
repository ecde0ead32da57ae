/*
 * Runs a TK class through the app against the backend rule's server. A class record given vendor
 * "tk" and a room id makes the launch screen start TkClassRoomActivity. That room's manager gains
 * a self peer carrying the backend's properties, its whiteboard fragment loads its page, and its
 * talk button adds a chat fragment whose rows include the greeting. The replay test needs no room:
 * a non-empty video id starts the video screen, and an empty one starts nothing and shows a
 * dialog. server, app and api are getters, so each use reads the rule's current objects.
 */
package com.ss.android.ex.tkclassroom

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.bytedance.router.SmartRouter
import com.ss.android.ex.center.classroom.ClassRoomLaunchActivity
import com.ss.android.ex.classroom.ClassRoomInfo
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.tkclassroom.api.TKClassRoomApi
import com.ss.android.ex.tkclassroom.chat.TkChatFragment
import com.ss.android.ex.tkclassroom.fragment.TkWBFragment
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import com.velmeren.room.TKRoomManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The TK live class (entered by vendor, joins the room on the stand-in, whiteboard and the teacher's chat) and its replay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TkClassRoomJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private val app get() = backend.app
    private val api get() = FakeFactory.obtain(TKClassRoomApi::class.java)

    /**
     * Each call takes one intent off the application's started-activity queue and resolves it
     * through SmartRouter.smartIntent, so the test calls it once per launch it expects.
     */
    private fun started() = shadowOf(app).nextStartedActivity.let { SmartRouter.smartIntent(it) }

    @Test
    fun enteringATkClassJoinsTheRoomAndShowsTheWhiteboardAndTheTeachersChat() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        api.onLoad(app)
        // class 5001 held by the TK vendor: the enter-class dispatcher hands it to the TK room
        server.state.find("classes", "class_id", 5001).apply { addProperty("vendor", "tk"); addProperty("room_id", "tk5001") }
        ClassRoomLaunchActivity.launch(app, ClassRoomInfo(classIdStr = "5001", classId = 5001), false)
        Robolectric.buildActivity(ClassRoomLaunchActivity::class.java, started()).setup()
        // Waiting with peek leaves the intent queued for started() to take.
        backend.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = started()
        assertEquals(TkClassRoomActivity::class.java.name, intent.component!!.className)

        val room = Robolectric.buildActivity(TkClassRoomActivity::class.java, intent).setup().get()
        // mySelf is null until the join has happened, so the test waits for it before reading any
        // of its fields.
        backend.idleUntil { TKRoomManager.getInstance().mySelf != null }
        assertEquals("10001", TKRoomManager.getInstance().mySelf.peerId)
        // the stars the backend keeps for the student in this room
        backend.idleUntil { TKRoomManager.getInstance().mySelf.properties["giftnumber"] == 2 }
        assertEquals(2, TKRoomManager.getInstance().mySelf.properties["giftnumber"])
        // the whiteboard page loads in its frame
        val board = room.supportFragmentManager.findFragmentById(R.id.wbLayout) as TkWBFragment
        // The assertion message is the loaded URL, so a failure shows what the frame did load.
        val page = shadowOf(board.requireView().findViewById<WebView>(R.id.wbWebView)).lastLoadedUrl
        assertTrue(page, board.isVisible && page.contains("index.html"))

        // Advances the main looper's clock two seconds so that work posted with a delay has run
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        room.findViewById<View>(R.id.talkBtn).performClick()
        // single() fails if the tap added no chat fragment or more than one.
        val chat = room.supportFragmentManager.fragments.filterIsInstance<TkChatFragment>().single()
        shadowOf(Looper.getMainLooper()).idle()
        // each chat row as the list binds it
        val adapter = chat.adapter!!
        val texts = mutableListOf<String>()
        // A depth-first walk collects every TextView's text, so the check does not depend on which
        // child of a row holds the message.
        fun collect(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        for (i in 0 until adapter.itemCount) {
            // Rows are made and bound by hand through the adapter, with the chat container only as
            // the parent argument, so every item is read whether or not a list would have laid it
            // out.
            val holder = adapter.onCreateViewHolder(room.findViewById(R.id.chatContainerLayout), adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            collect(holder.itemView)
        }
        assertTrue(texts.toString(), "Hello Mia, welcome to class!" in texts)
    }

    @Test
    fun replayOpensTheClassVideoOrSaysThereIsNone() {
        api.launchClassPlayback(app, ClassRoomInfo(replayVideoId = "v5001"))
        val video = started()
        assertEquals("com.ss.android.ex.center.classroom.ClassRoomVideoActivity", video.component!!.className)
        assertEquals("v5001", video.getStringExtra("key_video_id"))

        // nextStartedActivity is null here because started() already took the first launch, so
        // this shows that the empty id launched nothing.
        api.launchClassPlayback(app, ClassRoomInfo(replayVideoId = ""))
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
