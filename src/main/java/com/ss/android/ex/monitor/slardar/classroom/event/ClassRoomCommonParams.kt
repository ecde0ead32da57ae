/*
 * Holds the shared identity fields of a classroom session and renders them as a labelled string
 * for logs.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.ss.android.ex.apputil.AppContext

/**
 * os and role default to fixed strings; region is read from AppContext.getCountry() each time an
 * instance is built without one.
 */
data class ClassRoomCommonParams(
    val userId: String,
    val classId: String,
    val classMode: String,
    val courseType: String,
    val os: String = "Android",
    val role: String = "student",
    val region: String = AppContext.getCountry(),
) {
    override fun toString(): String {
        return "ExEventClassRoomCommonParams(" +
                "userId=${userId}, " +
                "classId=${classId}, " +
                "classMode=${classMode}, " +
                "courseType=${courseType}, " +
                "os=${os}, " +
                "role=${role}, " +
                "region=${region})"
    }
}
