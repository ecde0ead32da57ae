/*
 * The after-class card on the major-course map. Its button group is chosen per class: if
 * ClassCardHelper reports assigned homework, it gets the group with a homework button; otherwise
 * it gets the group with only replay and AI. The group gets a fresh id before it is added.
 */
package com.ss.android.ex.card.map.major

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.ex.card.map.common.HomeworkInfoView
import com.ss.android.ex.card.map.group.MapAfterClassBtnGroup
import com.ss.android.ex.card.map.group.MapNonHomeworkBtnGroup
import com.ss.android.ex.card.model.CourseClassInfo

/**
 * 主修课地图上课后的卡片：有作业时显示作业按钮，否则只有回放和 AI 陪练。
 */
class MajorAfterClassView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : HomeworkInfoView(context, attrs, defStyle) {

    override fun addSuitableBtnGroup(courseClassInfo: CourseClassInfo) {
        val btnGroup: MapClassBtnGroup = if (ClassCardHelper.isHomeworkAssigned(courseClassInfo.classInfoStruct))
            MapAfterClassBtnGroup(context) else MapNonHomeworkBtnGroup(context)
        // generateViewId gives an id that no other generated view holds.
        btnGroup.id = View.generateViewId()
        addBtnGroup(btnGroup)
    }
}
