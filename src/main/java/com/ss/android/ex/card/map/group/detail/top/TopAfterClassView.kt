/*
 * init fills a private homework view with the result layout, runs its initView and adds it as this
 * frame's only child. bindData passes the class detail straight to that view, and subclasses may
 * extend it.
 */
package com.ss.android.ex.card.map.group.detail.top

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bytedance.ex.ClassDetail
import com.ss.android.ex.card.map.common.AbstractHomeworkView
import com.ss.android.exo.kid.R

/**
 * 详情卡片顶部（课后）：课堂得分和作业结果。
 */
open class TopAfterClassView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val homeView: AbstractHomeworkView = object : AbstractHomeworkView(context) {}

    init {
        LayoutInflater.from(context).inflate(R.layout.homework_result_layout, homeView, true)
        homeView.initView()
        addView(homeView)
    }

    /**
     * Always returns the homework view built during construction.
     */
    fun getHomeView(): AbstractHomeworkView? = homeView

    open fun bindData(classInfo: ClassDetail) {
        homeView.bindData(classInfo)
    }
}
