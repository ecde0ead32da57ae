/*
 * Builds the after-class map card body. init inflates the info layout into this view, fills a
 * private homework view with the result layout and places it in homeworkContainer. bindOthers then
 * sets the lesson tag and passes the class detail to that homework view, which also serves the two
 * hide methods.
 */
package com.ss.android.ex.card.map.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.exo.kid.R

/**
 * 课后的地图卡片：课次标签、课堂得分和作业结果，以及按钮组。
 */
abstract class HomeworkInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AbstractCardView(context, attrs, defStyle) {

    private val homeworkView: AbstractHomeworkView = object : AbstractHomeworkView(context) {}

    /**
     * Order matters here: the info layout must be inflated first, or findViewById returns null for
     * homeworkContainer; initView runs only after the result layout is inside homeworkView.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.homework_info_layout, this, true)
        consLayout = findViewById(R.id.consLayout)
        lessonTagTv = findViewById(R.id.lessonTagTv)
        mapDetailTv = findViewById(R.id.mapDetailTv)
        LayoutInflater.from(context).inflate(R.layout.homework_result_layout, homeworkView, true)
        homeworkView.initView()
        findViewById<FrameLayout>(R.id.homeworkContainer).addView(homeworkView)
    }

    override fun bindOthers(courseClassInfo: CourseClassInfo, listener: View.OnClickListener?) {
        val classDetail = courseClassInfo.classInfoStruct
        // Course type 200 shows the last hierarchy label; every other type shows "Lesson " plus
        // the number, e.g. "Lesson 12".
        lessonTagTv.text = if (classDetail.lesson.courseType == 200) {
            ClassCardHelper.getLastHierarchyLabel(courseClassInfo.hierarchyInfo)
        } else {
            "Lesson " + classDetail.lesson.lessonNo
        }
        homeworkView.bindData(classDetail)
        // A null listener leaves whatever click listener mapDetailTv already had.
        if (listener != null) {
            mapDetailTv?.setOnClickListener(listener)
        }
    }

    fun hideHomeWork() {
        homeworkView.hideAfterHomeWork()
    }

    fun hideScoreView() {
        homeworkView.hideClassScore()
    }
}
