/*
 * Shows a grade label and a medal entry, passing the medal count and red-dot state to
 * medalEntranceView and setting debounced click handlers on both areas. The layout is inflated in
 * init because every setter reaches its child views through synthetic accessors.
 */
package com.ss.android.ex.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.monitor.slardar.classroom.event.MedalEvents
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.layout_grade_and_medal.view.*

class GradeAndMedalView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.layout_grade_and_medal, this)
    }

    fun setGrade(grade: CharSequence?) {
        tvGrade.text = grade
    }

    fun setMedal(medal: Int) {
        medalEntranceView.medalNum = medal
    }

    fun setMedalRedPoint(showRedPoint: Boolean) {
        medalEntranceView.redPointShow = showRedPoint
    }

    fun setClickGrade(callback: (View.() -> Unit)?) {
        llGrade.setDebouncedClick {
            callback?.invoke(it)
        }
    }

    fun setClickMedal(callback: (View.() -> Unit)?) {
        llMedal.setDebouncedClick {
            callback?.invoke(it)
            // The report runs even when callback is null. It reads redPointShow and medalNum
            // before the next line clears the dot, so it records whether a dot was showing at
            // click time.
            MedalEvents.reportAllMedal(
                medalEntranceView.redPointShow,
                "personal_center",
                medalEntranceView.medalNum
            )
            // After a click, the dot stays hidden until setMedalRedPoint(true) is called again.
            medalEntranceView.redPointShow = false
        }
    }
}
