/*
 * Binds one class's after-class card into a RecyclerView row: the MajorAfterClassView is looked up
 * once when the holder is built, and each bind wraps the ClassDetail in a CourseClassInfo with a
 * null second argument.
 */
package com.ss.android.ex.majorcourse.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.ClassDetail
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.card.map.major.MajorAfterClassView
import com.ss.android.exo.kid.R

class AfterMajorCourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    var afterClassView: MajorAfterClassView = itemView.findViewById(R.id.homeworkInfoView)

    fun bindClassInfo(classInfo: ClassDetail, listener: View.OnClickListener) {
        afterClassView.bindData(CourseClassInfo(classInfo, null), listener, "main_course_map_card")
    }
}
