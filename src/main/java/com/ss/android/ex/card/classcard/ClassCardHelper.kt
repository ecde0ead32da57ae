/*
 * Computes what a class card shows for one class. It picks the card's phase from a status code and
 * the class's begin and end times, builds the score-star list for a GridView, and binds the
 * teacher's avatar, name and homework click handler. It also answers the prepare, homework and
 * AI-assist flags, and formats lesson titles and hierarchy labels. The functions keep no state and
 * read only the three constants. getCardStatus hands its after-class cases to
 * resolveAfterClassStatus, and getClassCode reuses joinHierarchyLabels.
 */
package com.ss.android.ex.card.classcard

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.ex.ClassDetail
import com.bytedance.ex.common.proto.LessonHierarchyStruct
import com.bytedance.ex.pb_enum.proto.CourseType
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.assessment.api.AssessmentApi
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.card.model.ScoreItem
import com.ss.android.ex.card.score.ScoreAdapter
import com.ss.android.ex.card.state.ClassPhase
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.monitor.slardar.classroom.event.CourseEventLogger
import com.ss.android.ex.ui.course.lesson.InteractLessonChecker
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholders
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.exo.kid.R

/**
 * Class Card helper 类
 */
internal object ClassCardHelper {

    /**
     * 默认课程准备时间窗口, 单位 millis，默认前半小时
     */
    val prepareWindowMillis = 30 * 60 * 1000
    /**
     * Total stars per score row: filled stars are padded with empty ones up to this count, so 3
     * gives three filled and two empty, while 7 gives seven filled and none empty because leftStar
     * is negative.
     */
    private var STAR_NUM = 5

    val prepareAgainKey = "prepare_again"

    /**
     * 最大层级深度, 超过则返回空串
     */
    private val maxHierarchyDepth = 3

    class HomeworkClickListener(private val context: Context,
                                private val lessonId: Long,
                                private val classId: String,
                                private val classInfo: ClassDetail,
                                private val tag: String): View.OnClickListener {
        /**
         * Launches the homework first and only then logs the click with the tag, so the event is
         * sent even though the launch call comes before it.
         */
        override fun onClick(v: View?) {
            val assessmentApi: AssessmentApi = FakeFactory.obtain(AssessmentApi::class.java)
            // errorNo falls back to 0 when the class has no homeworkV2.
            assessmentApi.launchHomework(
                context,
                lessonId,
                classId,
                classInfo.homeworkV2?.errorNo ?: 0
            )
            CourseEventLogger.reportHomeworkCourseByInfo(tag, classInfo)
        }
    }

    /**
     * 绑定作业按钮
     */
    fun bindHomeworkButton(context: Context, classInfo: ClassDetail, doHomeworkBtn: View, tag: String) {
        // A missing lesson gives lessonId 0L, and the listener is still attached.
        val lessonId = classInfo.lesson?.lessonId?.toLong() ?: 0L
        val classId = classInfo.classId.toString()
        doHomeworkBtn.setOnClickListener(HomeworkClickListener(context, lessonId, classId, classInfo, tag))

    }

    /**
     * The status code is checked before any time comparison, so status 4 or any status of 5 or
     * more decides the phase whatever the clock says.
     */
    fun getCardStatus(classInfo: ClassDetail): ClassPhase {
        // 状态 4 直接视为上课中
        if (classInfo.status == 4) {
            return ClassPhase.ATTENDING_CLASS
        }
        // 状态 >= 5 时按课后状态处理
        if (classInfo.status >= 5) {
            return resolveAfterClassStatus(classInfo)
        }

        // Milliseconds until start; with a 1,800,000 ms window, 45 minutes ahead (2,700,000) gives
        // PREPARE, 10 minutes ahead gives BEFORE_CLASS, and a class that has started but ends in
        // 20 minutes gives ATTENDING_CLASS.
        val timeBeforeClass = classInfo.beginTime - System.currentTimeMillis()
        return when {
            /**
             * 距开课超过准备时间窗口时显示准备
             */
            timeBeforeClass > prepareWindowMillis -> {
                ClassPhase.PREPARE
            }
            timeBeforeClass > 0 -> {
                ClassPhase.BEFORE_CLASS
            }
            // Also catches timeBeforeClass exactly 0, the moment of start.
            classInfo.endTime - System.currentTimeMillis() > 0 -> {
                // 已开课且未下课，视为上课中
                ClassPhase.ATTENDING_CLASS
            }
            else -> {
                resolveAfterClassStatus(classInfo)
            }
        }
    }

    /**
     * Shared by the high-status route and the past-end route, so both follow the same
     * interact-summary rule, which reads lesson2 and fakeLiveAttended.
     */
    private fun resolveAfterClassStatus(classInfo: ClassDetail): ClassPhase {
        return if (InteractLessonChecker.isInteractSummary(classInfo.lesson2, classInfo.fakeLiveAttended)) {
            // 满足条件时按课前状态展示
            ClassPhase.BEFORE_CLASS
        } else {
            ClassPhase.AFTER_CLASS
        }
    }

    /**
     * 显示 star, 如果validStars == 0,则显示 5 颗空星
     *
     * @param validStars :准确的分数
     */
    fun showScoreStars(validStars: Int, scoreTv: TextView, gridView: GridView) {
        Log.d("exkid", "showScoreStars,validStars:$validStars")
        scoreTv.text = AppContext.getString(R.string.card_class_score)
        gridView.visibility = View.VISIBLE
        val list = mutableListOf<ScoreItem>()
        // The zero case always adds five empty stars, a literal rather than STAR_NUM.
        if (validStars == 0) {
            repeat(5) {
                list.add(ScoreItem(false))
            }
        } else {
            for (i in 1..validStars) {
                list.add(ScoreItem(true))
            }
            val leftStar = STAR_NUM - validStars
            if (leftStar >= 1) {
                for (i in 1..leftStar) {
                    list.add(ScoreItem(false))
                }
            }
        }
        gridView.adapter = ScoreAdapter(list)
    }

    /**
     * Same fill rule as showScoreStars, but a zero score shows the no-score text and makes the
     * grid INVISIBLE, keeping its layout space; the old adapter is left in place.
     */
    fun showScoreStarsOrNone(validStars: Int, scoreTv: TextView, gridView: GridView) {
        Log.d("exkid", "showScoreStars,validStars:$validStars")
        if (validStars == 0) {
            scoreTv.text = AppContext.getString(R.string.card_no_class_score)
            gridView.visibility = View.INVISIBLE
        } else {
            scoreTv.text = AppContext.getString(R.string.card_class_score)
            gridView.visibility = View.VISIBLE
            val list = mutableListOf<ScoreItem>()
            for (i in 1..validStars) {
                list.add(ScoreItem(true))
            }
            val leftStar = STAR_NUM - validStars
            if (leftStar >= 1) {
                for (i in 1..leftStar) {
                    list.add(ScoreItem(false))
                }
            }
            gridView.adapter = ScoreAdapter(list)
        }
    }

    fun bindTeacherInfo(classInfo: ClassDetail, iv: ImageView?, tv: TextView?) {
        // Without teacher info neither view is touched; each view is optional on its own.
        val teacherInfo = classInfo.teacherInfo ?: return
        // 头像为空时使用默认头像
        if (TextUtils.isEmpty(teacherInfo.avatarUrl)) {
            iv?.setImageResource(R.drawable.default_male_teacher)
        } else {
            // The default teacher drawable serves as both placeholder images while the avatar URL
            // loads.
            iv?.let { loadNetImageWithPlaceholders(it, teacherInfo.avatarUrl,
                R.drawable.default_male_teacher,
                R.drawable.default_male_teacher,
                null) }
        }
        tv?.text = teacherInfo.name
    }

    fun isPrepareNeeded(classInfo: ClassDetail): Boolean {
        // Course types 0 and 1 need prepare only when prepareV2 is present; all other types use
        // the top-level prepareType, where any nonzero value counts.
        return if (classInfo.lesson.courseType == 0 || classInfo.lesson.courseType == 1) {
            classInfo.prepareV2 != null
        } else {
            classInfo.prepareType != 0
        }
    }

    /**
     * 是否有作业
     */
    fun isHomeworkAssigned(classInfo: ClassDetail): Boolean {
        val hasHomework = classInfo.hasHomework
        return hasHomework
    }

    fun isHomeworkFinished(classInfo: ClassDetail): Boolean {
        // Only homework status 2 counts as finished; a missing homeworkV2 reads as 0, which is
        // false.
        return (classInfo.homeworkV2?.status ?: 0)== 2
    }

    /**
     * AI 助手是否可用：常规课 && 有作业 && 作业已完成 && 需展示 AI 助手
     */
    fun isAiAssistAvailable(classInfo: ClassDetail): Boolean {
        // isRegularCourse accepts course type 0 only, so type 1 is excluded here even though
        // isPrepareNeeded groups 0 and 1 together; a null aiAssist gives false.
        return isRegularCourse(classInfo)
                && isHomeworkAssigned(classInfo)
                && isHomeworkFinished(classInfo)
                && (classInfo.aiAssist?.showAiAssist ?: false)
    }

    /**
     * 三级 cell 列表直接使用其中的 aiAssist 字段判断
     */
    fun isAiAssistVisibleInCell(classInfo: Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct): Boolean {
        // Reads course type and homework status from the cell's clazz, with no hasHomework check;
        // a missing clazz or lesson falls back to the UNRECOGNIZED value.
        val courseType = classInfo.clazz?.lesson?.courseType ?: CourseType.UNRECOGNIZED.value
        if (courseType != 0) {
            return false
        }
        val homeworkStatus = classInfo.clazz?.homework?.status ?: 0
        if (homeworkStatus != 2) {
            return false
        }
        return classInfo.clazz.aiAssist?.showAiAssist ?: false
    }

    fun isRegularCourse(classInfo: ClassDetail): Boolean {
        // A null lesson falls back to the unknown course-type constant, and the result then rests
        // on that constant's value.
        return (classInfo.lesson?.courseType ?: CourseType.course_type_unknown.value) == 0
    }

    fun isAiAssistShown(classInfo: ClassDetail): Boolean {
        return classInfo.aiAssist?.showAiAssist ?: false
    }

    /**
     * check 课前是否有预习
     */
    fun hasPrepareInfo(classInfo: ClassDetail): Boolean {
        return classInfo.prepareV2 != null
    }

    /**
     * 预习类型是否为 4
     */
    fun isPrepareTypeFour(classInfo: ClassDetail): Boolean {
        return classInfo.prepareV2?.prepareType == 4
    }


    /**
     * 按课程类型取展示用的课程标题
     */
    fun getLessonDisplayTitle(classInfo: ClassDetail): String {
        // No lesson gives an empty title.
        classInfo.lesson ?: return ""

        // Types 0, 1, 100 and 101 use lessonTitle and type 200 uses lessonTopic; the trailing
        // elvis turns a null title or topic into "".
        return when (classInfo.lesson.lessonType) {
            0, 1 -> classInfo.lesson.lessonTitle
            100, 101 -> classInfo.lesson.lessonTitle
            200 -> classInfo.lesson.lessonTopic
            else -> ""
        }
            ?: ""
    }

    fun getLessonTopic(classSummaryStruct: Pb_StudentStudentCommon.ClassCellInfo): String {
        return classSummaryStruct.lesson?.lessonTopic ?: ""
    }

    /**
     * 最后一个有效层级的 shortName + seqNo
     */
    fun getLastHierarchyLabel(hierarchyInfo: List<LessonHierarchyStruct>?): String {
        // Lists that are empty or deeper than maxHierarchyDepth (3) give "".
        if (hierarchyInfo == null) return ""
        val size = hierarchyInfo.size
        if (size <= 0 || size > maxHierarchyDepth) return ""
        // Scans from the deepest level upward and stops at the first level with a non-empty
        // shortName and a positive seqNo, so [("A",2),("B",0)] gives "A2".
        for (i in hierarchyInfo.indices.reversed()) {
            val hierarchyStruct = hierarchyInfo[i]
            val shortName = hierarchyStruct.shortName
            val seqNo = hierarchyStruct.seqNo
            if (shortName.isNotEmpty() && seqNo > 0) {
                return shortName + seqNo
            }
        }
        return ""
    }

    /**
     * 层级 shortName+seqNo 用分隔符合并成 label
     */
    fun joinHierarchyLabels(hierarchyInfo: List<LessonHierarchyStruct>? , separator: String = " - "): String {
        if (hierarchyInfo == null) return ""
        val size = hierarchyInfo.size
        if (size <= 0 || size > maxHierarchyDepth) return ""

        val tagInfo = StringBuilder()
        for (i in hierarchyInfo.indices) {
            val hierarchyStruct = hierarchyInfo[i]
            val shortName = hierarchyStruct.shortName
            val seqNo = hierarchyStruct.seqNo
            if (shortName.isNotEmpty() && seqNo > 0) {
                // The separator goes in only once something has been written, so skipped levels
                // leave no doubled or leading separators: [("A",1),("",3),("C",2)] with " - "
                // gives "A1 - C2".
                if (tagInfo.isNotEmpty()) {
                    tagInfo.append(separator)
                }
                tagInfo.append(shortName).append(seqNo)
            }
        }
        return tagInfo.toString()
    }

    /**
     * 普通 ClassDetail 列表转化成课程列表卡片item
     */
    fun buildClassCardItems(classList: List<ClassDetail>): List<CourseClassInfo> {
        // Wraps each class with null as the second argument, keeping list order.
        return classList.map { CourseClassInfo(it, null) }
    }

    fun getClassCode(classInfo: CourseClassInfo): String {
        val courseType = classInfo.classInfoStruct.lesson.courseType
        // Types 0 and 1 give the short level label followed by "-U", the unit number, "-L" and the
        // lesson number, for example "<label>-U3-L5"; type 200 joins the hierarchy with "-"; other
        // types give "".
        return when (courseType) {
            // 返回 {级别}-U{单元号}-L{课号}
            0,
            1 -> {
                val level = classInfo.classInfoStruct.lesson
                LevelLabels.formatShortLabel(level.levelType, level.levelNo) + "-U" + level.unitNo + "-L" + level.lessonNo
            }
            // 层级信息用 "-" 连接
            200 -> {
                joinHierarchyLabels(classInfo.hierarchyInfo, "-")
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Unlike the label builders, this has no depth check and no check for an empty shortName or
     * zero seqNo; only the first three entries are used.
     */
    fun buildHierarchyPath(hierarchyInfoList: List<LessonHierarchyStruct>): String {
        var hierarchyPath = ""
        for (i in hierarchyInfoList.indices) {
            if (i <= 1) {
                // The first two levels add shortName plus seqNo plus "-"; the third adds its full
                // name plus seqNo with no dash; any later levels are ignored.
                hierarchyPath += hierarchyInfoList[i].shortName + hierarchyInfoList[i].seqNo + "-"
            }
            if (i == 2) {
                hierarchyPath += hierarchyInfoList[i].name + hierarchyInfoList[i].seqNo
            }
        }
        // With fewer than three levels the last dash is dropped, so [("A",1),("B",2)] goes from
        // "A1-B2-" to "A1-B2".
        if (hierarchyPath.endsWith("-")) {
            hierarchyPath = hierarchyPath.substring(0, hierarchyPath.length - 1)
        }
        return hierarchyPath
    }
}
