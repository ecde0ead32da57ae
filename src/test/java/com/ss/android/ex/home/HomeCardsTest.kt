package com.ss.android.ex.home

import android.animation.ValueAnimator
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.bytedance.news.common.service.manager.ServiceManager
import com.ss.android.ex.center.classroom.ClassRoomLaunchActivity
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomeDataHolder
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.home.card.adapter.CourseCardAdapter
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.settings.DeviceDetectionActivity
import com.ss.android.ex.settings.classreminder.ClassReminderManager
import com.ss.android.ex.settings.view.LessonHintDialogActivity
import com.ss.android.ex.webview.WebViewActivity
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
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

/** The home screen's jobs beside the card list (A5, C2–C6), run from MainActivity with the backend replacement. */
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

    /** A card of another kind, made from a class cell of the home list. */
    private fun otherCard(activity: MainActivity, classId: Long, cellType: Int, edit: (Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct) -> Unit = {}): View {
        val (adapter, index) = cardOfClass(activity, classId)
        val cell = adapter.cardList[index].cell.clone() as Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct
        cell.cell = cell.cell.clone() as Pb_StudentStudentCommon.HomeCellInfo
        cell.cell.cellType = cellType
        edit(cell)
        val single = CourseCardAdapter().apply { setCardList(listOf(CardItem(cell))) }
        return bindCard(activity, single, 0)
    }

    @Test
    fun childProtectionGuideShowsAndReportsTheTap() {
        // A5: the server asks for the guide; the home screen shows it through the home API
        server.state.student().addProperty("child_privacy_protection_hint", 1)
        val activity = startHome()
        waitFor { activity.findViewById<View>(R.id.childInfoProtectionBar) != null }
        val bar = activity.findViewById<View>(R.id.childInfoProtectionBar)
        assertNotNull(bar)
        (bar.parent as View).performClick()
        waitFor { server.state.list("reports").any { it.asJsonObject["path"].asString.endsWith("tools/v1/hint_update/") } }
        assertTrue(server.state.list("reports").any { it.asJsonObject["path"].asString.endsWith("tools/v1/hint_update/") })
        assertNull(activity.findViewById<View>(R.id.childInfoProtectionBar))
    }

    @Test
    fun classCardEnterButtonOpensTheClassroom() {
        // C2: class 5002 began five minutes ago, so its card offers "enter class"
        val activity = startHome()
        val (adapter, index) = cardOfClass(activity, 5002)
        bindCard(activity, adapter, index).findViewById<View>(R.id.cEnterClass).performClick()
        val started = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        assertEquals(ClassRoomLaunchActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun salesCardEntersTheTrialRoom() {
        // C3: the "other" card of trial class 5006 asks enter_sales_room and opens the 1v1 room
        val activity = startHome()
        val opened = mutableListOf<String>()
        val before = ServiceManager.getService(ClassRoomApi::class.java)
        ServiceManager.registerInstance(ClassRoomApi::class.java, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ClassRoomApi::class.java)) { _, method, _ ->
            opened += method.name
            null
        } as ClassRoomApi)
        try {
            val card = otherCard(activity, 5006, 7)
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
        // C4: the home list hands its classes to the reminder manager, which sets alarms on the class-hint screen
        startHome()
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
        // C5: the Unee controller asks unee_dialog and shows the tip beside the mascot
        val activity = startHome()
        waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
        val text = shadowOf(app).latestPopupWindow!!.contentView.findViewById<TextView>(R.id.txt_unee_content)
        assertTrue(text.text.isNotEmpty())
        assertTrue(activity.findViewById<View>(R.id.uneeLottie) != null)
    }

    @Test
    fun testCardsOpenDeviceCheckAndUpgradeTest() {
        // C6: the device-check card routes to the device test, the upgrade-test card opens its web page
        val activity = startHome()
        otherCard(activity, 5003, 8).findViewById<View>(R.id.vDeviceCheckConfirm).performClick()
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(DeviceDetectionActivity::class.java.name, started.component!!.className)

        otherCard(activity, 5003, 6) {
            it.upgradeEvalCellDetail = Pb_StudentStudentCommon.UpgradeEvalCellDetail().apply { levelNo = 1; levelType = 2; nextLevelNo = 2; nextLevelType = 2 }
        }.findViewById<View>(R.id.vConfirmButtonBg).performClick()
        started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertTrue(started.dataString ?: started.extras.toString(), (started.extras?.keySet()?.map { started.extras!!.get(it).toString() } ?: emptyList()).any { it.contains("/student/mobile/upgrade-eval?level_no=1") })
    }
}
