package com.ss.android.ex.classroom.common

import com.ss.android.ex.log.ExLog

/**
 * Error reports of a class room, tagged with the user and room they happened in. The last
 * report is kept for the crash and feedback logs.
 */
object ClassroomMonitor {
    private const val TAG = "ClassroomMonitor"
    private var userId = ""
    private var roomId = ""
    private var classId = ""

    @Volatile
    var lastError: String? = null
        private set

    @JvmStatic
    fun setUserInfo(userId: String, roomId: String, classId: String) {
        this.userId = userId
        this.roomId = roomId
        this.classId = classId
    }

    @JvmStatic
    fun reportError(message: String) {
        val line = "user=$userId room=$roomId class=$classId: $message"
        lastError = line
        ExLog.e(TAG, line)
    }
}
