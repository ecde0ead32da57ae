/*
 * Card for past public classes that inflates the history layout into itself and binds its views at
 * once.
 */
package com.ss.android.ex.publiccourse.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.ss.android.exo.kid.R

class HistoryPublicCourseCardView : AbstractPublicCourseCardView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.history_public_class_card_layout, this, true)
        // This runs after inflating, because the view lookups need the attached layout.
        initViews()
    }
}
