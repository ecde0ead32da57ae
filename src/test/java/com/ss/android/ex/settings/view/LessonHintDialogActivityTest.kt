package com.ss.android.ex.settings.view

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.ss.android.ex.center.classroom.ClassRoomLaunchActivity
import com.ss.android.ex.settings.classreminder.ClassReminderManager
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The class alarm opens the lesson hint, which tells when the class starts and enters it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonHintDialogActivityTest {
    @get:Rule val backend = BackendRule()
    private val app get() = backend.app

    @Test
    fun classAlarmShowsTheHintAndItsButtonEntersTheClass() {
        // tomorrow's class 5003 of the backend's home list, as the home screen hands it to the reminders (the hint marks
        // it notified for the rest of the process, so not the class the home test reminds of)
        val cell = StudentApi.fetchHomeCellList(Pb_StudentClassV5HomeCellList.StudentV5HomeCellListRequest()).blockingFirst()
                .data.listData.first { it.clazz.classId == 5003L }
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        ClassReminderManager.scheduleReminder(cell.clazz.beginTime - 5 * 60 * 1000, home, cell)
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        val hint = Robolectric.buildActivity(LessonHintDialogActivity::class.java, shadowOf(alarm.operation).savedIntent).setup().get()

        val at = SimpleDateFormat("HH:mm").format(Date(cell.clazz.beginTime))
        assertEquals("今天${at}你有一节课程哦", hint.findViewById<TextView>(R.id.hintDescTv).text.toString())
        assertEquals(hint.getString(R.string.enter_class), hint.findViewById<TextView>(R.id.gotoLessonTv).text.toString())
        hint.findViewById<View>(R.id.gotoLessonTv).performClick()
        val started = shadowOf(hint).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(ClassRoomLaunchActivity::class.java.name, started.component!!.className)
        assertTrue(hint.isFinishing)
    }
}
