/*
 * Serializable value holder for class and lesson ids, replay video data, vendor, start time and
 * lesson, each field with a default.
 */
package com.ss.android.ex.classroom

import com.bytedance.ex.common.proto.LessonStruct
import java.io.Serializable

data class ClassRoomInfo(
    val classIdStr: String = "",
    val classId: Long = 0,
    val lessonIdStr: String = "",
    val lessonId: Long = 0,
    val replayVideoId: String = "",
    val interactType: Int = 0,// 互动方式*
    val replayUrl: String = "",
    val vendor: String = "gogokid",//供应商*
    val beginTime: Long = System.currentTimeMillis(),// 本节课的开始上课时间*
    val lesson: LessonStruct? = null
) : Serializable
