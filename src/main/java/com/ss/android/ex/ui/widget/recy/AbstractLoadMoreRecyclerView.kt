/*
 * A RecyclerView base that calls a load-more callback when scrolling stops at the end of the list.
 * A scroll listener added in the constructor keeps isBottom up to date along the axis the subclass
 * chooses through isVertical. When the scroll state becomes idle while isBottom is set, it invokes
 * onLoadMoreListener.
 */
package com.ss.android.ex.ui.widget.recy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.ui.listener.Callback

abstract class AbstractLoadMoreRecyclerView : RecyclerView {

    @JvmField
    var onLoadMoreListener: Callback? = null
    @JvmField
    var isBottom = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 记录是否已无法继续向后滚动
                isBottom = if (isVertical()) {
                    !canScrollVertically(1)
                } else {
                    !canScrollHorizontally(1)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The check waits for the scroll to settle, so one scroll that ends at the end
                // triggers a single call; a null listener is skipped.
                if (newState == SCROLL_STATE_IDLE && isBottom) {
                    onLoadMoreListener?.call()
                }
            }
        })
    }

    fun setOnLoadMoreListener(listener: Callback) {
        this.onLoadMoreListener = listener
    }

    abstract fun isVertical(): Boolean
}
