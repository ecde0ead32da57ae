/*
 * Detail card for a class built on StandardDetailCardView. It picks one of four detail button
 * groups from two flags, whether preparation is needed and whether homework exists. The chosen
 * group is attached with addDetailBtnGroup rather than addBtnGroup.
 */
package com.ss.android.ex.card.map.minor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.ex.card.map.common.StandardDetailCardView
import com.ss.android.ex.card.map.major.detail.DetailMajor2BtnGroup as Detail2BtnGroup
import com.ss.android.ex.card.map.group.detail.DetailNonHomeworkBtnGroup
import com.ss.android.ex.card.map.major.detail.DetailMajorNonPrepareAndAiBtnGroup as DetailNonPrepareBtnGroup
import com.ss.android.ex.card.map.major.detail.DetailMajorNonAiBtnGroup as StandardDetailBtnGroup
import com.ss.android.ex.ui.utils.ClassStatusHelper

class MinorDetailClassView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : StandardDetailCardView(context, attrs, defStyle) {

    override fun addSuitableBtnGroup(
            classInfo: CourseClassInfo) {
        val classInfoStruct = classInfo.classInfoStruct
        // Branch order matters: the first case needs both flags false, so each later single-flag
        // case only sees the other flag true. For example, a class that needs no preparation but
        // has homework skips the first branch and takes DetailNonPrepareBtnGroup. A class that
        // needs preparation and has homework falls through to the else branch.
        val btnGroup: MapClassBtnGroup = when {
            !ClassCardHelper.isPrepareNeeded(classInfoStruct) && !ClassStatusHelper.hasHomework(classInfoStruct) -> {
                Detail2BtnGroup(context)
            }
            !ClassCardHelper.isPrepareNeeded(classInfoStruct) -> {
                DetailNonPrepareBtnGroup(context)
            }
            !ClassStatusHelper.hasHomework(classInfoStruct) -> {
                DetailNonHomeworkBtnGroup(context)
            }
            else -> {
                StandardDetailBtnGroup(context)
            }
        }
        btnGroup.id = View.generateViewId()
        addDetailBtnGroup(btnGroup)
    }
}
