/*
 * Drives a horizontally paging list of weekly treasure chests inside one outer list item, with
 * left and right arrows and a text showing the selected week's date range. setTreasureChests
 * pushes the data into an inner TreasureChestListAdapter and jumps to a starting week. Arrow
 * clicks, snapped swipes reported by PageSnapHelper and that initial jump all go through
 * selectPage. selectPage records currentPage, picks which arrows are visible and rewrites the date
 * text. onClick reads currentPage to choose its target, and each method first defers to a
 * PatchProxy redirect when one is installed.
 */
package com.ss.android.ex.taskcenter.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.common.proto.StudentMotivationTask
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.time.TimeFormatter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.taskcenter.widget.PageSnapHelper
import com.ss.android.ex.taskcenter.widget.PagerListener
import com.ss.android.ex.taskcenter.widget.ScrollState
import com.ss.android.ex.taskcenter.widget.VisiblePageState
import com.ss.android.exo.kid.R

/**
 * Both arrow containers use this holder as their click listener, so onClick dispatches on the
 * clicked view's id.
 */
class TreasureChestListHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val rightArrowContainer: FrameLayout
    private val leftArrowContainer: FrameLayout
    private val rightArrowIcon: ImageView
    private val leftArrowIcon: ImageView
    private val timeText: TextView
    /**
     * Kept alongside the adapter's copy so setTreasureChests can compare list identity and
     * selectPage can read dates. Each inner list holds one week's tasks.
     */
    private var treasureChests: List<List<StudentMotivationTask>>? = null
    private val recyclerView: RecyclerView
    /**
     * Index of the page last passed to selectPage, starting at 0; onClick steps it by one.
     */
    private var currentPage = 0
    private val adapter: TreasureChestListAdapter

    init {
        rightArrowContainer = itemView.findViewById(R.id.rightArrowFl)
        leftArrowContainer = itemView.findViewById(R.id.leftArrowFl)
        rightArrowIcon = itemView.findViewById(R.id.rightArrowIv)
        leftArrowIcon = itemView.findViewById(R.id.leftArrowIv)
        timeText = itemView.findViewById(R.id.treasureChestTaskTimeTv)
        adapter = TreasureChestListAdapter()
        recyclerView = itemView.findViewById(R.id.treasureChestListRv)
        // The layout is horizontal and not reversed, so index 0 is the leftmost week and higher
        // indices lie to the right.
        recyclerView.layoutManager = LinearLayoutManager(
            itemView.context,
            RecyclerView.HORIZONTAL,
            false,
        )
        recyclerView.adapter = adapter
        val pageSnapHelper = PageSnapHelper()
        // The listener routes snapped swipes into selectPage, so the arrows and date text follow
        // the page the user lands on. The other two callbacks do nothing past their redirect
        // check.
        pageSnapHelper.attachToRecyclerView(recyclerView, object : PagerListener {
            private var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun onPageSelected(index: Int) {
                if (PatchProxy.isSupport(
                        arrayOf(index),
                        this,
                        changeQuickRedirect,
                        false,
                        33369,
                        arrayOf(Int::class.java),
                        Void.TYPE
                    )
                ) {
                    PatchProxy.accessDispatch(
                        arrayOf(index),
                        this,
                        changeQuickRedirect,
                        false,
                        33369,
                        arrayOf(Int::class.java),
                        Void.TYPE
                    )
                    return
                }
                selectPage(index)
            }

            override fun setScrollState(state: ScrollState) {
                if (PatchProxy.isSupport(
                        arrayOf(state),
                        this,
                        changeQuickRedirect,
                        false,
                        33368,
                        arrayOf(ScrollState::class.java),
                        Void.TYPE
                    )
                ) {
                    PatchProxy.accessDispatch(
                        arrayOf(state),
                        this,
                        changeQuickRedirect,
                        false,
                        33368,
                        arrayOf(ScrollState::class.java),
                        Void.TYPE
                    )
                    return
                }
            }

            override fun onVisiblePagesChanged(pagesState: List<VisiblePageState>) {
                if (PatchProxy.isSupport(
                        arrayOf(pagesState),
                        this,
                        changeQuickRedirect,
                        false,
                        33367,
                        arrayOf(List::class.java),
                        Void.TYPE
                    )
                ) {
                    PatchProxy.accessDispatch(
                        arrayOf(pagesState),
                        this,
                        changeQuickRedirect,
                        false,
                        33367,
                        arrayOf(List::class.java),
                        Void.TYPE
                    )
                    return
                }
            }
        })
        leftArrowContainer.setOnClickListener(this)
        rightArrowContainer.setOnClickListener(this)
    }

    fun setTreasureChests(treasureChest: List<List<StudentMotivationTask>>) {
        if (PatchProxy.isSupport(
                arrayOf(treasureChest),
                this,
                changeQuickRedirect,
                false,
                33363,
                arrayOf(List::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(treasureChest),
                this,
                changeQuickRedirect,
                false,
                33363,
                arrayOf(List::class.java),
                Void.TYPE
            )
            return
        }
        // The comparison is by reference. Passing the same list instance again does nothing, while
        // a new list with equal contents still reloads the adapter and jumps back to the starting
        // week.
        if (this.treasureChests !== treasureChest) {
            this.treasureChests = treasureChest
            adapter.treasureChests = treasureChest
            // The adapter must hold the new data before scrollToCurrentWeek runs, because
            // selectPage reads adapter.itemCount to decide which arrows to hide.
            adapter.notifyDataSetChanged()
            scrollToCurrentWeek()
        }
    }

    /**
     * Holds the repeating nudge on the left arrow. It is cancelled before each new start and when
     * the user steps left.
     */
    private var arrowAnimator: ObjectAnimator? = null

    /**
     * Normally starts on the last week, but on the week before it when that earlier week has any
     * task with status 3. For example, with 4 weeks and a status-3 task in week index 2, position
     * becomes 2 and showNextWeek is set.
     */
    private fun scrollToCurrentWeek() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                33364,
                arrayOf(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                33364,
                arrayOf(),
                Void.TYPE
            )
            return
        }
        // Cancels any running nudge so a reload does not leave an earlier infinite animation
        // going.
        arrowAnimator?.cancel()
        var position = (treasureChests?.size ?: 1) - 1
        var showNextWeek = false
        if (position >= 1 && treasureChests!![position - 1].any {
                it.status == 3
            }) {
            position--
            showNextWeek = true
        }
        recyclerView.scrollToPosition(position)
        selectPage(position)
        // position + 1 is in range here because showNextWeek is set only after decrementing from
        // the last index. The nudge starts only when the last week also has a status-3 task.
        if (showNextWeek && treasureChests!![position + 1].any {
                it.status == 3
            }) {
            // Moves the icon 15 px left and back in each 500 ms cycle, repeating until cancelled.
            arrowAnimator = ObjectAnimator.ofFloat(
                leftArrowIcon, "translationX", 0F,
                -15F, 0F
            )
            arrowAnimator?.duration = 500
            arrowAnimator?.repeatCount = ValueAnimator.INFINITE
            arrowAnimator?.start()
        }
    }

    override fun onClick(v: View) {
        if (PatchProxy.isSupport(
                arrayOf(v),
                this,
                changeQuickRedirect,
                false,
                33365,
                arrayOf(View::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(v),
                this,
                changeQuickRedirect,
                false,
                33365,
                arrayOf(View::class.java),
                Void.TYPE
            )
            return
        }
        when (v.id) {
            R.id.rightArrowFl -> {
                // Stops at the last page: with 3 pages, a click on page 2 returns without
                // scrolling.
                if (currentPage >= adapter.itemCount - 1) {
                    return
                }
                currentPage += 1
                recyclerView.smoothScrollToPosition(currentPage)
                selectPage(currentPage)
            }
            R.id.leftArrowFl -> {
                // selectPage hides the left arrow on page 0, so clicks reach this branch from page
                // 1 upward.
                currentPage -= 1
                recyclerView.smoothScrollToPosition(currentPage)
                selectPage(currentPage)
                // Stepping left stops the nudge started by scrollToCurrentWeek.
                arrowAnimator?.cancel()
            }
        }
    }

    /**
     * Needs treasureChests to be set, page to be a valid index and that week's list to be
     * non-empty, since it reads the first task's times.
     */
    fun selectPage(page: Int) {
        if (PatchProxy.isSupport(
                arrayOf(page),
                this,
                changeQuickRedirect,
                false,
                33366,
                arrayOf(Int::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(page),
                this,
                changeQuickRedirect,
                false,
                33366,
                arrayOf(Int::class.java),
                Void.TYPE
            )
            return
        }
        currentPage = page
        // Both arrows are reset to visible first so hiding from a previous page does not carry
        // over, and then at most one branch hides some. With 3 pages, page 0 hides the left arrow,
        // page 2 hides the right one and page 1 shows both. A single page hides both.
        leftArrowContainer.visibility = View.VISIBLE
        rightArrowContainer.visibility = View.VISIBLE
        if (adapter.itemCount == 1) {
            rightArrowContainer.setVisibility(View.GONE)
            leftArrowContainer.setVisibility(View.GONE)
        } else if (currentPage >= adapter.itemCount - 1) {
            rightArrowContainer.setVisibility(View.GONE)
        } else if (currentPage <= 0) {
            leftArrowContainer.setVisibility(View.GONE)
        }
        // The dates come only from the week's first task. Its times are multiplied by 1000 before
        // formatting, which treats them as seconds, and each is shown as month.day.
        timeText.text = AppContext.getResources().getString(
            R.string.tc_treasure_chest_week_time,
            TimeFormatter.format(
                treasureChests!![page][0].taskStartTime * 1000L,
                "MM.dd"
            ),
            TimeFormatter.format(
                treasureChests!![page][0].taskEndTime * 1000L,
                "MM.dd"
            ))

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun create(parent: ViewGroup): TreasureChestListHolder {
            if (PatchProxy.isSupport(
                    arrayOf(parent),
                    this,
                    changeQuickRedirect,
                    false,
                    33370,
                    arrayOf(ViewGroup::class.java),
                    TreasureChestListHolder::class.java
                )
            ) {
                return PatchProxy.accessDispatch(
                    arrayOf(parent),
                    this,
                    changeQuickRedirect,
                    false,
                    33370,
                    arrayOf(ViewGroup::class.java),
                    TreasureChestListHolder::class.java
                ) as TreasureChestListHolder
            }
            // Inflated with attachToRoot set to false, because RecyclerView attaches holder views
            // itself.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.tc_layout_holder_treasure_chest_list, parent, false
            )
            return TreasureChestListHolder(view)
        }
    }
}
