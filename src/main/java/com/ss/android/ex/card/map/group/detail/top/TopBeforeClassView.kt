/*
 * Shows the teacher and start time once its three view fields are set from outside. bindData
 * formats beginTime into beginTimeTv and hands the teacher views to ClassCardHelper.
 */
package com.ss.android.ex.card.map.group.detail.top

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.ex.ClassDetail
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.classcard.DateFormatHelper

/**
 * 详情卡片顶部（课前）：老师头像、名字和开课时间。子类或 TopViewFactory 填好这些视图。
 */
open class TopBeforeClassView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * These stay null until set; while beginTimeTv is null, bindData skips the begin time.
     */
    var teacherImageView: ImageView? = null
    var teacherNameTv: TextView? = null
    var beginTimeTv: TextView? = null

    open fun bindData(classInfo: ClassDetail) {
        beginTimeTv?.text = DateFormatHelper.formatBeginTime(context, classInfo.beginTime)
        ClassCardHelper.bindTeacherInfo(classInfo, teacherImageView, teacherNameTv)
    }
}
