/*
 * Reports a lock or unlock of classroom video playback, tagged with whether the player was full
 * screen or windowed, the class id and a course-type label. The two nested enums choose the
 * position text and the event name. The numeric course code is turned into a label before sending.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

/**
 * description: 课堂全屏和锁屏埋点事件
 */
object LockReporter {

    enum class WindowType {
        FULL, WINDOW
    }

    enum class LockType {
        LOCK, UNLOCK
    }

    /**
     * Callers that omit classId and courseCode send an empty class_id and the fallback course
     * type.
     */
    fun reportLock(lockType: LockType, windowType: WindowType, classId: String = "", courseCode: Int = -1) {
        val position = when (windowType) {
            WindowType.FULL -> "full"
            WindowType.WINDOW -> "window"
        }
        // Unlisted codes fall to the else branch. For example, the default -1 yields "其他".
        val courseType = when (courseCode) {
            0 -> "普通主修课"
            1 -> "体验课"
            100 -> "精品公开课"
            101 -> "超级公开课"
            200 -> "辅修课"
            else -> "其他"
        }
        JSONObject().let {
            it.put("position", position)
            it.put("class_id", classId)
            it.put("course_type", courseType)
            // Lock and unlock share one payload and differ only in event name.
            when (lockType) {
                LockType.UNLOCK -> EventReporter.report(EventName.EVENT_VIDEO_PLAY_UNLOCK, it)
                LockType.LOCK -> EventReporter.report(EventName.EVENT_VIDEO_PLAY_LOCK, it)
            }
        }
    }
}
