/*
 * Answers yes/no and text questions about a class for the student UI: whether a replay can be
 * played, homework and courseware state, course and level-type checks, and display strings for
 * countdowns, suitable levels and lesson hierarchy. The replay checks share one rule chain: for
 * interactType 15 only a replay video id counts; otherwise a video id is enough, and a replay URL
 * counts only when isOwnPlatformSource accepts it. The object holds no state, so its methods can
 * be called in any order.
 */
package com.ss.android.ex.ui.utils

import android.net.Uri
import com.bytedance.ex.ClassDetail
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.ss.android.ex.ui.course.major.MajorCourseCardDupBtnView
import com.ss.android.ex.ui.select.pop.LevelLabels

object ClassStatusHelper {
    
    /**
     * 检查是否为回放单元
     */
    fun isReplayCell(cell: Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct): Boolean {
        // Null-safe chaining lets a cell with no class reach isReplayAvailable with all nulls,
        // which returns false.
        val replay = cell.clazz?.replay
        val lesson = cell.clazz?.lesson
        val interactType = lesson?.interactType
        return isReplayAvailable(interactType, replay?.replayVideoId, replay?.replayClassUrl)
    }

    fun isReplayable(classInfo: ClassDetail): Boolean {
        val replayVideoId = classInfo.history?.replayVideoId
        val interactType = classInfo.lesson2?.interactType
        if (interactType == 15) {
            return !replayVideoId.isNullOrEmpty()
        }
        // Returns false only when neither replay flag equals REPLAYABLE and hasReplayContent also
        // finds nothing; any one of the three makes the class replayable.
        return !(classInfo.videoReplayable != MajorCourseCardDupBtnView.REPLAYABLE &&
                classInfo.replayable != MajorCourseCardDupBtnView.REPLAYABLE &&
                !hasReplayContent(classInfo))
    }

    /**
     * 检查是否有回放内容（支持多种来源）
     */
    fun hasReplayContent(classInfo: ClassDetail?): Boolean {
        val replayVideoId = classInfo?.history?.replayVideoId
        if (!replayVideoId.isNullOrEmpty()) {
            return true
        }
        val replayUrl = classInfo?.history?.replayUrl
        if(!replayUrl.isNullOrEmpty()){
            // The vendor is passed as the source, so a non-null vendor alone decides the answer
            // and the URL host is not checked.
            return isOwnPlatformSource(classInfo?.vendor, classInfo?.history?.replayUrl)
        }
        return false
    }

    /**
     * 检查是否可以播放回放
     */
    private fun isReplayAvailable(interactType: Int?, replayVideoId: String?, replayUrl: String?): Boolean {
        if (interactType == 15) {
            return !replayVideoId.isNullOrEmpty()
        }
        if (!replayVideoId.isNullOrEmpty()) {
            return true
        }
        if (!replayUrl.isNullOrEmpty()) {
            // A null source leaves the URL host as the only test.
            return isOwnPlatformSource(null, replayUrl)
        }
        return false
    }

    /**
     * 判断是否为特殊课程
     */
    fun isSpecialCourse(classInfo: ClassDetail): Boolean {
        return classInfo.lesson.courseType == 101
    }

    /**
     * 判断作业是否已完成
     */
    fun isHomeworkDone(classInfo: ClassDetail): Boolean {
        return classInfo.homeworkV2?.status == 2
    }

    /**
     * 判断供应商或回放地址的host是否匹配自有平台
     */
    fun isOwnPlatformSource(source: String?, url: String?): Boolean {
        if (source != null) {
            // A non-null source decides on its own; the URL only has to be non-empty.
            return source == "gogokid" && !url.isNullOrEmpty()
        }
        if (url != null) {
            val uri = Uri.parse(url)
            // This is a substring match on the host, so any host that contains the fixed string
            // passes.
            if (uri.host?.contains("gogokid") == true) {
                return true
            }
        }
        return false
    }

    /**
     * 格式化倒计时显示
     * @param remainTime 剩余时间（毫秒）
     * @return 格式化后的时间字符串
     */
    fun formatCountdown(remainTime: Long): String {
        // Example: 125000 ms gives "2分5秒后上课". Exactly 60000 ms is not above the threshold and
        // gives "60秒后上课". Integer division drops sub-second remainders.
        return if (remainTime > 60_000) {
            "${remainTime / 60_000}分${remainTime % 60_000 / 1000}秒后上课"
        } else {
            "${remainTime / 1000}秒后上课"
        }
    }

    /**
     * 获取适合的等级文本
     */
    fun getSuitableLevelText(classInfo: ClassDetail): String {
        // Up to four level types are listed one by one; five or more collapse to a first-to-last
        // range.
        if (classInfo.lesson.levelTypeList.size <= 4) {
            return "适合等级: ${getLevelListText(classInfo)}"
        }
        return "适合等级: ${getLevelRangeText(classInfo)}"
    }

    /**
     * 获取等级范围文本（首个等级-最后一个等级）
     */
    fun getLevelRangeText(classInfo: ClassDetail): String {
        val types = classInfo.lesson.levelTypeList
        val levels = classInfo.lesson.levelList
        
        // Expects non-empty level lists, pairing the first type with the first level and the last
        // type with the last level.
        val firstLight =  LevelLabels.formatShortLabel(types[0], levels[0])
        val lastLight = LevelLabels.formatShortLabel(types[types.size - 1], levels[levels.size - 1])
        return "$firstLight-$lastLight"
    }

    /**
     * 获取等级列表文本
     */
    fun getLevelListText(classInfo: ClassDetail): String {
        var levelsText = ""
        val levelTypeList = classInfo.lesson.levelTypeList
        
        // 拼接等级文本
        for (i in 0 until levelTypeList.size) {
            // Indexes levelList with the same i, so levelList must be at least as long as
            // levelTypeList.
            levelsText += LevelLabels.formatShortLabel(classInfo.lesson.levelTypeList[i], classInfo.lesson.levelList[i]) + "、"
        }
        
        // 去掉末尾的分隔符
        if(levelsText.isNotEmpty()){
            // Removes the single trailing "、" separator; an empty list leaves an empty string.
            levelsText = levelsText.substring(0, levelsText.length - 1)
        }
        return levelsText
    }

    /**
     * 判断课程是否有老师信息
     */
    fun hasTeacher(classInfo: ClassDetail): Boolean {
        return classInfo.teacherInfo != null
    }

    /**
     * 判断课程是否有作业
     */
    fun hasHomework(classInfo: ClassDetail): Boolean {
        return classInfo.homeworkV2?.hasHomework == true
    }

    /**
     * 判断作业是否已完成
     */
    fun isHomeworkCompleted(classInfo: ClassDetail): Boolean {
        return classInfo.homeworkV2?.status == 2
    }

    /**
     * 判断课程类型是否支持
     */
    fun isSupportedCourseType(cellInfo: Pb_StudentStudentCommon.LessonCellInfo): Boolean {
        // Only course types 0, 1 and 200 are accepted.
        return cellInfo.courseType == 0 || cellInfo.courseType == 200 || cellInfo.courseType == 1
    }


    /**
     * 判断课程资料是否已准备好
     */
    fun isCoursewareReady(classInfo: ClassDetail): Boolean {
        return classInfo.coursewareStatus == 2
    }

    /**
     * Three entries with shortName "L" and seqNo 2, 3 and 4 give "L 2 - Unit 3 - Lesson 4".
     * Entries past the third are ignored, and a null list yields "".
     */
    fun getHierarchyTitle(classCellInfo: Pb_StudentStudentCommon.ClassCellInfo): String {
        var result = ""
        classCellInfo.lesson.hierarchyInfo?.let { infoList->
            val infoListSize = infoList.size
            for (i in 0 until infoListSize) {
                if (i == 0) {
                    result += infoList[i].shortName + " " + infoList[i].seqNo + " - "
                }
                if (i == 1) {
                    result += "Unit " + infoList[i].seqNo + " - "
                }
                if (i == 2) {
                    result += "Lesson " + infoList[i].seqNo
                }
            }
        }

        return result
    }

    /**
     * Uses the full name rather than shortName; a null or empty list gives "".
     */
    fun getFirstHierarchyName(classCellInfo: Pb_StudentStudentCommon.ClassCellInfo): String {
        val infoList = classCellInfo.lesson.hierarchyInfo
        if(infoList != null && infoList.size >= 1){
            val firstHierarchy = infoList[0]
            return "${firstHierarchy.name} ${firstHierarchy.seqNo}"
        }
        return ""
    }

    fun hasLabel(item: Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem): Boolean {
        return !item.label.isNullOrEmpty()
    }

    fun isSpecialLevelType(lessonLevelType: Int): Boolean {
        // The range is inclusive, so 11, 12, 13 and 14 all return true.
        return lessonLevelType in 11..14
    }
}
