/*
 * Routes requests to enter a class room or replay a lesson to the matching screen or API. Home
 * cells and class details are first converted into a ClassRoomInfo, which the launch methods then
 * use. For playback, a non-empty replay video id wins first: interactType 15 goes to the
 * ClassRoomApi player and every other type goes to the video activity. Without a video id,
 * in-house lessons reopen the class-room activity in playback mode, and all others go to the
 * TKClassRoomApi.
 */
package com.ss.android.ex.center.classroom

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.bytedance.ex.ClassDetail
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.ss.android.ex.classroom.ClassRoomInfo
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.tkclassroom.api.TKClassRoomApi
import com.ss.android.ex.ui.course.ClassCellConverter

class ClassRoomLauncher {

    companion object {

        // 有厂商时按厂商判断，否则按回放地址的域名判断
        fun isInHouseVendor(vendor: String?, replayUrl: String?): Boolean {
            // A non-empty vendor decides the result alone, by exact match, even if the replay URL
            // points to an in-house host. A null or empty vendor falls back to the URL host. A
            // null URL, or a URI with no host, gives false.
            return vendor?.takeIf { it.isNotEmpty() }?.let {
                TextUtils.equals(vendor, "gogokid")
            } ?: replayUrl?.let{ rUrl ->
                val uri = Uri.parse(rUrl) ?: null
                uri?.host?.contains("gogokid") ?: false
            } ?: false
        }

        fun launchHomeCell(context: Context, cell: Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct) {
            launchClassRoom(context, ClassCellConverter.fromHomeCell(cell))
        }

        fun launchFromCellInfo(context: Context, cell: ClassDetail) {
            launchClassRoom(context, ClassCellConverter.fromClassInfo(cell))
        }

        fun launchClassRoom(context: Context, info: ClassRoomInfo) {
            ClassRoomLaunchActivity.launch(context, info, false)
        }

        fun launchClassPlayback(context: Context, info: ClassRoomInfo) {
            val replayVideoId = info.replayVideoId
            if (!replayVideoId.isNullOrEmpty()) {
                // Type 15 is the only interact type sent to ClassRoomApi's own video playback.
                if (info.interactType == 15) {
                    FakeFactory.obtain(ClassRoomApi::class.java).launchClassRoomVideoPlayback(context, replayVideoId)
                } else {
                    ClassRoomVideoActivity.startVideo(context, replayVideoId)
                }
            } else if (isInHouseVendor(info.vendor, info.replayUrl)) {
                ClassRoomLaunchActivity.launch(context, info, true)
            } else {
                FakeFactory.obtain(TKClassRoomApi::class.java).launchClassPlayback(context, info)
            }
        }

        fun launchPlaybackFromHomeCell(context: Context, cell: Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct) {
            launchClassPlayback(context, ClassCellConverter.fromHomeCell(cell))
        }

        fun launchPlaybackFromInfo(context: Context, info: ClassDetail) {
            val classIdStr = info.classIdStr
            val classId = info.classId
            val lesson2 = info.lesson2
            // lesson2, when present, supplies both the numeric lesson id and its string form;
            // otherwise both come from lesson.
            val lessonId = lesson2?.let { lesson ->
                lesson.lessonId
            } ?: info.lesson.lessonId
            val lessonIdStr = lesson2?.let { lesson ->
                lesson.lessonId.toString()
            } ?: info.lesson.lessonId.toString()
            val replayUrl = info.history.replayUrl
            val replayVideoId = info.history.replayVideoId
            // A null vendor becomes "", which isInHouseVendor treats as absent and falls back to the
            // replay URL host for this path.
            val vendor = info.vendor ?: ""
            // A missing lessonCellInfo gives interactType 1, which means this path takes the
            // video-activity branch whenever a replay video id exists.
            val interactTyp = info.lessonCellInfo?.interactType ?: 1
            val classRoomInfo = ClassRoomInfo(
                classIdStr = classIdStr,
                classId = classId,
                lessonIdStr = lessonIdStr,
                lessonId = lessonId.toLong(),
                replayVideoId = replayVideoId,
                interactType = interactTyp,
                replayUrl = replayUrl,
                vendor = vendor
            )
            launchClassPlayback(context, classRoomInfo)
        }
    }
}
