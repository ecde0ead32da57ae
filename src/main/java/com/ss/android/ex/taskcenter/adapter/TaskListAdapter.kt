/*
 * Feeds the task center list. Row 0 is a transparent spacer tied to topAnchorView, and row 1 is
 * the treasure chest row when taskGroups is not empty. The remaining rows are one lesson per entry
 * of lessonTaskLists or, when footer is set, a single empty-state row. getItemCount,
 * getItemViewType and getLessonTask derive positions from the same two checks and must agree.
 * onViewAttachedToWindow hides each newly attached row and posts an ItemEntranceRunnable,
 * staggering the rows while the first animations play.
 */
package com.ss.android.ex.taskcenter.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ex.common.proto.SingleClassTaskList
import com.bytedance.ex.common.proto.StudentMotivationTask
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.ui.animation.StaggeredEntranceAnimator

class TaskListAdapter(private val topAnchorView: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object TaskListAdapterFactory{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Data is set by assigning these fields or calling setTaskGroups. None of these paths notifies
     * the adapter, so the caller must refresh the list after a change.
     */
    @JvmField
    var taskGroups = mutableListOf<List<StudentMotivationTask>>()
    var lessonTaskLists = mutableListOf<SingleClassTaskList>()
    /**
     * Only its nullness is read: any non-null value replaces all lesson rows with one empty-state
     * row.
     */
    var footer: Any? = null

    /**
     * Adapter positions that have already played their entrance animation. A position animates at
     * most once per adapter, even if its content later changes.
     */
    private val animatedPositions = mutableSetOf<Int>()
    private val transitionHelper = StaggeredEntranceAnimator()
    /**
     * Becomes true 500 ms after the first animated attach; until then, entrance delays are
     * staggered by position.
     */
    var initialAnimationDone = false

    fun setTaskGroups(taskGroups: MutableList<List<StudentMotivationTask>>) {
        if (PatchProxy.isSupport(arrayOf<Any>(taskGroups), this,
                changeQuickRedirect, false, 33349, arrayOf<Class<*>>(MutableList::class.java),
                Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(taskGroups), this, changeQuickRedirect, false,
                    33349, arrayOf<Class<*>>(MutableList::class.java),
                    Void.TYPE)
            return
        }
        this.taskGroups = taskGroups
    }

    // View types: 0 top spacer, 1 treasure chests, 2 lesson with banner, 3 other lessons, 4 empty state
    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (PatchProxy.isSupport(arrayOf<Any>(root, viewType), this,
                changeQuickRedirect, false, 33351,
                arrayOf<Class<*>>(ViewGroup::class.java, java.lang.Integer.TYPE),
                RecyclerView.ViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(root, viewType),
                    this, changeQuickRedirect, false, 33351,
                    arrayOf<Class<*>>(ViewGroup::class.java, java.lang.Integer.TYPE),
                    RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        }
        // Types 2 and 3 share one holder and differ only in the banner flag passed at bind time.
        // Type 4, and any other type, gets the empty placeholder.
        return when (viewType) {
            0 ->
                TransparentViewHolder.createSpacerHolder(root, topAnchorView)
            1 ->
                TreasureChestListHolder.create(root)
            2,
            3 ->
                LessonTaskHolder.create(root)
            else -> {
                EmptyLessonTaskHolder.create(root)
            }
        }
    }

    override fun getItemCount(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this,
                changeQuickRedirect, false, 33352, arrayOf<Class<*>>(), java.lang.Integer.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect,
                    false, 33352,
                    arrayOf<Class<*>>(), java.lang.Integer.TYPE) as Int
        }
        // With chests, no footer and 3 lessons this gives 1 + 1 + 3 = 5. With a footer it gives 1
        // + 1 + 1 = 3, however many lessons are held.
        val treasureCount = if (taskGroups.isNotEmpty()) 1 else 0
        val taskCount = if (footer != null) 1 else lessonTaskLists.size
        return 1 + treasureCount + taskCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(holder, position), this, changeQuickRedirect,
                false, 33353,
                arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, java.lang.Integer.TYPE),
                Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(holder, position), this,
                    changeQuickRedirect, false, 33353,
                    arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, java.lang.Integer.TYPE),
                    Void.TYPE)
            return
        }
        // Types 0 and 4 carry no data, so their holders are left as created.
        when (getItemViewType(position)) {
            1 -> {
                (holder as TreasureChestListHolder).setTreasureChests(taskGroups)
            }
            2 -> {
                (holder as LessonTaskHolder).bind(getLessonTask(position), true)
            }
            3 -> {
                (holder as LessonTaskHolder).bind(getLessonTask(position), false)
            }
        }
    }

    private fun getLessonTask(pos: Int): SingleClassTaskList {
        if (PatchProxy.isSupport(arrayOf<Any>(pos), this,
                changeQuickRedirect, false, 33354, arrayOf<Class<*>>(Integer.TYPE), SingleClassTaskList::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(pos), this,
                    changeQuickRedirect, false, 33354, arrayOf<Class<*>>(Integer.TYPE), SingleClassTaskList::class.java) as SingleClassTaskList
        }
        // Skips the spacer row and, when present, the chest row. With chests, position 2 maps to
        // lesson 0; without chests, position 1 does.
        var index = pos - 1
        if (taskGroups.isNotEmpty()) {
            index -= 1
        }
        return lessonTaskLists[index]
    }

    override fun getItemViewType(position: Int): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(position), this,
                changeQuickRedirect, false, 33355, arrayOf<Class<*>>(Integer.TYPE), Integer.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(position), this,
                    changeQuickRedirect, false, 33355, arrayOf<Class<*>>(Integer.TYPE), Integer.TYPE) as Int
        }

        // The footer check comes after the chest case but before the lesson cases, so with a
        // footer every later row is type 4. Positions 1 and 2 get the banner. With chests, only
        // the first lesson (position 2) has it; without chests, the first two lessons (positions 1
        // and 2) do.
        return when {
            position == 0 -> {
                0
            }
            position == 1 && taskGroups.isNotEmpty() -> {
                1
            }
            footer != null -> {
                4
            }
            position == 1 || position == 2 -> {
                2
            }
            else -> {
                3
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.isSupport(arrayOf<Any>(holder), this,
                changeQuickRedirect, false, 33356, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(holder), this,
                    changeQuickRedirect, false, 33356, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java), Void.TYPE)
            return
        }
        super.onViewAttachedToWindow(holder)

        // The spacer row is never animated or recorded.
        if (holder is TransparentViewHolder) {
            return
        }

        // A re-attached row whose position was animated before is shown as it is.
        if (animatedPositions.contains(holder.adapterPosition)) return

        val handler = AppUtil.getMainHandler()
        // Only the first animated row schedules the switch to undelayed animations.
        if (animatedPositions.isEmpty()) {
            handler.postDelayed(Runnable { initialAnimationDone = true }, 500)
        }
        // Hidden until ItemEntranceRunnable fades it in, so the row doesn't show before its
        // delayed start.
        holder.itemView.alpha = 0f
        animatedPositions.add(holder.getAdapterPosition())
        // Staggered by 80 ms per row from position 1 until the initial animation is done, so
        // position 1 starts at once and position 3 after 160 ms; later rows start at once.
        val delay = if (initialAnimationDone) 0L else (holder.getAdapterPosition() - 1) * 80L
        handler.postDelayed(ItemEntranceRunnable(holder), delay)
    }
}
