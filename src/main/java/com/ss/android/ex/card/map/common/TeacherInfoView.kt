/*
 * Base card view for the shared card header: lesson label, class start time, and teacher avatar
 * and name. These are inflated from a fixed layout in the three-argument constructor, which the
 * other two constructors delegate to. bindOthers fills them from the CourseClassInfo's class
 * detail and attaches the click listener to the detail link.
 */
package com.ss.android.ex.card.map.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.classcard.DateFormatHelper
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.exo.kid.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * @Description: 卡片通用头部view（课堂标签、上课时间、老师信息）
 */
abstract class TeacherInfoView : AbstractCardView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.teacher_info_layout, this, true)
        consLayout = rootView.findViewById(R.id.consLayout)
        lessonTagTv = rootView.findViewById(R.id.lessonTagTv)
        mapDetailTv = rootView.findViewById(R.id.mapDetailTv)
        beginTimeTv = rootView.findViewById(R.id.beginTimeTv)

        teacherImageView = rootView.findViewById(R.id.teacherAvatarImageView)
        teacherNameTv = rootView.findViewById(R.id.teacherNameTv)
    }

    private lateinit var beginTimeTv: TextView
    private lateinit var teacherImageView: CircleImageView
    private lateinit var teacherNameTv: TextView

    override fun bindOthers(classInfo: CourseClassInfo, clickListener: View.OnClickListener?) {
        // 课堂标签
        val classDetail = classInfo.classInfoStruct
        // courseType 200 takes the last hierarchy label, while other types show only the lesson
        // number; for example, lessonNo 5 gives "Lesson 5".
        if (classDetail.lesson.courseType == 200) {
            lessonTagTv.text = ClassCardHelper.getLastHierarchyLabel(
                    classInfo.hierarchyInfo)
        } else {
            lessonTagTv.text = "Lesson " + classDetail.lesson.lessonNo
        }
        // 上课时间
        beginTimeTv.text = DateFormatHelper.formatBeginTime(
                context, classDetail.beginTime)

        // A null listener leaves any listener set earlier on mapDetailTv in place. The safe call
        // also skips binding when mapDetailTv is null.
        if (null != clickListener) {
            mapDetailTv?.setOnClickListener(clickListener)
        }

        // 老师 头像 姓名
        ClassCardHelper.bindTeacherInfo(classDetail, teacherImageView, teacherNameTv)
    }

    companion object {
        const val MAJOR_CARD_POSITION = "main_course_map_card"
    }
}
