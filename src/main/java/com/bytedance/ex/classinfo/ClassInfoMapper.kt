/*
 * Converts the student-common protobuf class messages into the app's ClassDetail model.
 * convertOldClassInfo copies an old-style struct field for field. convertClassDetails builds fresh
 * LessonStruct, TeacherInfoStruct, PrepareDetail and ClassHistoryStruct objects from a nested
 * message and fills defaults where sub-messages are absent. Each call returns a new ClassDetail,
 * and the object holds no state between calls.
 */
package com.bytedance.ex.classinfo

import com.bytedance.ex.ClassDetail
import com.bytedance.ex.common.proto.ClassHistoryStruct
import com.bytedance.ex.common.proto.LessonStruct
import com.bytedance.ex.common.proto.PrepareDetail
import com.bytedance.ex.common.proto.TeacherInfoStruct
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon

object ClassInfoMapper {

    /**
     * Field names match on both sides and nothing is converted; lesson2, prepareType and
     * fakeLiveAttended are not set here, so they keep their ClassDetail() defaults.
     */
    fun convertOldClassInfo(classInfoStruct: Pb_StudentStudentCommon.OldClassInfoStruct): ClassDetail {
        val info = ClassDetail()
        info.lesson = classInfoStruct.lesson
        info.beginTime = classInfoStruct.beginTime
        info.endTime = classInfoStruct.endTime
        info.teacherInfo = classInfoStruct.teacherInfo
        info.studentClassUrl = classInfoStruct.studentClassUrl
        info.teacherClassUrl = classInfoStruct.teacherClassUrl
        info.canCancel = classInfoStruct.canCancel
        info.status = classInfoStruct.status
        info.classId = classInfoStruct.classId
        info.classIdStr = classInfoStruct.classIdStr
        info.history = classInfoStruct.history
        info.studentInfo = classInfoStruct.studentInfo
        info.beginTimeStr = classInfoStruct.beginTimeStr
        info.prepareStatus = classInfoStruct.prepareStatus
        info.homeworkStatus = classInfoStruct.homeworkStatus
        info.homeworkV2 = classInfoStruct.homeworkV2
        info.remained = classInfoStruct.remained
        info.studentAmount = classInfoStruct.studentAmount
        info.needBuy = classInfoStruct.needBuy
        info.reserved = classInfoStruct.reserved
        info.replayable = classInfoStruct.replayable
        info.videoReplayable = classInfoStruct.videoReplayable
        info.vendor = classInfoStruct.vendor
        info.teacherCandidateStatus = classInfoStruct.teacherCandidateStatus
        info.prepareDetails = classInfoStruct.prepareDetails
        info.masterPercentage = classInfoStruct.masterPercentage
        info.rankPercentage = classInfoStruct.rankPercentage
        info.classDay = classInfoStruct.classDay
        info.isReserveIn24H = classInfoStruct.isReserveIn24H
        info.coursewareStatus = classInfoStruct.coursewareStatus
        info.reserveSmsSent = classInfoStruct.reserveSmsSent
        info.hasHomework = classInfoStruct.hasHomework
        info.prepareV2 = classInfoStruct.prepareV2
        info.aiAssist = classInfoStruct.aiAssist

        return info
    }

    fun convertClassDetails(classDetail: Pb_StudentStudentCommon.ClassDetailsStruct): ClassDetail {

        val info = ClassDetail()

        info.beginTime = classDetail.beginTime
        info.endTime = classDetail.endTime
        info.status = classDetail.status

        // The struct is created before the null check, so info.lesson is always non-null
        // afterwards; a missing lesson yields a default LessonStruct and leaves coursewareStatus
        // unset.
        val lessonStruct = LessonStruct()

        classDetail.lesson?.let {
            lessonStruct.lessonId = it.lessonId.toInt()
            lessonStruct.courseType = it.courseType
            lessonStruct.courseTypeName = it.courseName
            lessonStruct.lessonTitle = it.lessonTopic
            lessonStruct.lessonType = it.lessonType
            lessonStruct.status = it.status

            // Courseware status is taken from the lesson's own status, not from a separate field.
            info.coursewareStatus = it.status

        }
        info.lesson = lessonStruct

        info.prepareV2 = classDetail.prepare

        // This runs after info.lesson was assigned lessonStruct, so it writes teachContent onto
        // that same struct.
        classDetail.lesson?.let { info.lesson?.teachContent = it.content }

        // The raw lesson message is kept alongside the converted LessonStruct.
        info.lesson2 = classDetail.lesson

        val teacherInfoStruct = TeacherInfoStruct()
        classDetail.teacher?.let {
            teacherInfoStruct.sex = it.sex
            teacherInfoStruct.name = it.name
            teacherInfoStruct.age = it.age
            teacherInfoStruct.avatarUrl = it.avatarUrl
            teacherInfoStruct.nationalityUrl = it.nationalityUrl

            // Score arrives as a nullable string: "87" gives 87, while null, "4.5" or any
            // non-integer text gives 0.
            teacherInfoStruct.score = it.score?.toIntOrNull() ?: 0
        }

        info.teacherInfo = teacherInfoStruct

        info.homeworkV2 = classDetail.homework


        // Prepare details and prepare status are filled only when prepareType is 2; for any other
        // type they keep their defaults, while prepareV2 above still holds the whole prepare
        // message.
        val prepare = classDetail.prepare
        prepare?.takeIf { it.prepareType == 2 }?.let {
            info.prepareDetails = PrepareDetail().also { pd ->
                pd.smartLessonId = it.smartLessonId
            }

            info.prepareStatus = it.status
        }


        // A missing prepare message maps to type 0.
        info.prepareType = classDetail.prepare?.prepareType ?: 0

        // Replay fields and the student's star rating are merged into one history struct.
        val classHistoryStruct = ClassHistoryStruct()

        classDetail.replay.let {
            classHistoryStruct.replayUrl = it.replayClassUrl
            classHistoryStruct.replayVideoId = it.replayVideoId
            classHistoryStruct.editedVideoList = it.editedVideoList
            classHistoryStruct.duration = it.duration
        }
        classHistoryStruct.studentStars = classDetail.comment.studentStars

        info.history = classHistoryStruct
        // Identifiers and the student URL are copied unchanged.
        info.classId = classDetail.classId
        info.classIdStr = classDetail.classIdStr
        info.studentClassUrl = classDetail.studentClassUrl
        info.fakeLiveAttended = classDetail.fakeLiveAttended

        return info
    }
}
