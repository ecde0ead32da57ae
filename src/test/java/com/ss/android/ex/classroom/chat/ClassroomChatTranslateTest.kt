package com.ss.android.ex.classroom.chat

import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.ClassRoomActivity
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.classroom.chat.widget.RollingContentLayout
import com.ss.android.ex.kid.LaunchFlowTest
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import com.ss.video.rtc.oner.OnerEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

/**
 * Chat translation in the 1v1 live class: the user opens the chat from the footer, taps the
 * translate icon on the teacher's line, the line goes to the translation service at the base-url
 * setting (the backend replacement) and its translation in the device's language shows under it;
 * a failed request hands the listener an empty text. Lines added to the chat list are inserted
 * after its rows, and a line arriving while the footer rolls is the one it shows.
 */
@RunWith(RobolectricTestRunner::class)
// the app's own start (signed in), in a sandbox of its own
@Config(application = LaunchFlowTest.SignedInApplication::class, instrumentedPackages = ["com.ss.android.ex.classroom.h7"])
class ClassroomChatTranslateTest {
    @get:Rule val backend = BackendRule()
    private var screen: ActivityController<ClassRoomActivity>? = null
    private val defaultLocale = Locale.getDefault()

    @After
    fun stop() {
        Locale.setDefault(defaultLocale)
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        screen?.pause()?.stop()?.destroy()
        OnerEngine.destroy()
    }

    @Test
    fun theTeachersLineIsTranslatedFromTheChatDialog() {
        backend.server.state.list("messages").add(JsonParser.parseString(
            """{"room_id":"r5002","msg_id":"m1","content":"Hello teacher Anna","msg_type":1,"time":1,"user":{"user_id":"20001","user_role":1,"user_name":"Anna","user_avatar":""}}"""))
        screen = backend.nextController(backend.enterClass(5002), ClassRoomActivity::class.java)
        val activity = screen!!.get()
        // the teacher's line shows in the chat footer
        runUntil { listOf(R.id.rollingMessageLayout1, R.id.rollingMessageLayout2)
            .any { activity.findViewById<View>(it).findViewById<TextView>(R.id.tvContent).text == "Hello teacher Anna" } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the chat entrance: the footer's rolling line opens the chat dialog
        activity.findViewById<View>(R.id.rollingContent).performClick()
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<ChatDialog>().single()
        val list = dialog.findViewById<RecyclerView>(R.id.rvChatList)
        var line: TextView? = null
        var row = 0
        runUntil {
            line = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvContent) }
                .firstOrNull { it.text.startsWith("Hello teacher Anna") }
            // the user scrolls the list until the line shows (system lines come in between at times)
            if (line == null && list.adapter!!.itemCount > 0) list.scrollToPosition(row++ % list.adapter!!.itemCount)
            line?.layout != null
        }
        Locale.setDefault(Locale.CHINESE)
        tap(line!!, (line!!.text as Spanned).let { it.getSpanStart(it.getSpans(0, it.length, ClickableSpan::class.java).single()) })
        val translated = (line!!.parent as View).findViewById<TextView>(R.id.tvContentTrans)
        runUntil { translated.isShown && translated.text.toString() == "你好 老师 Anna" }
        // the icon goes with the translation
        assertEquals("Hello teacher Anna", line!!.text.toString())
    }

    @Test
    fun aFailedRequestGivesAnEmptyText() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        backend.server.stop()
        var result: String? = null
        ClassroomChatManager.translate("Hello", object : ClassroomChatManager.TranslateListener {
            override fun translated(resultText: String) {
                result = resultText
            }
        }, ExAutoDisposable().apply { bindLifecycle(host.get().lifecycle) })
        runUntil { result != null }
        host.pause().stop().destroy()
        assertEquals("", result)
    }

    @Test
    fun linesAddedToTheChatListAreInsertedAfterTheRowsShown() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val adapter = ClassRoomChatAdapter(host.get(), ExAutoDisposable(), false, object : ChatDialog.ChatDialogListener {
            override fun onNewMsgClicked() {}
            override fun onDismissRequested() {}
            override fun requestDismiss(animate: Boolean, dismissTask: () -> Unit) {}
        }, true)
        adapter.addMessages(listOf(SystemMessageChatModel(0, "one"), SystemMessageChatModel(0, "two"), SystemMessageChatModel(0, "three")))
        val seen = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { seen.add("inserted $positionStart+$itemCount") }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { seen.add("changed $positionStart+$itemCount") }
        })
        adapter.addMessages(listOf(SystemMessageChatModel(0, "four"), SystemMessageChatModel(0, "five")))
        host.pause().stop().destroy()
        assertEquals(listOf("inserted 3+2"), seen)
    }

    @Test
    fun aLineArrivingWhileTheFooterRollsShowsAndTheFooterKeepsTrackOfIt() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val footer = RollingContentLayout(host.get())
        footer.updateChatBox(systemMessage = SystemMessageChatModel(0, "one"))
        footer.updateChatBox(systemMessage = SystemMessageChatModel(0, "two"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the row the footer works from is the one shown, with the latest line
        assertEquals(1f, footer.rollingViews[footer.working].alpha)
        assertEquals("two", footer.tvSystemContents[footer.working].text.toString())
        host.pause().stop().destroy()
    }

    /** A finger's tap on the text at [offset], as the line's link movement method reads it. */
    private fun tap(view: TextView, offset: Int) {
        val x = view.totalPaddingLeft + view.layout.getPrimaryHorizontal(offset) + 1
        val y = view.totalPaddingTop + view.layout.getLineTop(view.layout.getLineForOffset(offset)) + 1f
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun runUntil(done: () -> Boolean) {
        backend.idleUntil(Duration.ofMillis(200), 15_000, done)
        assertTrue("timed out", done())
    }
}
