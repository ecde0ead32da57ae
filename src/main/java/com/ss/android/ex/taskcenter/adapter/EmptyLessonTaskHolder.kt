/*
 * Builds the placeholder row that TaskListAdapter shows when its footer is set, by inflating
 * tc_layout_holder_lesson_task_empty into a holder that has no binding logic.
 */
package com.ss.android.ex.taskcenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

class EmptyLessonTaskHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object EmptyLessonTaskHolderFactory {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun create(parent: ViewGroup): EmptyLessonTaskHolder {
            // When PatchProxy reports a replacement for create, the call goes through
            // accessDispatch and that result is returned instead of inflating here.
            if (PatchProxy.isSupport(arrayOf<Any>(parent), this,
                    changeQuickRedirect, false, 33343, arrayOf<Class<*>>(ViewGroup::class.java),
                    EmptyLessonTaskHolder::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(parent), this, changeQuickRedirect,
                        false, 33343,
                        arrayOf<Class<*>>(ViewGroup::class.java),
                        EmptyLessonTaskHolder::class.java) as EmptyLessonTaskHolder
            }
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            return EmptyLessonTaskHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.tc_layout_holder_lesson_task_empty, parent, false))
        }
    }
}
