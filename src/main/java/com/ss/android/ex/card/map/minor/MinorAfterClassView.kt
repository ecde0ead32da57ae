/*
 * Card view for a class that has ended, built on HomeworkInfoView. addSuitableBtnGroup picks one
 * of two button groups depending on whether the class has homework. bindData lets the base class
 * bind first, then hides the homework section, and for one course type possibly the score view,
 * based on the lesson's courseType.
 */
package com.ss.android.ex.card.map.minor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.ex.card.map.common.HomeworkInfoView
import com.ss.android.ex.card.map.group.MapAfterClassBtnGroup
import com.ss.android.ex.card.map.group.MapNonHomeworkBtnGroup
import com.ss.android.ex.ui.utils.ClassStatusHelper

class MinorAfterClassView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : HomeworkInfoView(context, attrs, defStyle) {

    override fun addSuitableBtnGroup(classInfo: CourseClassInfo) {
        val btnGroup: MapClassBtnGroup = if (!ClassStatusHelper.hasHomework(classInfo.classInfoStruct))
            MapNonHomeworkBtnGroup(context) else MapAfterClassBtnGroup(context)
        // generateViewId gives each new group a runtime id that does not clash with ids from
        // layout resources.
        btnGroup.id = View.generateViewId()
        addBtnGroup(btnGroup)
    }

    override fun bindData(courseClassInfo: CourseClassInfo, listener: OnClickListener?, eventTag: String) {
        // The base binding runs first, so the hide calls below are applied last for this bind.
        super.bindData(courseClassInfo, listener, eventTag)
        val courseType = courseClassInfo.classInfoStruct.lesson.courseType
        if (courseType == 0 || courseType == 200 || courseType == 1) {
            hideHomeWork()
        }
        if (courseType == 200) {
            // A null lesson2 makes interactType default to 0 before the check. For example,
            // courseType 200 with a special-level interactType hides both the homework and the
            // score view.
            if (ClassStatusHelper.isSpecialLevelType(courseClassInfo.classInfoStruct.lesson2?.interactType ?: 0)) {
                hideScoreView()
            }
        }
    }
}
