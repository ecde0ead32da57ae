/*
 * A full-screen dialog that shows weekly treasure-chest task groups as horizontal pages, which the
 * user can swipe or step through with left and right arrows. onCreate inflates the layout, puts
 * the caller's studentInfoView into its frame and calls bindViews, which wires up the
 * RecyclerView, the adapter, the snap helper and the arrow clicks. setTreasureChest needs that
 * adapter, so it must run after onCreate; it loads the data and jumps to a starting page. Every
 * page change, whether from a snap, an arrow or that jump, goes through selectPage, which keeps
 * currentPage, the arrow states and the date label in step.
 */
package com.ss.android.ex.taskcenter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.common.proto.StudentMotivationTask
import com.dallaren.android.time.TimeFormatter
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.taskcenter.adapter.TreasureChestListAdapter
import com.ss.android.ex.taskcenter.widget.PageSnapHelper
import com.ss.android.ex.taskcenter.widget.PagerListener
import com.ss.android.ex.taskcenter.widget.ScrollState
import com.ss.android.ex.taskcenter.widget.VisiblePageState
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.exo.kid.R

class TreasureChestDialog(val activity: Activity,val studentInfoView: View) :
        ExFullDialog(activity, R.style.ExDialogFull_Dim), View.OnClickListener {
    private lateinit var mRightArrowFl: TextView
    private lateinit var mLeftArrowFl: TextView
    private var arrowAnimator: ObjectAnimator? = null
    private lateinit var mTreasureChestTaskTime: TextView
    private lateinit var mTreasureChestListRv: RecyclerView
    private lateinit var mChestListAdapter: TreasureChestListAdapter
    private var currentPage: Int = 0
    /**
     * Each outer element is one page. selectPage reads element [0] of the current page, so every
     * inner list must be non-empty.
     */
    private var treasureChest:List<List<StudentMotivationTask>>? = null
    lateinit var rootView: ViewGroup
    lateinit var mDialogRootView: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_box_reward, null) as ViewGroup
        val studentInfoView = rootView.findViewById<FrameLayout>(R.id.studentInfoRoot)
        setContentView(rootView)
        bindViews(rootView)
        // Android gives a View only one parent, so the view passed to the constructor must not
        // already be attached anywhere else.
        studentInfoView.addView(this.studentInfoView)
    }

    override fun show() {
        super.show()
        val anim = AnimationUtils.loadAnimation(context, R.anim.stone_show_anim)
        // super.show() runs onCreate first if needed, so mDialogRootView is already bound here.
        mDialogRootView.setAnimation(anim)
        anim.start()
    }

    override fun onStart() {
        super.onStart()
        // arrowAnimator stays null until scrollToCurrentChest creates it, so these pause/resume
        // calls are no-ops before that.
        arrowAnimator?.resume()
    }

    override fun onStop() {
        arrowAnimator?.pause()
        super.onStop()
    }

    private fun bindViews(itemView: View) {
        mRightArrowFl = itemView.findViewById(R.id.tvRightArrow)
        mLeftArrowFl = itemView.findViewById(R.id.tvLeftArrow)
        // onClick treats isSelected as the enabled flag for each arrow; selectPage rewrites both
        // flags on every page change.
        mRightArrowFl.isSelected = true;
        mLeftArrowFl.isSelected = true

        itemView.findViewById<ImageView>(R.id.ivBoxDialog).setDebouncedClick {
            // Clears the show animation before starting the hide one, and dismiss waits until the
            // hide animation has finished.
            mDialogRootView.clearAnimation()
            val anim = AnimationUtils.loadAnimation(context, R.anim.stone_hide_anim)
            mDialogRootView.setAnimation(anim)
            anim.onAnimationEnd {
                dismiss()
            }
            anim.start()
        }
        mTreasureChestTaskTime = itemView.findViewById(R.id.treasureChestTaskTimeTv)
        mTreasureChestListRv = itemView.findViewById(R.id.treasureChestListRv)
        mDialogRootView = itemView.findViewById(R.id.clDialogView)
        mTreasureChestListRv.setLayoutManager(LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false))
        mChestListAdapter = TreasureChestListAdapter()
        mTreasureChestListRv.setAdapter(mChestListAdapter)
        // The snap helper reports the page a swipe settles on through onPageSelected; scroll state
        // and visible-page callbacks are ignored.
        val helper = PageSnapHelper();
        val pagerListener = object : PagerListener {
            override fun setScrollState(state: ScrollState) {
            }

            override fun onVisiblePagesChanged(pagesState: List<VisiblePageState>) {
            }

            override fun onPageSelected(selected: Int) {
                selectPage(selected)
            }
        }
        helper.attachToRecyclerView(mTreasureChestListRv, pagerListener)
        mLeftArrowFl.setOnClickListener(this)
        mRightArrowFl.setOnClickListener(this)
    }

    fun setTreasureChest(treasureChest:List<List<StudentMotivationTask>>) {
        // Compares by identity, so passing the same list instance again does nothing, while a new
        // list with equal contents is reloaded and scrolled again.
        if (this.treasureChest !== treasureChest) {
            this.treasureChest = treasureChest
            mChestListAdapter.treasureChests = treasureChest
            mChestListAdapter.notifyDataSetChanged()
            scrollToCurrentChest()
        }
    }

    /**
     * 定位宝箱到可以开启的一页指定页面
     */
    private fun scrollToCurrentChest() {
        // Starts at the last page. Example: with 4 pages, position is 3; if any task on page 2 has
        // status 3, position drops to 2 and isLastAugOpen is set. With 0 pages, position is -1 and
        // the method returns.
        var position = (this.treasureChest?.size ?:1 )- 1
        if (position < 0) return
        var isLastAugOpen = false;
        if (position >= 1) {
            for (augTask in this.treasureChest!![position - 1]) {
                if (augTask.status == 3) {
                    isLastAugOpen = true
                    position -= 1
                    break
                }
            }
        }
        // Jumps without animation, then calls selectPage so the arrows and date label match the
        // new page.
        mTreasureChestListRv.scrollToPosition(position)
        selectPage(position)
        if (isLastAugOpen) {
            // Here position + 1 is the original last page. If that page also has a status-3 task,
            // the right arrow shakes 5px back and forth every 250ms until it is cancelled.
            for (augTask in this.treasureChest!![position + 1]) {
                if (augTask.status == 3) {
                    val startValue = 0.0f
                    val endValue = 5.0f
                    arrowAnimator = ObjectAnimator.ofFloat(mRightArrowFl, "translationX", startValue, endValue)
                    arrowAnimator?.let {
                        it.duration = 250
                        it.repeatMode = ValueAnimator.REVERSE
                        it.repeatCount = ValueAnimator.INFINITE
                        it.start()
                    }
                    break
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            // Advances only when it is not already on the last adapter item and the arrow is
            // enabled; any running arrow shake is stopped first.
            R.id.tvRightArrow -> if (currentPage < mChestListAdapter.itemCount - 1 && v.isSelected) {
                arrowAnimator?.cancel()
                currentPage++
                mTreasureChestListRv.smoothScrollToPosition(currentPage)
                selectPage(currentPage)
            }
            // Goes back only when the arrow is enabled and the current page is above 0.
            R.id.tvLeftArrow -> if (v.isSelected && currentPage > 0) {
                currentPage--
                mTreasureChestListRv.smoothScrollToPosition(currentPage)
                selectPage(currentPage)
                if (currentPage == (this@TreasureChestDialog.treasureChest?.size ?:1) - 1) {
                    arrowAnimator?.cancel()
                }
            }
        }
    }

    /**
     * Public, and also called by the snap listener, both arrows and scrollToCurrentChest, so it is
     * the single place where currentPage is written.
     */
    fun selectPage(position: Int) {
        currentPage = position

        // 设置左右箭头状态
        if (mChestListAdapter.itemCount == 1) {
            // A single page disables both arrows.
            mRightArrowFl.isSelected = false
            mLeftArrowFl.isSelected = false
        } else if (currentPage <= 0) {
            // The first page disables left and enables right.
            mLeftArrowFl.isSelected = false
            mRightArrowFl.isSelected = true
        } else if (currentPage >= mChestListAdapter.itemCount - 1) {
            // The last page enables left and disables right.
            mRightArrowFl.isSelected = false
            mLeftArrowFl.isSelected = true
        } else if (currentPage < mChestListAdapter.itemCount - 1) {
            // Middle pages enable both arrows.
            mRightArrowFl.isSelected = true;
            mLeftArrowFl.isSelected = true;
        }

        // The task times are multiplied by 1000 to turn seconds into milliseconds. Only the first
        // task of the page sets the start and end dates shown as "MM.dd".
        mTreasureChestTaskTime.text = AppContext.getResources().getString(
                R.string.tc_treasure_chest_week_time, TimeFormatter.format(this@TreasureChestDialog.treasureChest!![position][0].taskStartTime * 1000, "MM.dd"),
                TimeFormatter.format((this@TreasureChestDialog.treasureChest!![position][0].taskEndTime * 1000), "MM.dd"))
    }
}
