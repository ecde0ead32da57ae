package com.ss.android.ex.home

import android.animation.ValueAnimator
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.router.SmartRouter
import com.ss.android.ex.center.classroom.ClassRoomLaunchActivity
import com.ss.android.ex.classroom.ClassRoomPlaybackActivity
import com.ss.android.ex.classroom.video.playback.ClassRoomVideoPlaybackActivity
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomeDataHolder
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.home.card.adapter.CourseCardAdapter
import com.ss.android.ex.settings.DeviceDetectionActivity
import com.ss.android.ex.settings.classreminder.ClassReminderManager
import com.ss.android.ex.settings.view.LessonHintDialogActivity
import com.ss.android.ex.webview.WebViewActivity
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import com.ss.ttvideoengine.TTVideoEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.lang.reflect.Proxy

/** The home screen's jobs beside the card list, run from MainActivity with the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeCardsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun waitFor(done: () -> Boolean) = backend.idleUntil(Duration.ofMillis(10), done = done)

    private fun startHome(): MainActivity {
        ValueAnimator.setDurationScale(0f)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cards = MainActivity.getCourseRecyclerView(activity)
        waitFor { (cards.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    /** Builds and binds the card at [position] of [adapter] the way the home list does. */
    private fun bindCard(activity: MainActivity, adapter: CourseCardAdapter, position: Int): View {
        val holder = adapter.createViewHolder(MainActivity.getCourseRecyclerView(activity), adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    private fun cardOfClass(activity: MainActivity, classId: Long): Pair<CourseCardAdapter, Int> {
        val adapter = MainActivity.getCourseRecyclerView(activity).adapter as CourseCardAdapter
        return adapter to adapter.cardList.indexOfFirst { it.cell.clazz?.classId == classId }
    }

    /** The first card of the home list whose cell is of [cellType], bound. */
    private fun cardOfType(activity: MainActivity, cellType: Int): View {
        val adapter = MainActivity.getCourseRecyclerView(activity).adapter as CourseCardAdapter
        return bindCard(activity, adapter, adapter.cardList.indexOfFirst { it.cell.cell.cellType == cellType })
    }

    @Test
    fun childProtectionGuideShowsAndReportsTheTap() {
        // The server asks for the guide; the home screen shows it through the home API
        server.state.student().addProperty("child_privacy_protection_hint", 1)
        val activity = startHome()
        waitFor { activity.findViewById<View>(R.id.childInfoProtectionBar) != null }
        val bar = activity.findViewById<View>(R.id.childInfoProtectionBar)
        assertNotNull(bar)
        (bar.parent as View).performClick()
        fun reported() = synchronized(server.state) { server.state.list("reports").any { it.asJsonObject["path"].asString.endsWith("tools/v1/hint_update/") } }
        waitFor { reported() }
        assertTrue(reported())
        assertNull(activity.findViewById<View>(R.id.childInfoProtectionBar))
    }

    @Test
    fun classCardEnterButtonOpensTheClassroom() {
        // Class 5002 began five minutes ago, so its card offers "enter class"
        val activity = startHome()
        val (adapter, index) = cardOfClass(activity, 5002)
        bindCard(activity, adapter, index).findViewById<View>(R.id.cEnterClass).performClick()
        val started = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        assertEquals(ClassRoomLaunchActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun finishedClassCardsOpenTheirReplays() {
        // Class 5001 is over; its card's replay asks the class detail, whose replay url carries the room, student and auth code
        val activity = startHome()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val (adapter, index) = cardOfClass(activity, 5001)
        val card = bindCard(activity, adapter, index)
        assertTrue(card.findViewById<TextView>(R.id.tvCardTypeName).text.toString(), card.findViewById<TextView>(R.id.tvCardTypeName).text == "主修:K1-U1-Lesson1")
        listOf(R.id.cFollow, R.id.cConversation, R.id.cHomework, R.id.cAi).forEach { assertEquals(View.VISIBLE, card.findViewById<View>(it).visibility) }
        card.findViewById<View>(R.id.cEnterClass).performClick()
        val launch = SmartRouter.smartIntent(shadowOf(activity).nextStartedActivity)
        assertTrue(launch.getBooleanExtra("is_playback", false))
        Robolectric.buildActivity(ClassRoomLaunchActivity::class.java, launch).setup()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val replay = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(ClassRoomPlaybackActivity::class.java.name, replay.component!!.className)
        val url = Uri.parse(replay.getStringExtra("replay"))
        assertEquals(listOf("r5001", "10001", true), listOf(url.getQueryParameter("room_id"), url.getQueryParameter("user_id"), !url.getQueryParameter("auth_code").isNullOrEmpty()))

        // Team class 5007 (a new-student guide class) replays by its video
        val (other, at) = cardOfClass(activity, 5007)
        bindCard(activity, other, at).findViewById<View>(R.id.tvButton).performClick()
        val video = SmartRouter.smartIntent(shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
        assertEquals(ClassRoomVideoPlaybackActivity::class.java.name, video.component!!.className)
    }

    @Test
    fun classVideoReplayMarksItsBufferedPartOnTheBar() {
        // the stand-in player buffers the whole clip (100 %) at once: the bar's buffered mark reaches its end
        val activity = startHome()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val (adapter, at) = cardOfClass(activity, 5007)
        bindCard(activity, adapter, at).findViewById<View>(R.id.tvButton).performClick()
        val bar = backend.next(activity, ClassRoomVideoPlaybackActivity::class.java).findViewById<SeekBar>(R.id.groupClassroomPlaybackProgress)
        assertEquals(listOf(TTVideoEngine.DEFAULT_DURATION_MS, TTVideoEngine.DEFAULT_DURATION_MS), listOf(bar.max, bar.secondaryProgress))
    }

    @Test
    fun salesCardEntersTheTrialRoom() {
        // The sales card (cell type 7) of trial class 5006 asks enter_sales_room and opens the 1v1 room
        val activity = startHome()
        val opened = mutableListOf<String>()
        val before = ServiceManager.getService(ClassRoomApi::class.java)
        ServiceManager.registerInstance(ClassRoomApi::class.java, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ClassRoomApi::class.java)) { _, method, _ ->
            opened += method.name
            null
        } as ClassRoomApi)
        try {
            val card = cardOfType(activity, 7)
            // the button lets through only clicks a second after the last one (the clock starts near 0)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            card.findViewById<View>(R.id.tvButton).performClick()
            waitFor { opened.isNotEmpty() }
            assertEquals(listOf("launchClassRoom1V1"), opened)
        } finally {
            before?.let { ServiceManager.registerInstance(ClassRoomApi::class.java, it) }
        }
    }

    @Test
    fun lessonRemindersSetAnAlarmFiveMinutesBeforeClass() {
        // The home list hands its classes to the reminder manager, which sets alarms on the class-hint screen
        startHome()
        // the list this start loads (a list kept from an earlier start in this sandbox can be up first)
        waitFor { HomeDataHolder.cellList?.listData?.any { it.clazz?.classId == 5006L } == true }
        ClassReminderManager.setClassList(HomeDataHolder.cellList!!.listData)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val trial = HomeDataHolder.cellList!!.listData.first { it.clazz.classId == 5006L }
        // the alarms are set on a background thread, class by class
        waitFor { alarms.scheduledAlarms.any { it.triggerAtTime == trial.clazz.beginTime - 5 * 60 * 1000 } }
        val alarm = alarms.scheduledAlarms.first { it.triggerAtTime == trial.clazz.beginTime - 5 * 60 * 1000 }
        assertEquals(LessonHintDialogActivity::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun uneeTipFromTheServerShows() {
        // The Unee controller asks unee_dialog and shows the tip beside the mascot
        val activity = startHome()
        waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
        val text = shadowOf(app).latestPopupWindow!!.contentView.findViewById<TextView>(R.id.txt_unee_content)
        assertTrue(text.text.isNotEmpty())
        assertTrue(activity.findViewById<View>(R.id.uneeLottie) != null)
    }

    @Test
    fun testCardsOpenDeviceCheckAndUpgradeTest() {
        // The device-check card routes to the device test, the upgrade-test card opens its web page
        val activity = startHome()
        cardOfType(activity, 8).findViewById<View>(R.id.vDeviceCheckConfirm).performClick()
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(DeviceDetectionActivity::class.java.name, started.component!!.className)

        cardOfType(activity, 6).findViewById<View>(R.id.vConfirmButtonBg).performClick()
        started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertTrue(started.dataString ?: started.extras.toString(), (started.extras?.keySet()?.map { started.extras!!.get(it).toString() } ?: emptyList()).any { it.contains("/student/mobile/upgrade-eval?level_no=1") })
    }

    @Test
    fun publicCourseCardTitleOpensWithItsTag() {
        // The booked public lesson 6003 has a card; its title's leading space carries the tag picture and the first-line margin
        val activity = startHome()
        val (_, index) = cardOfClass(activity, 6003)
        MainActivity.getCourseRecyclerView(activity).scrollToPosition(index)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val card = MainActivity.getCourseRecyclerView(activity).findViewHolderForAdapterPosition(index)!!.itemView
        val title = card.findViewById<TextView>(R.id.tvCardDesc).text as Spanned
        assertTrue(title.toString(), title.startsWith(" Open class: Colours"))
        assertEquals(listOf(1, 1), listOf(title.getSpans(0, 1, ImageSpan::class.java).size, title.getSpans(0, 1, LeadingMarginSpan::class.java).size))
    }
}
