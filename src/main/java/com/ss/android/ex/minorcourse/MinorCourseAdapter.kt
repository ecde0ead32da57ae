/*
 * Turns a list of CourseClassInfo into horizontal-map cards and picks one of three card layouts
 * for each item from its lesson status. getItemViewType sorts each position into a type.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder passes the item to a
 * before-lesson or after-lesson holder along with the shared cardTag and a click listener. A click
 * goes to whatever listener was set through setDialogListener, together with the item's
 * ClassDetail and its position. The caller owns the backing list, and setData changes that list in
 * place.
 */
package com.ss.android.ex.minorcourse

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ex.ClassDetail
import com.ss.android.ex.card.listener.ClassInfoPositionListener
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.ui.course.lesson.LessonStatusUtils
import com.ss.android.ex.ui.horizonmap.BaseHorizontalMapAdapter
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R

/**
 * classInfoList is cleared and refilled in place by setData, so any other holder of the same list
 * sees those changes.
 */
class MinorCourseAdapter(val context: Context, private val classInfoList : MutableList<CourseClassInfo>, private val initPosition: Int = 0) : BaseHorizontalMapAdapter() {

    /**
     * setData resets this to false whenever it replaces the data.
     */
    var hasInit = false

    private var dialogListener : ClassInfoPositionListener? = null

    private val viewCache = HashMap<Int, View>()

    companion object {
        // Every holder's bindData receives this value. Because it is a var, reassigning it only
        // affects cards bound after the change.
        var cardTag = "minor_course_map_card"
    }

    /**
     * The superclass binds first. Holders that are neither of the two known types get nothing
     * more.
     */
    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(vh, position)
        val courseClassInfo = classInfoList[position]
        when (vh) {
            is BeforeMinorCourseViewHolder -> {
                bindBeforeCard(position, courseClassInfo, vh)
            }
            is AfterMinorCourseViewHolder -> {
                bindAfterCard(position, courseClassInfo, vh)
            }
        }
    }


    fun setDialogListener(dialogListener: ClassInfoPositionListener) {
        this.dialogListener = dialogListener
    }

    /**
     * The argument must be a different list from the backing one, because clear runs before
     * addAll.
     */
    fun setData(classInfoList : List<CourseClassInfo>) {
        this.classInfoList.clear()
        this.classInfoList.addAll(classInfoList)
        hasInit = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return classInfoList.size
    }

    // 3: finished lesson, 2: upcoming lesson with teacher info, 1: other upcoming lesson
    override fun getItemViewType(position: Int): Int {
        val classDetail = classInfoList[position].classInfoStruct
        return when {
            // The ended status is checked first, so a finished lesson that also has a teacher gets
            // type 3, not 2.
            LessonStatusUtils.getLessonStatus(classDetail) == LessonStatusUtils.LessonStatus.LESSON_END -> 3

            ClassStatusHelper.hasTeacher(classDetail) -> 2

            else -> 1
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Types 1 and 2 both create BeforeMinorCourseViewHolder, each with its own layout. Any
        // other value, including 3, gets the after-lesson card.
        return if (viewType == 1)
            BeforeMinorCourseViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.before_minor_course_card_item, viewGroup, false))
        else if (viewType == 2)
            BeforeMinorCourseViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.before_minor_teacher_info_card_item, viewGroup, false))
        else
            AfterMinorCourseViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.after_minor_course_card, viewGroup, false))
    }

    private fun bindAfterCard(position: Int, courseClassInfo: CourseClassInfo, holder: AfterMinorCourseViewHolder) {
        holder.bindData(courseClassInfo, createClickListener(courseClassInfo.classInfoStruct, position), cardTag)
    }

    private fun bindBeforeCard(position: Int, courseClassInfo: CourseClassInfo, holder: BeforeMinorCourseViewHolder) {
        holder.bindData(courseClassInfo, createClickListener(courseClassInfo.classInfoStruct, position), cardTag)
    }

    /**
     * classDetail and index are captured at bind time, but dialogListener is read at click time. A
     * listener set after binding still gets clicks, and nothing happens while it is null.
     */
    private fun createClickListener(classDetail: ClassDetail, index: Int): View.OnClickListener {
        return object : View.OnClickListener {

            override fun onClick(v: View) {
                dialogListener?.onClassInfoAt(classDetail, index)
            }

        }
    }

}
