/*
 * Card view for a class that has not started, inflating its own layout rather than a base one.
 * init inflates minor_before_class_layout and fills both the inherited view fields and its own two
 * TextViews. addSuitableBtnGroup picks a button group by whether preparation is needed. bindOthers
 * writes the tag, title and begin time and wires the detail link.
 */
package com.ss.android.ex.card.map.minor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.classcard.DateFormatHelper
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.ex.card.map.common.AbstractCardView
import com.ss.android.ex.card.map.group.MapBeforeClassBtnGroup
import com.ss.android.ex.card.map.group.MapNonPrepareBtnGroup
import com.ss.android.exo.kid.R

class MinorBeforeClassView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AbstractCardView(context, attrs, defStyle) {

    /**
     * Assigned in init right after inflation, so they are non-null from construction on.
     */
    private var beginTimeTv: TextView
    private var titleTv: TextView

    init {
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can resolve them; those calls must come after this line.
        LayoutInflater.from(context).inflate(R.layout.minor_before_class_layout, this, true)
        // consLayout, lessonTagTv and mapDetailTv are inherited fields that are set here from this
        // layout.
        consLayout = findViewById(R.id.consLayout)
        lessonTagTv = findViewById(R.id.lessonTagTv)
        mapDetailTv = findViewById(R.id.mapDetailTv)
        beginTimeTv = findViewById(R.id.beginTimeTv)
        titleTv = findViewById(R.id.titleTv)
    }

    override fun addSuitableBtnGroup(classInfo: CourseClassInfo) {
        val btnGroup: MapClassBtnGroup = if (!ClassCardHelper.isPrepareNeeded(classInfo.classInfoStruct))
            MapNonPrepareBtnGroup(context) else MapBeforeClassBtnGroup(context)
        btnGroup.id = View.generateViewId()
        addBtnGroup(btnGroup)
    }

    override fun bindOthers(classInfo: CourseClassInfo, listener: OnClickListener?) {
        lessonTagTv.text = ClassCardHelper.getLastHierarchyLabel(classInfo.hierarchyInfo)
        val classInfoStruct = classInfo.classInfoStruct

        // Uses lessonTopic when it is non-null and falls back to lessonTitle otherwise.
        titleTv.text = classInfoStruct.lesson?.lessonTopic ?: classInfoStruct.lesson.lessonTitle
        beginTimeTv.text = DateFormatHelper.formatBeginTime(context, classInfoStruct.beginTime)
        // With a null listener, any click handler already on mapDetailTv is left unchanged.
        if (listener != null) {
            mapDetailTv?.setOnClickListener(listener)
        }
    }
}
