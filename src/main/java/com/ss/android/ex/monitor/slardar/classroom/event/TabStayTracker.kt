/*
 * Measures how long a tab category stays selected and reports it once. setCategoryName starts the
 * clock only when the category changes. reportTabStay sends the elapsed time only if the top
 * unfinished activity is MainActivity or the named page, then clears both fields, so a later
 * report needs a fresh setCategoryName first.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import android.os.SystemClock
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

object TabStayTracker {

    private var categoryName: String? = null
    /**
     * Zero means no timing is running, and reportTabStay then skips.
     */
    private var mStartTime = 0L

    fun setCategoryName(categoryName: String) {
        // Repeating the current category keeps the first start time, so stay time counts from the
        // first selection.
        if (categoryName == TabStayTracker.categoryName) {
            return
        }
        mStartTime = SystemClock.elapsedRealtime()
        TabStayTracker.categoryName = categoryName
    }

    fun reportTabStay(categoryName: String, activitySimpleName: String) {
        // Finishing activities are skipped so a page being closed is not treated as the top one.
        val currentActivity = ActivityTracker.getActivityStack().filter { !it.isFinishing }.lastOrNull()
        val currentActivitySimpleName = currentActivity?.javaClass?.simpleName
        // 仅当最上层未结束的页面是 MainActivity 或指定页面时上报
        if (currentActivitySimpleName != "MainActivity" &&
            currentActivitySimpleName != activitySimpleName
        ) {
            return
        }
        if (mStartTime == 0L) {
            return
        }
        // For example, a start at 10000 ms and a report at 25000 ms gives a stay_time of 15000.
        val stayTime = SystemClock.elapsedRealtime() - mStartTime
        // Resetting the start means each started timing is reported at most once.
        mStartTime = 0L
        val params = JSONObject().apply {
            put("category_name", categoryName)
            put("stay_time", stayTime)
        }
        EventReporter.report(EventName.EVENT_STAY_TAB, params)
        // Clearing the name lets a later setCategoryName with the same category restart the clock.
        TabStayTracker.categoryName = null
    }
}
