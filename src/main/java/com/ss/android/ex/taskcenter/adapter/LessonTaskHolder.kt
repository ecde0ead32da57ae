/*
 * Shows one lesson and its tasks as a list row. bind first drops tasks the row can't show from the
 * lesson's own task list. It then grows or shrinks the inner container to hold one
 * LessonTaskItemView per remaining task. Next it fills the header texts, banner and course tag.
 * Last, it renders each task into the child at the same index, which depends on the two earlier
 * steps having made the child count equal the filtered list size.
 */
package com.ss.android.ex.taskcenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ex.common.proto.SingleClassTaskList
import com.bytedance.ex.common.proto.StudentMotivationTask
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.time.TimeFormatter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.taskcenter.ui.LessonTaskItemView
import com.ss.android.exo.kid.R

class LessonTaskHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object LessonTaskHolderFactory {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun create(parent: ViewGroup): LessonTaskHolder {
            if (PatchProxy.isSupport(arrayOf<Any>(parent), this,
                    changeQuickRedirect, false, 33347, arrayOf<Class<*>>(ViewGroup::class.java),
                    LessonTaskHolder::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(parent), this, changeQuickRedirect,
                        false, 33347,
                        arrayOf<Class<*>>(ViewGroup::class.java),
                        LessonTaskHolder::class.java) as LessonTaskHolder
            }
            return LessonTaskHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.tc_layout_holder_lesson_task, parent, false)
            )
        }
    }

    /**
     * Views are looked up once per holder and reused on every bind of a recycled row.
     */
    private val bannerText: TextView = itemView.findViewById(R.id.lessonTaskBannerTv)
    private val bannerDecoView: View = itemView.findViewById(R.id.lessonTaskBannerDecoView)
    private val taskItemContainer: LinearLayout = itemView.findViewById(R.id.lessonTaskItemLl)
    private val classTagText: TextView = itemView.findViewById(R.id.lessonTaskClass)
    private val lessonNameText: TextView = itemView.findViewById(R.id.lessonTaskName)
    private val startTimeText: TextView = itemView.findViewById(R.id.lessonTaskTime)

    fun bind(lessonTask: SingleClassTaskList, showBanner: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(lessonTask, (if (showBanner) 1 else 0).toByte()), this,
                changeQuickRedirect, false, 33344, arrayOf<Class<*>>(SingleClassTaskList::class.java,
            java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(lessonTask, (if (showBanner) 1 else 0).toByte()), this,
                    changeQuickRedirect, false, 33344, arrayOf<Class<*>>(SingleClassTaskList::class.java,
                java.lang.Boolean.TYPE), Void.TYPE)
            return
        }

        // remove unsupported tasks
        removeUnsupportedTasks(lessonTask.taskList)

        // Must run after the filtering step, so the child count matches the tasks rendered at the
        // end of bind.
        syncTaskItemViews(lessonTask.taskList)
        val context = taskItemContainer.context
        lessonNameText.text = lessonTask.classTitle
        // classBeginTime is multiplied by 1000 to pass milliseconds to the formatter, and the
        // formatted time fills the tc_lesson_task_start_time string.
        startTimeText.text = context.resources.getString(
            R.string.tc_lesson_task_start_time,
            TimeFormatter.format(lessonTask.classBeginTime * 1000, "M月d日 E HH:mm")
        )
        // Both visibilities are set on every bind, so a recycled row never keeps the banner state
        // of the lesson it showed before.
        if (showBanner) {
            bannerText.visibility = View.VISIBLE
            bannerDecoView.visibility = View.VISIBLE
        } else {
            bannerText.visibility = View.GONE
            bannerDecoView.visibility = View.GONE
        }
        // Course types 0, 200 and 1 each pick a label and a rounded background. Any other value
        // leaves the tag as it was last set on this recycled view.
        when (lessonTask.courseType) {
            0 -> {
                classTagText.setText(R.string.tc_lesson_major)
                classTagText.setBackgroundResource(R.drawable.tc_bg_red_round_rect_8)
            }
            200 -> {
                classTagText.setText(R.string.tc_lesson_minor)
                classTagText.setBackgroundResource(R.drawable.tc_bg_green_round_rect_8)
            }
            1 -> {
                classTagText.setText(R.string.tc_lesson_trial)
                classTagText.setBackgroundResource(R.drawable.tc_bg_orange_round_rect_8)
            }
        }
        // Relies on syncTaskItemViews having left exactly one child per task. The cast assumes
        // each child at these indices is a LessonTaskItemView.
        lessonTask.taskList.forEachIndexed { index, task ->
            val view = taskItemContainer.getChildAt(index)
            (view as LessonTaskItemView).render(task, lessonTask.courseType)
        }
    }

    /**
     * Removes in place every task with taskType 1 and videoPrepareSupported 0. This edits
     * lessonTask.taskList itself, so the adapter's data is filtered too and a later bind finds
     * nothing to remove. The bound n - count shrinks with each removal, and i steps back so the
     * element shifted into slot i is checked. Example: for [A, B, C] with A and C unsupported, A
     * is removed at i 0, B is kept at 0 and C is removed at 1, leaving [B].
     */
    private fun removeUnsupportedTasks(tasks: MutableList<StudentMotivationTask>) {
        if (PatchProxy.isSupport(arrayOf<Any>(tasks), this,
                changeQuickRedirect, false, 33345, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(tasks), this,
                    changeQuickRedirect, false, 33345, arrayOf<Class<*>>(MutableList::class.java),
                    Void.TYPE)
            return
        }
        var i = 0
        val n = tasks.size
        var count = 0
        while (i < n - count) {
            val task = tasks[i]
            if (task.taskType == 1 && task.videoPrepareSupported == 0) {
                tasks.removeAt(i)
                count++
                i--
            }
            i++
        }
    }

    /**
     * Keeps the existing children and only adds or removes the difference. With 2 children and 5
     * tasks it appends 3 item views, each full width with a size_14_dp top margin. With 5 children
     * and 2 tasks it removes the first child 3 times, leaving 2. Equal counts change nothing.
     */
    private fun syncTaskItemViews(tasks: List<StudentMotivationTask>) {
        if (PatchProxy.isSupport(arrayOf<Any>(tasks), this,
                changeQuickRedirect, false, 33346, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(tasks), this, changeQuickRedirect,
                    false, 33346, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)
            return
        }
        if (taskItemContainer.childCount < tasks.size) {
            val context = taskItemContainer.context
            val itemMargin =
                AppContext.getDimensionPixelSize(R.dimen.size_14_dp).toFloat()
            // The range end is computed once, before any view is added, so the additions inside
            // the loop don't change how many are made.
            for (i in 0 until tasks.size - taskItemContainer.childCount) {
                taskItemContainer.addView(
                    LessonTaskItemView(context),
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = itemMargin.toInt()
                    })
            }
        } else if (taskItemContainer.childCount > tasks.size) {
            val deletedCount = taskItemContainer.childCount - tasks.size
            for (i in 0 until deletedCount) {
                taskItemContainer.removeViewAt(0)
            }
        }
    }
}
