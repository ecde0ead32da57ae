/*
 * Before-class card variant built on TeacherInfoView. Its only own behaviour is choosing the
 * button group and passing it to addBtnGroup: MapNonPrepareBtnGroup when ClassCardHelper reports
 * that no preparation is needed, MapBeforeClassBtnGroup otherwise.
 */
package com.ss.android.ex.card.map.minor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.ex.card.map.common.TeacherInfoView
import com.ss.android.ex.card.map.group.MapBeforeClassBtnGroup
import com.ss.android.ex.card.map.group.MapNonPrepareBtnGroup

class MinorBeforeClassWithTeacherView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : TeacherInfoView(context, attrs, defStyle) {

    override fun addSuitableBtnGroup(classInfo: CourseClassInfo) {
        val btnGroup: MapClassBtnGroup = if (!ClassCardHelper.isPrepareNeeded(classInfo.classInfoStruct))
            MapNonPrepareBtnGroup(context) else MapBeforeClassBtnGroup(context)
        // A fresh runtime id from generateViewId, so it never collides with layout resource ids.
        btnGroup.id = View.generateViewId()
        addBtnGroup(btnGroup)
    }
}
