/*
 * Drop-down picker with two linked lists: a left list of levels and a right list of that level's
 * units, shown in a panel under a clickable title. Tapping the title toggles between FOLD and
 * EXPAND, scaling and fading the panel and spinning the triangle icon. A left click loads the
 * chosen level's labels into the right adapter and refreshes the title and the arch view. A right
 * click refreshes the title and folds. The two adapters' selectedPosition values are the shared
 * selection that the title, the arch view and the listener callbacks all read, and setData fills
 * indexItems and both adapters.
 */
package com.ss.android.ex.ui.select.dup

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.DelayedActionPoster
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.select.dup.adapter.BaseSelectAdapter
import com.ss.android.ex.ui.select.dup.adapter.DupDetailSelectAdapter
import com.ss.android.ex.ui.select.dup.adapter.DupIndexSelectAdapter
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.exo.kid.R

class DupSelectView : FrameLayout {

    private lateinit var indexRecyclerView: RecyclerView
    private lateinit var detailRecyclerView: RecyclerView
    private lateinit var bottomLayout: ViewGroup
    private lateinit var triangeImageView: ImageView
    private lateinit var titleTv: TextView
    private var delayActionPoster: DelayedActionPoster? = null
    lateinit var dupIndexSelectAdapter: DupIndexSelectAdapter
    lateinit var dupDetailSelectAdapter: DupDetailSelectAdapter
    private lateinit var dupArchView: DupArchView
    /**
     * Starts as FOLD to match the panel, which initView makes INVISIBLE. expand and fold are the
     * only methods here that change it.
     */
    var currentSelectState: SelectState = SelectState.FOLD
    private var onChooseItemListener: OnChooseItemListener? = null
    private val springInterpolator: ElasticInterpolator

    /**
     * Copy of the list given to setData. The left click handler checks positions against its size
     * before reading it.
     */
    var indexItems = mutableListOf<LevelUnitsInfo>()

    /**
     * Stays -1 until the first left click. setData does not touch this field or
     * rightSelectedIndex.
     */
    var leftSelectedIndex = -1
        private set

    var rightSelectedIndex = -1
        private set

    enum class SelectState {
        FOLD, EXPAND
    }

    companion object {
        /**
         * Lives in the companion object, so one value serves every instance. Only the triangle
         * rotation reads it; the panel animations use a fixed 120 ms.
         */
        var ROTATE_DURATION = 120
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * initView must run before initAdapter, because initAdapter sets adapters on the RecyclerViews
     * and writes to titleTv, which initView looks up. The interpolator is only read by animations
     * started later, so assigning it last is fine.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
        initView()
        initAdapter()
        springInterpolator = ElasticInterpolator(1.43f)
    }

    private fun initAttrs(attrs: AttributeSet?) {

    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_dup_select_view, this, true)
        dupArchView = findViewById(R.id.dupArchView) as DupArchView
        titleTv = findViewById(R.id.titleTv) as TextView
        triangeImageView = findViewById(R.id.triangeImageView) as ImageView
        // The icon starts at 180 degrees before any fold or expand animation has run.
        triangeImageView.setRotation(180f)
        indexRecyclerView = findViewById(R.id.indexRecyclerView) as RecyclerView
        indexRecyclerView.setLayoutManager(LinearLayoutManager(context))
        detailRecyclerView = findViewById(R.id.detailRecyclerView) as RecyclerView
        detailRecyclerView.setLayoutManager(LinearLayoutManager(context))
        (findViewById(R.id.titleLayout) as ConstraintLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (currentSelectState == SelectState.FOLD) {
                    expand()
                } else {
                    fold()
                }
            }
        })
        bottomLayout = findViewById(R.id.bottomLayout) as ViewGroup
        // INVISIBLE keeps the panel's layout space while it stays hidden until the first expand.
        bottomLayout.setVisibility(View.INVISIBLE)

        dupArchView.setItemSize(AppContext.getDimensionPixelSize(R.dimen.single_recyclerview_width),
                AppContext.getDimensionPixelSize(R.dimen.size_48_dp))
        indexRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll of the left list re-measures the selected row, so the arch follows
                // it.
                refreshDupArchView()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    fun refreshDupArchView() {
        val top = getLeftSelectedItemTop()
        dupArchView.refreshDupCoordinate(top)
    }

    private fun getLeftSelectedItemTop(): Float {
        val selectHolder = indexRecyclerView.findViewHolderForAdapterPosition(dupIndexSelectAdapter.selectedPosition)
        val arr = intArrayOf(0, 0)
        selectHolder?.itemView?.getLocationInWindow(arr)
        Log.d("exkid", "selectIndex:${dupIndexSelectAdapter.selectedPosition},holder itemview top:${selectHolder?.itemView?.top},top coordinate:${arr[1]}")
        // If the selected row is laid out, this returns its top relative to the RecyclerView, and
        // the window coordinate is only logged. If the row is off-screen, the holder is null, arr
        // stays {0, 0} and the result is 0f.
        return selectHolder?.itemView?.top?.toFloat() ?: arr[1].toFloat()
    }

    fun setDeayActionPoster(poster: DelayedActionPoster) {
        this.delayActionPoster = poster
    }

    fun expand() {
        // A second expand is ignored, so the animations never restart from a half-shown state.
        if (currentSelectState == SelectState.EXPAND)
            return

        bottomLayout.setVisibility(View.VISIBLE)
        rotate(0f, 180f)
        showAnim()
        currentSelectState = SelectState.EXPAND
    }

    private fun showAnim() {
        // Pivot 0 makes the scale grow downward from the panel's top edge.
        bottomLayout.setPivotY(0f)
        val scaleYAnim = ObjectAnimator.ofFloat(bottomLayout, "scaleY", 0.0f, 1.0f)
        val alphaAnim = ObjectAnimator.ofFloat(bottomLayout, "alpha", 0.0f, 1.0f)
        scaleYAnim.setDuration(120)
        alphaAnim.setDuration(120)
        scaleYAnim.setInterpolator(springInterpolator)
        alphaAnim.setInterpolator(springInterpolator)
        val set = AnimatorSet()
        set.play(scaleYAnim).with(alphaAnim)
        set.start()
    }

    private fun dismissAnim() {
        bottomLayout.setPivotY(1f)
        val scaleYAnim = ObjectAnimator.ofFloat(bottomLayout, "scaleY", 1.0f, 0.0f)
        val alphaAnim = ObjectAnimator.ofFloat(bottomLayout, "alpha", 1.0f, 0.0f)
        scaleYAnim.setDuration(120)
        alphaAnim.setDuration(120)
        scaleYAnim.setInterpolator(springInterpolator)
        alphaAnim.setInterpolator(springInterpolator)
        val set = AnimatorSet()
        set.play(scaleYAnim).with(alphaAnim)
        set.start()
    }

    private fun rotate(formDegree: Float, toDegree: Float) {
        val rotateAnim = RotateAnimation(formDegree, toDegree, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        rotateAnim.setInterpolator(LinearInterpolator())
        rotateAnim.setDuration(ROTATE_DURATION.toLong())
        // 保持动画结束时的状态
        rotateAnim.setFillAfter(true)
        triangeImageView.startAnimation(rotateAnim)
    }

    fun fold() {
        if (currentSelectState == SelectState.FOLD)
            return

        // Only the animations hide the panel here: scaleY and alpha end at 0, but its visibility
        // stays VISIBLE.
        rotate(180f, 0f)
        dismissAnim()
        currentSelectState = SelectState.FOLD
    }

    private fun initAdapter() {
        dupIndexSelectAdapter = DupIndexSelectAdapter(context)
        dupDetailSelectAdapter = DupDetailSelectAdapter(context)
        dupIndexSelectAdapter.setOnItemClickListener(object : BaseSelectAdapter.ItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // Clicks past the end of indexItems are dropped, so indexItems.get below stays in
                // range.
                if (position >= indexItems.size)
                    return
                refreshDupArchView()

                leftSelectedIndex = position
                // Switching levels always resets the right list's selection to its first label.
                dupDetailSelectAdapter.setData(indexItems.get(position).itemLabels, 0)
                titleTv.setText(getSelectedTitle())
                // The detail position passed here comes from the right adapter after that reset,
                // and the true flag marks a left click.
                onChooseItemListener?.onItemChosen(position, dupDetailSelectAdapter.selectedPosition, indexItems.get(position), true)
            }
        })

        dupDetailSelectAdapter.setOnItemClickListener(object : BaseSelectAdapter.ItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                rightSelectedIndex = position
                titleTv.setText(getSelectedTitle())
                onChooseItemListener?.onItemChosen(dupIndexSelectAdapter.selectedPosition, position, indexItems.get(dupIndexSelectAdapter.selectedPosition), false)
                // Choosing a unit finishes the selection, so the panel closes after the listener
                // has run.
                fold()
            }
        })

        indexRecyclerView.setAdapter(dupIndexSelectAdapter)
        detailRecyclerView.setAdapter(dupDetailSelectAdapter)
    }

    fun getSelectedTitle(): String {
        val index = dupIndexSelectAdapter.selectedPosition
        // With an empty indexItems, index 0 is not below size 0, so the title becomes an empty
        // string.
        if (index >= indexItems.size) {
            return ""
        }

        val levelInfo = indexItems.get(index)
        // Level number 0 gets a fixed label and no unit suffix.
        if (levelInfo.levelNo == 0) {
            return "体验课"
        }
        // The unit number comes from levelInfo.items at the right list's position. Example: items
        // of size 2 and position 1 give items[1].toInt(); position 5 falls outside the range and
        // gives 0.
        val unitNo = dupDetailSelectAdapter.selectedPosition.let {
            if (it < levelInfo.items.size && it >= 0) {
                levelInfo.items[it].toInt()
            } else {
                0
            }
        }
        val title = LevelLabels.formatLongLabel(levelInfo.levelType, levelInfo.levelNo)
        // The result is the level label from LevelLabels followed by "-Unit" and the unit number.
        return "$title" + "-Unit $unitNo"
    }

    fun setData(levelData: List<LevelUnitsInfo>) {
        setData(levelData, 0, 0)
    }

    fun setData(levelData: List<LevelUnitsInfo>, indexNo: Int, detailIndex: Int) {
        indexItems.clear()
        indexItems.addAll(levelData)

        dupIndexSelectAdapter.setData(indexItems, indexNo)
        // indexNo must be a valid index into levelData, or get throws. An empty list therefore
        // fails here after the left adapter has already been filled.
        dupDetailSelectAdapter.setData(indexItems.get(indexNo).itemLabels, detailIndex)
        titleTv.setText(getSelectedTitle())
    }

    fun getSelectedIndexItem(): LevelUnitsInfo {
        return dupIndexSelectAdapter.selectedItem
    }

    fun getSelectedIndex(): Int {
        return dupIndexSelectAdapter.selectedPosition
    }

    fun getDetailSelectedIndex(): Int {
        return dupDetailSelectAdapter.selectedPosition
    }

    fun setOnChooseItemListener(listener: OnChooseItemListener) {
        onChooseItemListener = listener
    }

    /**
     * isIndexClick is true for left-list clicks and false for right-list clicks. Right-list clicks
     * also fold the view after this callback.
     */
    interface OnChooseItemListener {
        fun onItemChosen(indexPosition: Int, detailPosition: Int, item: LevelUnitsInfo, isIndexClick: Boolean)
    }
}
