/*
 * Button group for a major lesson that has neither prepare info nor homework. It inflates its
 * layout into itself, binds only the courseware and attend-class buttons, and calls initState. It
 * leaves the other button fields untouched.
 */
package com.ss.android.ex.card.map.major.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.meituan.robust.ChangeQuickRedirect
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.exo.kid.R

class DetailMajor2BtnGroup : MapClassBtnGroup {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // attachToRoot is true, so the layout's children are added under this group and
        // findViewById on it can reach them.
        LayoutInflater.from(context).inflate(R.layout.detail_major_2btn_group_layout, this, true)
        courseWareButton = findViewById(R.id.courseWareBtn)
        attendClassButton = findViewById(R.id.attendClassBtn)
        initState()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
