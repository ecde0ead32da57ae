/*
 * Inflates the detail layout into this group and binds the preview, courseware and attend-class
 * buttons to the base fields. initState is called only after all three are set. @JvmOverloads adds
 * the shorter constructors used by code and by XML inflation.
 */
package com.ss.android.ex.card.map.group.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.exo.kid.R

/**
 * 详情卡片有预习、没有作业时的按钮组：预习、课件和进入教室。
 */
class DetailNonHomeworkBtnGroup : MapClassBtnGroup {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.detail_non_homework_btn_group_layout, this, true)
        previewButton = findViewById(R.id.preViewBtn)
        courseWareButton = findViewById(R.id.courseWareBtn)
        attendClassButton = findViewById(R.id.attendClassBtn)
        initState()
    }
}
