/*
 * Wraps a ViewPager2 of cards that a subclass supplies, with an optional "position/count"
 * indicator and an animated page change. initLayout must run first. It tunes the pager's inner
 * RecyclerView, installs the adapter and page transformer, and registers a callback. That callback
 * updates the indicator and forwards page events to CardSlideCallback and to the holder at that
 * position. onInterceptTouchEvent tracks horizontal finger moves to block swipes in one direction.
 * It also records the move direction that goes with the first scroll-state report of a touch.
 */
package com.dallaren.android.ui.cardslide

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dallaren.android.log.LogDelegator
import com.dallaren.android.ui.animation.AnimInterpolators
import com.dallaren.android.ui.click.animatePagerTo

abstract class CardSlideView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, attrStyle: Int = 0
) : LinearLayout(context, attr, attrStyle) {

    companion object {
        private const val TAG = "CardSlideView"
    }

    abstract fun getLayoutId(): Int

    abstract fun getViewHolder(position: Int): CardSlideBaseViewHolder<*>

    abstract fun getViewPager2(): ViewPager2

    abstract fun getIndicator(): TextView?

    private var cardSlideCallback: CardSlideCallback? = null

    /**
     * Read live from the pager. itemCount is 0 while no adapter is set, so nextPage does nothing
     * then.
     */
    private val currentIndex: Int
        get() = this.getViewPager2().currentItem


    private val itemCount: Int
        get() = this.getViewPager2().adapter?.itemCount ?: 0

    fun setCardSlideCallback(cardSlideCallback: CardSlideCallback?) {
        this.cardSlideCallback = cardSlideCallback
    }

    fun nextPage() {
        // Stops at the last page: with 5 items and currentIndex 4, the check 4 + 1 < 5 fails and
        // nothing happens.
        if (currentIndex + 1 < itemCount) {
            gotoPage(currentIndex + 1, true)
        }
    }

    fun prevPage() {
        if (currentIndex > 0) {
            gotoPage(currentIndex - 1, true)
        }
    }

    fun gotoPage(position: Int, smoothly: Boolean = true) {
        // Moves by a fake drag lasting duration ms, using the pager's width as the distance of one
        // page.
        getViewPager2().animatePagerTo(
            position, duration, AnimInterpolators.standard, getViewPager2().width
        )
    }

    open fun <T> initLayout(pageAdapter: CardSlideBaseAdapter<T>) {
        isHasLayout = true

        getViewPager2().run {
            // The is-check guards the cast before the pager's first child has its overscroll
            // effect and item prefetch turned off.
            if (getChildAt(0) is RecyclerView) {
                (getChildAt(0) as RecyclerView).overScrollMode = OVER_SCROLL_NEVER
            }

            if (getChildAt(0) is RecyclerView) {
                (getChildAt(0) as RecyclerView).layoutManager?.setItemPrefetchEnabled(false)
            }

            val itemCount = pageAdapter.itemCount
            // With 6 items the limit becomes 4 pages on each side; with 2 or fewer items the
            // pager's default stays.
            if (itemCount > 2) {
                offscreenPageLimit = itemCount - 2
            }

            adapter = pageAdapter
            // Runs after the adapter is set, because setIndex reads itemCount from the pager's
            // adapter; the first page shows as "1/count".
            setIndex(0)

            setPageTransformer(getAnimPageTransformer())

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    setIndex(position)

                    cardSlideCallback?.onPageChosen(position)

                    // holders may have no entry for this position, in which case no holder is
                    // told.
                    val viewHolder: CardSlideBaseViewHolder<T>? = pageAdapter.holders[position]
                    viewHolder?.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                    // Reports only the first scroll-state change of a touch that moved.
                    // ACTION_DOWN resets isFirst and clears isTouch, and ACTION_MOVE sets isTouch,
                    // so scrolls started by gotoPage without a touch are not reported.
                    if (isFirst && isTouch) {
                        cardSlideCallback?.onPageScrollState(state, isAfterScroll)
                        isFirst = false
                    }

                    // currentItem is the pager's page at the time of the state change, which can
                    // differ from the page that was dragged from.
                    val viewHolder: CardSlideBaseViewHolder<T>? = pageAdapter.holders[currentItem]
                    viewHolder?.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    LogDelegator.d(TAG, "position=$position, positionOffset=$positionOffset, positionOffsetPixels=$positionOffsetPixels")

                    cardSlideCallback?.onPageScrolled(position, positionOffset, positionOffsetPixels)

                }
            })
        }
    }

    private fun setIndex(position: Int, separate: String = "/") {
        // For example, position 0 with 5 items shows "1/5".
        val text = "${position + 1}$separate$itemCount"
        getIndicator()?.text = text
    }

    /**
     * 是否支持滚动
     */
    fun setScrollable(scrollable: Boolean) {
        getViewPager2().isUserInputEnabled = scrollable
    }

    fun getScrollable(): Boolean {
        // Is false until initLayout has run, so onInterceptTouchEvent then takes every touch away
        // from the pager.
        return this.isHasLayout && getViewPager2().isUserInputEnabled
    }

    /**
     * 1 blocks moves where the finger goes right or stays still, 0 blocks moves where it goes left
     * or stays still, and 2 or any other value blocks neither.
     */
    private var scrollableSingle: Int = 2

    /**
     * 设置是否支持单向滚动
     */
    fun setScrollableSingle(scrollableSingle: Int = 0) {
        this.scrollableSingle = scrollableSingle
    }

    fun disableScrollableSingle() {
        this.scrollableSingle = 2
    }

    fun showIndex(show: Boolean) {
        getIndicator()?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private var isHasLayout: Boolean = false

    open fun getAnimPageTransformer(): ViewPager2.PageTransformer? {
        return null
    }

    fun setAnimPageTransformer(transformer: ViewPager2.PageTransformer?) {
        getViewPager2().setPageTransformer(transformer)
    }

    /**
     * start holds the x of the previous touch event, so each move is compared with the one before
     * it, not with the down point.
     */
    var start = 0.0f

    var isTouch = false

    /**
     * 卡片 slide 动画时长
     */
    var duration = 200L

    /**
     * isAfterScroll is true when the latest move went left or stayed still. It is passed to
     * onPageScrollState.
     */
    var isAfterScroll = true
    var isFirst = true

    /**
     * Makes onScrollIntercepted fire at most once per touch; ACTION_DOWN sets it back to true.
     */
    var isFirstInterceptAfterScroll = true
    
    /**
     * 是否可以向左滑动
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        // Returning true here keeps every touch from reaching the pager while scrolling is off.
        if (!getScrollable()) return true

        var intercept = false
        when (ev.action) {
            // Example: with start 300 and ev.x 280 the finger moved 20 px left, so start - ev.x is
            // 20. Mode 0 intercepts and mode 1 does not. A move with no change in x satisfies both
            // tests.
            MotionEvent.ACTION_MOVE -> {
                /**
                 * ACTION_SCROLL_FORWARD时x轴值向负方向移动,
                 * 即ev.getX()值逐渐减少,所以当手指在x轴逆向移动时SCROLL_FORWARD有效
                 */
                if (start - ev.x <= 0.0f && scrollableSingle == 1) {
                    intercept = true
                } else {
                    if (start - ev.x >= 0.0f && scrollableSingle == 0) {
                        //上一张
                        if(isFirstInterceptAfterScroll){
                            //通知外面拦截了事件
                            cardSlideCallback?.onScrollIntercepted()
                            isFirstInterceptAfterScroll = false
                        }
                        intercept = true
                    }
                }
                isTouch = true
                isAfterScroll = start - ev.x >= 0.0f
                start = ev.x
            }

            // A new touch resets the per-touch flags and the reference x.
            MotionEvent.ACTION_DOWN -> {
                start = ev.x
                isFirst = true
                isTouch = false
                isFirstInterceptAfterScroll = true
            }
        }

        return intercept
    }

    interface CardSlideCallback {

        /** 拦截了ViewPager的滑动事件，目前在拦截上一张事件时回调 */
        fun onScrollIntercepted()

        /** 滚动开始或结束*/
        fun onPageScrollState(state: Int, isAfterScroll: Boolean)

        fun onPageChosen(position: Int)

        /** 滚动回调（包括自动滚动） */
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    }

}
