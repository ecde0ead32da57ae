/*
 * Builds ClassRoomInfo values from three server shapes: a home-page cell, a ClassDetail and
 * sales-room data. Each converter reads ids and lesson fields from its source, turns absent replay
 * or history parts into empty strings, and passes the results to the ClassRoomInfo constructor.
 * The sales-room path keeps only the two class ids. Each converter first offers the call to a
 * patch through PatchProxy and the shared changeQuickRedirect.
 */
package com.ss.android.ex.ui.course

import com.bytedance.ex.ClassDetail
import com.bytedance.ex.student_class_v1_enter_sales_room.proto.Pb_StudentClassV1EnterSalesRoom
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.ClassRoomInfo

object ClassCellConverter {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Reads everything from source.clazz. A missing replay gives an empty replayVideoId and
     * replayUrl, so a class with no replay still converts.
     */
    fun fromHomeCell(source: Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct):
            ClassRoomInfo {
        if(PatchProxy.isSupport(arrayOf(source),this, changeQuickRedirect,false,34728, arrayOf(
                Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct::class.java),
                ClassRoomInfo::class.java)) return PatchProxy.accessDispatch(arrayOf(source),this,
                changeQuickRedirect,false,34728,arrayOf(Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct::class.java),
                ClassRoomInfo::class.java) as ClassRoomInfo
        val classCellInfo = source.clazz
        val classIdStr = classCellInfo.classIdStr
        val classId = classCellInfo.classId
        val courseIdStr = classCellInfo.lesson.courseIdStr
        val lessonId = classCellInfo.lesson.lessonId
        val replayVideoId = classCellInfo.replay?.replayVideoId ?: ""
        val interactType = classCellInfo.lesson.interactType
        val replayUrl = classCellInfo.replay?.replayClassUrl ?: ""
        return ClassRoomInfo(classIdStr, classId,courseIdStr,lessonId,replayVideoId,interactType,replayUrl)
    }

    fun fromClassInfo(info: ClassDetail): ClassRoomInfo {
        if(PatchProxy.isSupport(arrayOf(info),this, changeQuickRedirect,false,34729, arrayOf(ClassDetail::class.java),
                ClassRoomInfo::class.java)) return PatchProxy.accessDispatch(arrayOf(info),this,changeQuickRedirect,false,34729,arrayOf(
                ClassDetail::class.java), ClassRoomInfo::class.java) as ClassRoomInfo
        val classId: String = info.classIdStr
        val longClassId: Long = info.classId
        val lesson2 = info.lesson2
        // Prefers lesson2's lessonId and falls back to lesson's lessonId widened to Long when
        // lesson2 is null. For example, a null lesson2 with lesson.lessonId 42 gives 42L.
        val lessonIdPre: Long = lesson2?.lessonId ?: info.lesson.lessonId.toLong()
        val courseIdPre: String = lesson2?.lessonId?.toString() ?: "${info.lesson.lessonId}"
        // A null history or a null vendor becomes an empty string, so the constructor always
        // receives non-null Strings here.
        val replayUrl: String = info.history?.replayUrl ?: ""
        val replayVideoId: String = info.history?.replayVideoId ?: ""
        val vendor: String = info.vendor ?: ""
        // 没有课程信息时默认为 1
        val interactType: Int = info.lessonCellInfo?.interactType ?: 1
        val beginTime = info.beginTime
        val lessonStruct = info.lesson
        return ClassRoomInfo(classId, longClassId, courseIdPre, lessonIdPre,
                replayVideoId, interactType, replayUrl, vendor, beginTime, lessonStruct)
    }

    fun fromSalesRoom(classData: Pb_StudentClassV1EnterSalesRoom.SalesRoomData): ClassRoomInfo {
        if(PatchProxy.isSupport(arrayOf(classData),this, changeQuickRedirect,false,34730, arrayOf(
                Pb_StudentClassV1EnterSalesRoom.SalesRoomData::class.java),
                ClassRoomInfo::class.java)) return PatchProxy.accessDispatch(arrayOf(classData),this,
                changeQuickRedirect,false,34730,arrayOf(Pb_StudentClassV1EnterSalesRoom.SalesRoomData::class.java),
                ClassRoomInfo::class.java) as ClassRoomInfo
        // Sets only the string and numeric class ids and leaves every other field to
        // ClassRoomInfo's two-argument constructor.
        return ClassRoomInfo(classData.classIdStr, classData.classId)
    }
}
