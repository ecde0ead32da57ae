/*
 * A list footer that shows a centered progress view and forwards text, state and clicks to it. The
 * init block builds the child view and gives this view the footer id. Callers then set strings
 * with loadMoreStrId and noMoreStrId and push a LoadMoreState through state, which picks the
 * matching child call.
 */
package com.ss.android.ex.ui.mvrx.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.widget.loadmore.CircleProgressLoadMoreView
import com.ss.android.exo.kid.R

class LoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object

    private val circleProgressLoadMoreView: CircleProgressLoadMoreView

    /**
     * Top and bottom padding come from dimension resources. The left and right values are read
     * from the child's current left and right edges.
     */
    init {
        circleProgressLoadMoreView = CircleProgressLoadMoreView(context)
        val padding = AppContext.getDimensionPixelSize(R.dimen.size_24_dp)
        val bottom = AppContext.getDimensionPixelSize(R.dimen.size_80_dp)
        circleProgressLoadMoreView.setPadding(
            circleProgressLoadMoreView.left, padding, circleProgressLoadMoreView.right, bottom)
        circleProgressLoadMoreView.gravity = Gravity.CENTER
        addView(circleProgressLoadMoreView)

        // The fixed id lets surrounding code find this footer by R.id.footer.
        id = R.id.footer
    }


    fun loadMoreStrId(@StringRes id: Int) {
        // A zero resource id is ignored, so the child keeps its current string.
        if (id == 0) {
            return
        }
        circleProgressLoadMoreView.loadMoreStrId = id
    }

    fun noMoreStrId(@StringRes id: Int) {
        if (id == 0) {
            return
        }
        circleProgressLoadMoreView.noMoreStrId = id
    }

    // 1 = loading, 2 = finished, 3 = error; other values leave the view unchanged
    fun state(loadMoreState: LoadMoreState?) {
        // A null state returns at once, leaving the display unchanged.
        loadMoreState ?: return
        when (loadMoreState.state) {
            1 -> {
                circleProgressLoadMoreView.onLoading()
            }
            2 -> {
                // The first argument is always false here. hasMore is passed through as given.
                circleProgressLoadMoreView.onLoadFinish(false, loadMoreState.hasMore)
            }
            3 -> {
                // The error code is always 0, and only the message varies.
                circleProgressLoadMoreView.onLoadError(0, loadMoreState.msg)
            }
        }
    }

    /**
     * The defaults let LoadMoreState(2) report finished with more data available and an empty
     * message.
     */
    data class LoadMoreState(
        val state: Int,
        val msg: String = "",
        val hasMore: Boolean = true
    )

    fun setClickCallback(callback: (() -> Unit)?) {
        /**
         * A null callback still installs a debounced click listener, but that listener does
         * nothing.
         */
        setDebouncedClick { callback?.invoke() }
    }
}
