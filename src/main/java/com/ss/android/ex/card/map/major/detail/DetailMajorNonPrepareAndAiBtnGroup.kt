/*
 * Button group for a major lesson that has homework but no prepare info and no AI assistant. It
 * binds the courseware, attend-class and homework buttons and leaves previewButton and aiButton
 * unassigned. Then it calls initState, like the other groups with no AI button.
 */
package com.ss.android.ex.card.map.major.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.meituan.robust.ChangeQuickRedirect
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.exo.kid.R

class DetailMajorNonPrepareAndAiBtnGroup : MapClassBtnGroup {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // attachToRoot is true, so the inflated buttons become children of this group before
        // findViewById runs.
        LayoutInflater.from(context).inflate(R.layout.detail_major_non_prepare_ai_btn_group_layout, this, true)
        courseWareButton = findViewById(R.id.courseWareBtn)
        attendClassButton = findViewById(R.id.attendClassBtn)
        homeworkButton = findViewById(R.id.homeworkBtn)
        initState()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
