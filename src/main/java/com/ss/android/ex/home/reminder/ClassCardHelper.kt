/*
 * Works out the home class card's phase and display details from its class cell. resolveCardState
 * and isAfterClass both go through computeClassState, which falls back to computeLessonState once
 * the class has ended. The other helpers read the same cell to pick a tag, gate the homework,
 * AI-assist and prepare parts, pass description pairs to the container view, and build countdown
 * and hierarchy text.
 */
package com.ss.android.ex.home.reminder

import android.text.TextUtils
import com.bytedance.ex.common.proto.LessonHierarchyStruct
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.ss.android.ex.card.state.ClassPhase
import com.ss.android.ex.card.classcard.ClassCardHelper as ClassTimeHelper
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.home.view.CardHomeContainerView
import com.ss.android.ex.ui.course.lesson.InteractLessonChecker

/**
 * 课程卡片相关辅助方法
 * - 课程状态
 * - 上课倒计时文案
 */
object ClassCardHelper {
    private var ONE_MINUTE = 1 * 60 * 1000

    private const val THIRTY_MINUTES = 30 * 60 * 1000

    /**
     * 课程卡片解析
     */
    fun resolveCardState(cardItem: CardItem): ClassPhase {
        val classInfo = cardItem.cell.clazz
        return computeClassState(classInfo)
    }

    /**
     * Status 3, 4, or 5 and above decides the phase before any time window is read. Other statuses
     * go through the time checks in order: more than prepareWindowMillis before start gives
     * PREPARE, any time before start gives BEFORE_CLASS, before the end gives ATTENDING_CLASS, and
     * after the end defers to lesson state.
     */
    private fun computeClassState(info: Pb_StudentStudentCommon.ClassCellInfo): ClassPhase {
        val lessonInfo = info.lesson
        if (info.status == 3) {
            return if (info.beginTime - System.currentTimeMillis() > 0) {
                ClassPhase.BEFORE_CLASS
            } else {
                ClassPhase.ATTENDING_CLASS
            }
        } else if (info.status == 4) {
            return ClassPhase.ATTENDING_CLASS
        } else if (info.status >= 5) {
            return computeLessonState(lessonInfo, info)
        }
        //考虑课前准备的情况, 距上课时间超过课前准备时长时显示课前准备
        if (info.beginTime - System.currentTimeMillis() > ClassTimeHelper.prepareWindowMillis) {
            return ClassPhase.PREPARE
        }
        if (info.beginTime - System.currentTimeMillis() > 0) {
            return ClassPhase.BEFORE_CLASS
        }

        if (info.endTime - System.currentTimeMillis() > 0) {
            return ClassPhase.ATTENDING_CLASS
        }

        return computeLessonState(lessonInfo, info)
    }

    fun isAfterClass(info: Pb_StudentStudentCommon.ClassCellInfo): Boolean {
        return computeClassState(info) == ClassPhase.AFTER_CLASS
    }

    /**
     * After class, an interactive lesson cell (judged with the class's attended flag) keeps the
     * card in BEFORE_CLASS; every other lesson gives AFTER_CLASS.
     */
    private fun computeLessonState(
        info: Pb_StudentStudentCommon.LessonCellInfo,
        info1: Pb_StudentStudentCommon.ClassCellInfo
    ): ClassPhase {
        if (InteractLessonChecker.isInteractCell(info, info1.isAttended)) {
            return ClassPhase.BEFORE_CLASS
        } else {
            return ClassPhase.AFTER_CLASS
        }
    }

    /**
     * 卡片TAG
     */
    fun getCardTag(cardItem: CardItem): String {
        val lesson = cardItem.cell.clazz.lesson
        // Course types 0 and 1 get their own tags, and any other value maps to the minor card tag.
        when (lesson.courseType) {
            0 -> return "home_main_card"
            1 -> return "home_experience_card"
            else -> return "home_minor_card"
        }
    }

    /**
     * 上课倒计时文案
     */
    fun formatCountdown(millis: Long): String {
        // Only values strictly above one minute show minutes and leftover seconds, so 125000 ms
        // gives 2分5秒, while exactly 60000 ms takes the seconds branch as 60秒.
        if (millis > ONE_MINUTE) {
            return "${millis / ONE_MINUTE}分${millis % ONE_MINUTE / 1000}秒后上课"
        } else {
            return "${millis / 1000}秒后上课"
        }
    }

    /**
     * 无课前准备信息或课前准备类型不为 0 时返回 true
     */
    fun hasPrepareCell(cardItem: CardItem): Boolean {
        return cardItem.cell.clazz.prepare?.let {
            it.prepareType != 0
        } ?: true
    }

    fun showsHomework(cardItem: CardItem): Boolean {
        return cardItem.cell.clazz?.homework?.showHomework ?: false
    }

    fun showsAiAssist(cardItem: CardItem): Boolean {
        return cardItem.cell.clazz?.aiAssist?.showAiAssist ?: false
    }


    fun bindClassDesc(cardItem: CardItem, cardContainerView: CardHomeContainerView) {
        val content = cardItem.cell.clazz.lesson.content
        // Entries missing a key or value are dropped, and the view is still called with an empty
        // list; with null content the view is not called.
        if (content != null) {
            ArrayList<Pair<String, String>>().apply {
                content.forEach {
                    if (it.key != null && it.value != null) {
                        add(Pair(it.key, it.value))
                    }
                }
            }.let {
                cardContainerView.addClassDescView(it)
            }
        }
    }


    /**
     * 课程层级信息拼接, 各层级以 - 连接
     */
    fun buildHierarchyText(hierarchyInfoList: List<LessonHierarchyStruct>): String {
        // Each level appends shortName, seqNo and a dash, then the last dash is cut, so levels U/1
        // and L/3 give U1-L3; an empty list returns an empty string.
        var text = ""
        for (hierarchyInfo in hierarchyInfoList) {
            text += hierarchyInfo.shortName + hierarchyInfo.seqNo + "-"
        }
        if (!TextUtils.isEmpty(text)) {
            text = text.substring(0, text.length - 1)
        }
        return text
    }
}
