/*
 * Inflates the before-class layout into this group and binds the preview and attend-class buttons
 * to the base fields. initState is called only after both are set. @JvmOverloads adds the shorter
 * constructors used by code and by XML inflation.
 */
package com.ss.android.ex.card.map.group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.exo.kid.R

/**
 * 地图卡片课前的按钮组：预习和进入教室。
 */
class MapBeforeClassBtnGroup : MapClassBtnGroup {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.map_before_class_btn_group_layout, this, true)
        previewButton = findViewById(R.id.preViewBtn)
        attendClassButton = findViewById(R.id.attendClassBtn)
        initState()
    }
}
