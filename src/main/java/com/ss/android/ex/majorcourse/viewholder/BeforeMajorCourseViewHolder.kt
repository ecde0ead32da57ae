/*
 * Binds one class's before-class card into a RecyclerView row by wrapping the ClassDetail in a
 * CourseClassInfo for the MajorBeforeClassView found when the holder is built.
 */
package com.ss.android.ex.majorcourse.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.ClassDetail
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.card.map.major.MajorBeforeClassView
import com.ss.android.exo.kid.R

class BeforeMajorCourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    var beforeClassView: MajorBeforeClassView = itemView.findViewById(R.id.teacherInfoView)

    fun bindBeforeClass(classInfo: ClassDetail?, listener: View.OnClickListener) {
        // A null class skips binding, so a recycled row keeps whatever its view showed before.
        if (classInfo != null) {
            beforeClassView.bindData(CourseClassInfo(classInfo, null), listener, "main_course_map_card")
        }
    }
}
