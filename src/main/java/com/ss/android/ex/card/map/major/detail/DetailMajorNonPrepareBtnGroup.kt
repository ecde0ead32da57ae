/*
 * Button group for a major lesson that has homework and the AI assistant but no prepare info. It
 * binds the courseware, attend-class, homework and AI buttons and leaves previewButton unassigned.
 * Like DetailMajorAllBtnGroup, it calls initMajorState, as the groups that bind aiButton do.
 */
package com.ss.android.ex.card.map.major.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.meituan.robust.ChangeQuickRedirect
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.exo.kid.R

class DetailMajorNonPrepareBtnGroup : MapClassBtnGroup {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.detail_major_non_prepare_btn_group_layout, this, true)
        courseWareButton = findViewById(R.id.courseWareBtn)
        attendClassButton = findViewById(R.id.attendClassBtn)
        homeworkButton = findViewById(R.id.homeworkBtn)
        // The AI button is the one this group binds beyond DetailMajorNonPrepareAndAiBtnGroup.
        aiButton = findViewById(R.id.aiBtn)
        initMajorState()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
