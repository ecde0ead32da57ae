/*
 * Shows a full-screen reminder that a lesson is starting, built from a class struct passed in the
 * intent's bundle. onCreate marks the class as notified. It then closes at once if the struct is
 * missing or if the screen beneath it in the tracked stack is one of two classroom activities.
 * Otherwise it paints a blurred snapshot of that screen as the background, shows the start time,
 * and wires two buttons: one closes, the other enters the classroom and logs it. Back is ignored,
 * and the lifecycle methods carry PatchProxy guards and ActivityAgent trace calls.
 */
package com.ss.android.ex.settings.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.time.TimeFormatter
import com.ss.android.ex.center.classroom.ClassRoomLauncher
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.ex.monitor.slardar.classroom.event.CourseEventLogger
import com.ss.android.ex.settings.classreminder.ClassReminderManager
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.BitmapUtils
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.exo.kid.R

class LessonHintDialogActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Same redirect guard as on every override here: when supported, the dispatch runs instead
        // of the body.
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 32844, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 32844, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        // Trace calls pair true on entry with false on exit; each early return below repeats the
        // false call to close the pair.
        ActivityAgent.onTrace("com.ss.android.ex.settings.view.LessonHintDialogActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        // The as? cast yields null for a missing bundle, a missing key or an object of another
        // type, and all three lead to the finish below.
        val cls = intent?.getBundleExtra("key_class_bundle")?.get("key_class_struct") as? Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct
        cls?.let {
            // Marking happens before the classroom check, so a reminder suppressed further down
            // still counts as notified.
            ClassReminderManager.markNotified(it.clazz.classId)
        }
        if (cls == null) {
            finish()
            overridePendingTransition(-1, -1)
            ActivityAgent.onTrace("com.ss.android.ex.settings.view.LessonHintDialogActivity", "onCreate", false)
            return
        }

        val stack = ActivityTracker.getActivityStack()
        // 如果上个Activity是课堂，就不执行上课提醒
        if (stack.size > 1) {
            val activity = stack[stack.size - 2]
            if (activity.localClassName == "com.ss.android.ex.classroom.ClassRoomActivity" || activity.localClassName == "com.ss.android.ex.tkclassroom.TkClassRoomActivity") {
                finish()
                overridePendingTransition(-1, -1)
                ActivityAgent.onTrace("com.ss.android.ex.settings.view.LessonHintDialogActivity", "onCreate", false)
                return
            }
            // 磨砂背景
            try {
                val decorView = activity.window.decorView
                // Draws the previous window into a full-screen bitmap, darkens it with the same
                // color the fallbacks use, then blurs it to form this window's background.
                val bitmap = Bitmap.createBitmap(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight(), Bitmap.Config.ARGB_4444)
                val canvas = Canvas(bitmap)
                decorView.draw(canvas)
                canvas.drawColor(Color.parseColor("#7c000000"))
                val newBitmap = BitmapUtils.blurBitmap(this, bitmap, 1f / 3f, 25f, true)
                window.setBackgroundDrawable(BitmapDrawable(resources, newBitmap))
            } catch (e: OutOfMemoryError) { // 防止OOM，直接设置颜色
                window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#7c000000")))
            }

        } else {
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#7c000000")))
        }

        setContentView(R.layout.st_layout_lesson_hint_activity)

        cls.clazz?.let { c ->
            val beginTime = c.beginTime
            // Shows only hour and minute, e.g. a start formatted as 19:30 gives 今天19:30你有一节课程哦;
            // with no clazz, the view keeps its layout text.
            findViewById<TextView>(R.id.hintDescTv).text = String.format("今天%s你有一节课程哦", TimeFormatter.format(beginTime, "HH:mm"))
        }
        // Cancel only closes the reminder; the class stays marked as notified from the top of
        // onCreate.
        findViewById<TextView>(R.id.cancelTv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(v), this, changeQuickRedirect, false, 32850, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(v), this, changeQuickRedirect, false, 32850, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                } else {
                    finish()
                }
            }
        })
        // Launches the classroom for this cell, logs attendance with the 5min_pop_window source,
        // then closes.
        findViewById<TextView>(R.id.gotoLessonTv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(v), this, changeQuickRedirect, false, 32851, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(v), this, changeQuickRedirect, false, 32851, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                } else {
                    cls?.let {
                        ClassRoomLauncher.launchHomeCell(this@LessonHintDialogActivity, it)
                        CourseEventLogger.reportAttendCourseByCell("5min_pop_window", it.clazz)
                    }
                    finish()
                }
            }
        })
        ActivityAgent.onTrace("com.ss.android.ex.settings.view.LessonHintDialogActivity", "onCreate", false)
    }

    /**
     * Empty and without super, so the back key never closes the reminder; only the two buttons or
     * the early exits end it.
     */
    override fun onBackPressed() {
        // 屏蔽返回键操作
    }

    override fun onResume() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 32848, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 32848, arrayOfNulls(0), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.settings.view.LessonHintDialogActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.settings.view.LessonHintDialogActivity", "onResume", false)
    }

    override fun onStart() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 32847, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 32847, arrayOfNulls(0), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.settings.view.LessonHintDialogActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.settings.view.LessonHintDialogActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(java.lang.Byte.valueOf((if (hasFocus) 1 else 0).toByte())), this, changeQuickRedirect, false, 32849, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(java.lang.Byte.valueOf((if (hasFocus) 1 else 0).toByte())), this, changeQuickRedirect, false, 32849, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.settings.view.LessonHintDialogActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }

    companion object {
        /**
         * Redirect holder read by every PatchProxy guard in this class, including both click
         * listeners, which resolve the name to this field.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
