/*
 * Sets one alarm per upcoming class, and each alarm opens LessonHintDialogActivity shortly before
 * the class begins. setClassList and setEnabled store new state and post ClassReminderTask to a
 * computation pool. Each pass cancels the alarms recorded in pendingIntents, then sets fresh ones
 * from the class list when reminders are enabled. Classes passed to markNotified are skipped from
 * then on.
 */
package com.ss.android.ex.settings.classreminder

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.ex.settings.view.LessonHintDialogActivity
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

object ClassReminderManager {
    private val pendingIntents: CopyOnWriteArrayList<PendingIntent> = CopyOnWriteArrayList()
    private var enabled = AppPrefs.settingsClassMessageNotify
    private val notifiedClassIds = HashSet<Long>()
    private var classList: List<Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct> = emptyList()

    fun isEnabled(): Boolean {
        return enabled
    }

    fun setEnabled(enabled: Boolean) {
        if (this.enabled != enabled) {
            this.enabled = enabled
            rescheduleAll()
        }
    }

    fun setClassList(newData: List<Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct>) {
        // The list is copied, so later changes to the caller's list cannot alter what a running
        // pass iterates.
        classList = CopyOnWriteArrayList<Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct>(newData)
        rescheduleAll()
    }

    private fun rescheduleAll() {
        PrekThreadPool.computation().execute(ClassReminderTask)
    }

    // 取消已有提醒，并为即将开始的课程重新设置提醒
    private object ClassReminderTask : Runnable {
        /**
         * Passes posted in quick succession run one at a time, so cancelling and scheduling never
         * interleave.
         */
        @Synchronized
        override fun run() {
            val activity = ActivityTracker.getForegroundActivityOrNull()
            // Without a foreground activity the pass does nothing, and existing alarms stay set.
            if (activity != null) {
                pendingIntents.forEach {
                    ((activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)).cancel(it)
                }
                pendingIntents.clear()
                // When reminders are disabled, takeIf yields null and the pass only cancels
                // alarms.
                classList.takeIf { isEnabled() }?.forEach {
                    if (it.cell.cellType == 1 && it.clazz.beginTime > System.currentTimeMillis()
                        && !notifiedClassIds.contains(it.clazz.classId)
                    ) {
                        // A class starting in 10 minutes fires 5 minutes from now. A class
                        // starting in 2 minutes fires 1 s from now.
                        if (it.clazz.beginTime - 5 * 60 * 1000 > System.currentTimeMillis()) {
                            val notifyTime = it.clazz.beginTime - 5 * 60 * 1000
                            scheduleReminder(notifyTime, activity, it)
                        } else {
                            scheduleReminder(System.currentTimeMillis() + 1000, activity, it)
                        }
                    }
                }
            }
        }
    }

    fun scheduleReminder(
        triggerMillis: Long,
        activity: Activity,
        struct: Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct
    ) {
        val bundle = Bundle()
        bundle.putSerializable(
            "key_class_struct",
            struct as Serializable?
        )
        val intentToFire = Intent(activity, LessonHintDialogActivity::class.java)
        intentToFire.putExtra("key_class_struct", struct as Serializable)
        intentToFire.putExtra("key_class_bundle", bundle)
        intentToFire.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The request code is the list size before adding, so one pass uses 0, 1, 2 and so on.
        // Codes repeat across passes, and FLAG_UPDATE_CURRENT refreshes the extras.
        val pendingIntent = PendingIntent.getActivity(
            activity,
            pendingIntents.size,
            intentToFire,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        pendingIntents.add(pendingIntent)
        val alarmMgr = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmMgr.set(AlarmManager.RTC_WAKEUP, triggerMillis, pendingIntent)
    }

    fun markNotified(classId: Long) {
        // Only the id is recorded. Alarms already set remain until the next pass.
        notifiedClassIds.add(classId)
    }
}
