/*
 * Full button group for a major lesson with prepare info, assigned homework and the AI assistant
 * shown. It binds the preview, courseware, attend-class, homework and AI buttons from its layout.
 * Like the other group that binds aiButton, it then calls initMajorState rather than initState.
 */
package com.ss.android.ex.card.map.major.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.meituan.robust.ChangeQuickRedirect
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.exo.kid.R

class DetailMajorAllBtnGroup : MapClassBtnGroup {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // Each id looked up below must exist in this layout for its button field to be bound.
        LayoutInflater.from(context).inflate(R.layout.detail_major_all_btn_layout, this, true)
        previewButton = findViewById(R.id.preViewBtn)
        courseWareButton = findViewById(R.id.courseWareBtn)
        attendClassButton = findViewById(R.id.attendClassBtn)
        homeworkButton = findViewById(R.id.homeworkBtn)
        aiButton = findViewById(R.id.aiBtn)
        initMajorState()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
