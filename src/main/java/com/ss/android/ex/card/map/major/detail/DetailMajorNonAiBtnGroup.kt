/*
 * Button group for a major lesson with prepare info and homework but no AI assistant. It binds the
 * preview, courseware, attend-class and homework buttons and leaves aiButton unassigned. It then
 * calls initState, which the groups without an AI button use in place of initMajorState.
 */
package com.ss.android.ex.card.map.major.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.meituan.robust.ChangeQuickRedirect
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.exo.kid.R

class DetailMajorNonAiBtnGroup : MapClassBtnGroup {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // The layout is attached to this group, so the lookups below search its own children.
        LayoutInflater.from(context).inflate(R.layout.detail_major_non_ai_btn_layout, this, true)
        previewButton = findViewById(R.id.preViewBtn)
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
