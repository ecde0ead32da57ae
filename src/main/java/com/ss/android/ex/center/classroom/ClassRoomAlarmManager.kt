/*
 * Schedules a wake-up broadcast for each upcoming class so that the class can be force-finished at
 * a fixed time after it begins. A caller passes the home cell list to updateCellList, which stores
 * a copy and queues the shared ResetAlarmTask on a computation thread. That task cancels every
 * alarm it set before and then calls setAlarm for each cell that qualifies. Class ids passed to
 * addSkippedClassId stay in a shared set, and the next reset leaves out any class whose id is in
 * that set.
 */
package com.ss.android.ex.center.classroom

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.log.ExLog
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList

object ClassRoomAlarmManager {
    /**
     * Robust hook: when it holds a patch that claims one of the methods below,
     * PatchProxy.isSupport is true and accessDispatch runs the patched code instead of the body.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Looked up once, when the object is first used, from the application context, so it does not
     * depend on any activity's lifetime.
     */
    private val alarmManager: AlarmManager = AppContext.getContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * Replaced as a whole by updateCellList, so a running reset keeps iterating the list it
     * started with.
     */
    private var cellList: List<Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct> = emptyList()
    /**
     * Every PendingIntent handed to the alarm service since the last reset, kept so the next reset
     * can cancel them; its size also supplies the next request code.
     */
    private val pendingIntents: CopyOnWriteArrayList<PendingIntent> = CopyOnWriteArrayList(ArrayList())
    /**
     * Class ids that must get no force-finish alarm; entries are only ever added and are read on
     * the reset thread.
     */
    private val skippedClassIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    fun updateCellList(newData: List<Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct>) {
        if (PatchProxy.isSupport(arrayOf(newData), this, changeQuickRedirect, false, 19193, arrayOf(MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(newData), this, changeQuickRedirect, false, 19193, arrayOf(MutableList::class.java), Void.TYPE)
            return
        }
        // The copy protects the reset task from later changes the caller makes to its own list.
        cellList = CopyOnWriteArrayList(newData)
        rescheduleAlarms()
    }

    private fun rescheduleAlarms() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 19194, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 19194, arrayOfNulls(0), Void.TYPE)
            return
        }
        // Every call queues the same ResetAlarmTask instance, so back-to-back updates each trigger
        // a full cancel-and-rebuild using the latest cellList.
        PrekThreadPool.computation().execute(ResetAlarmTask.resetTaskInstance)
    }

    /**
     * Rebuilds all force-finish alarms from cellList; run is synchronized on the single instance,
     * so two queued resets never interleave their cancel and add steps.
     */
    internal class ResetAlarmTask : Runnable {
        @Synchronized
        override fun run() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 19197, arrayOfNulls(0), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 19197, arrayOfNulls(0), Void.TYPE)
                return
            }
            // Old alarms are cancelled first so a class removed from the list, or newly skipped,
            // no longer fires.
            for (pendingIntent in pendingIntents) if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent)
            }
            // Clearing here makes request codes in setAlarm start again at 0 for this round.
            pendingIntents.clear()
            // Force-finish broadcast 40 or 70 minutes after the class begins, depending on the cell type
            for (struct in cellList) {
                if (struct == null) continue
                val endTime: Long
                // Only future end times qualify: for a type 4 cell with beginTime 1,000,000 ms,
                // endTime is 1,000,000 + 4,200,000 = 5,200,000 ms, and the cell is skipped once
                // the clock passes that value; other cell types never get an alarm.
                if (struct.cell.cellType == 1 && struct.clazz.beginTime + 40 * 60 * 1000L > System.currentTimeMillis() && !skippedClassIds.contains(struct.clazz.classIdStr)) {
                    endTime = struct.clazz.beginTime + 40 * 60 * 1000L
                } else if (struct.cell.cellType == 4 && struct.clazz.beginTime + 70 * 60 * 1000L > System.currentTimeMillis() && !skippedClassIds.contains(struct.clazz.classIdStr)) {
                    endTime = struct.clazz.beginTime + 70 * 60 * 1000L
                } else {
                    continue
                }
                setAlarm(endTime, struct)
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            val resetTaskInstance = ResetAlarmTask()
        }
    }

    fun setAlarm(endTime: Long, struct: Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct) {
        if (PatchProxy.isSupport(arrayOf<Any>(endTime, struct), this, changeQuickRedirect, false, 19195, arrayOf(Long::class.java, Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(endTime, struct), this, changeQuickRedirect, false, 19195, arrayOf(Long::class.java, Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct::class.java), Void.TYPE)
            return
        }
        ExLog.d("ClassRoomAlarmManager", "setAlarm: $endTime")
        val intent = Intent("intent.action.CLASS_FORCE_FINISH")
        intent.putExtra("class_id", struct.clazz.classIdStr)
        // The request code is the list size before adding, so the alarms of one round get codes 0,
        // 1, 2 and so on; FLAG_UPDATE_CURRENT makes a reused code carry this class id.
        val pendingIntent = PendingIntent.getBroadcast(AppContext.getContext(), pendingIntents.size, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        pendingIntents.add(pendingIntent)
        // RTC_WAKEUP takes endTime as wall-clock milliseconds and wakes the device if it is
        // asleep.
        alarmManager.set(AlarmManager.RTC_WAKEUP, endTime, pendingIntent)
    }

    /**
     * Affects only the next reset; an alarm already set for this class stays in place until then.
     */
    fun addSkippedClassId(classIdStr: String) {
        if (PatchProxy.isSupport(arrayOf(classIdStr), this, changeQuickRedirect, false, 19196, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classIdStr), this, changeQuickRedirect, false, 19196, arrayOf(String::class.java), Void.TYPE)
            return
        }
        skippedClassIds.add(classIdStr)
    }
}
