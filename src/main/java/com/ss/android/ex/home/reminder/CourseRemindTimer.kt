/*
 * Sends an active report every four minutes on a background HandlerThread, but only while the app
 * is in the foreground. start builds the handler on the thread's looper and queues the first
 * delayed message. TimerMessageHandler answers each message by reporting and then queuing the next
 * one, so the loop keeps itself going. Every report reuses the same request object.
 */
package com.ss.android.ex.home.reminder

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.bytedance.ex.student_tools_v1_active_report.proto.Pb_StudentToolsV1ActiveReport
import com.dallaren.android.log.LogDelegator
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.network.RequestDisposableFactory
import java.util.Calendar

object CourseRemindTimer {

    private var TAG = "CourseRemindTimer"
    private var handler: Handler? = null;
    private var what: Int = 1

    private val handlerThread = HandlerThread("course_report")
    private val activeReportRequest = Pb_StudentToolsV1ActiveReport.StudentV1ActiveReportRequest()
    private var started = false

    @Synchronized
    fun start() {
        // A thread can only be started once, so this flag, guarded by @Synchronized, keeps a
        // second call from starting handlerThread again.
        if(started) return;
        handlerThread.start();
        handler = Handler(handlerThread.looper, TimerMessageHandler)
        scheduleReport()
        started = true
    }

    // next report in 4 minutes
    fun scheduleReport() {
        // handler is null until start runs, so a call made before then sends nothing.
        this.handler?.sendEmptyMessageDelayed(what, 240000L)
    }

    fun reportActive() {
        // In the background only the request is skipped; the handler still schedules the next
        // message, so the timer keeps running.
        if(!AppUtil.isForeground()) return
        RequestDisposableFactory.createWithoutDisposable()
            .reportActive(activeReportRequest)
            .subscribe({
                if (it.errNo == 0) {
                    LogDelegator.d(TAG, "course active report success current date = ${Calendar.getInstance().time}")
                } else {
                    LogDelegator.d(TAG, "course active report fail")
                }
            }, {
                LogDelegator.d(TAG, "course active report fail")
            })
    }

    internal object TimerMessageHandler : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == what){
                reportActive()
                scheduleReport()
            }
            return true
        }
    }
}
