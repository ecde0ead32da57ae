/*
 * Inflates the no-homework layout into this group and binds the attend-class and AI buttons to the
 * base fields. initMajorState is called last, once both are set. @JvmOverloads adds the shorter
 * constructors used by code and XML.
 */
package com.ss.android.ex.card.map.group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.exo.kid.R

/**
 * 地图卡片课后没有作业时的按钮组：回放和 AI 陪练。
 */
class MapNonHomeworkBtnGroup : MapClassBtnGroup {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.map_non_homework_btn_group_layout, this, true)
        attendClassButton = findViewById(R.id.attendClassBtn)
        aiButton = findViewById(R.id.aiBtn)
        initMajorState()
    }
}
