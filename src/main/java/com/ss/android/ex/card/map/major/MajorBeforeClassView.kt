/*
 * The before-class card on the major-course map. Its button group is chosen per class: if
 * ClassCardHelper finds prepare info, it gets the group with a preview button; otherwise it gets
 * the group with only attend-class. The group gets a fresh id before it is added.
 */
package com.ss.android.ex.card.map.major

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.ex.card.map.common.TeacherInfoView
import com.ss.android.ex.card.map.group.MapBeforeClassBtnGroup
import com.ss.android.ex.card.map.group.MapNonPrepareBtnGroup
import com.ss.android.ex.card.model.CourseClassInfo

/**
 * 主修课地图上课前的卡片：老师信息和开课时间；有预习内容时显示预习按钮。
 */
class MajorBeforeClassView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : TeacherInfoView(context, attrs, defStyle) {

    override fun addSuitableBtnGroup(courseClassInfo: CourseClassInfo) {
        val btnGroup: MapClassBtnGroup = if (ClassCardHelper.hasPrepareInfo(courseClassInfo.classInfoStruct))
            MapBeforeClassBtnGroup(context) else MapNonPrepareBtnGroup(context)
        // generateViewId gives an id that no other generated view holds.
        btnGroup.id = View.generateViewId()
        addBtnGroup(btnGroup)
    }
}
