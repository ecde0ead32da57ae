/*
 * Footer view that shows a spinning indicator and a hint text while a list loads more items,
 * driven through the LoadStateCallback methods. It starts hidden, and any of the three callbacks
 * makes it visible. onLoading sets the load-more hint and starts the endless rotation. Finish and
 * error both stop the rotation and hide the indicator. Finish swaps in the no-more hint only when
 * nothing remains, and error shows the given message.
 */
package com.ss.android.ex.ui.widget.loadmore

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.exo.kid.R

class CircleProgressLoadMoreView : LinearLayout, LoadStateCallback {

    private val mLoadingIndicatorIv: ImageView
    private val mLoadingHintTv: TextView

    private val mLoadingAnimation: Animation

    var loadMoreStrId = R.string.ig_load_more
    var noMoreStrId = R.string.ig_no_more

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.ig_load_more_view_layout, this)

        mLoadingIndicatorIv = this.findViewById(R.id.loadingIndicatorIv)
        mLoadingHintTv = this.findViewById(R.id.loadingHintTv)

        // INVISIBLE keeps the footer's layout space reserved before the first load, unlike GONE.
        this.visibility = View.INVISIBLE
        mLoadingAnimation = AnimationUtils.loadAnimation(context, R.anim.ig_rotate_unlimited)
    }

    /**
     * Stores both hints for later callbacks and shows the load-more one at once, replacing any
     * no-more or error text on screen.
     */
    fun setLoadMoreHint(loadMoreStrId: Int, noMoreStrId: Int) {
        this.loadMoreStrId = loadMoreStrId
        this.noMoreStrId = noMoreStrId
        mLoadingHintTv.setText(loadMoreStrId)
    }

    fun setBackground(bgColorId: Int) {
        setBackgroundResource(bgColorId)
    }

    override fun onLoading() {
        mLoadingHintTv.setText(loadMoreStrId)
        this.visibility = View.VISIBLE
        showLoadingIv()
    }

    private fun showLoadingIv() {
        mLoadingIndicatorIv.startAnimation(mLoadingAnimation)
        mLoadingIndicatorIv.visibility = View.VISIBLE
    }

    private fun hideLoadingIv() {
        mLoadingIndicatorIv.clearAnimation()
        mLoadingIndicatorIv.visibility = View.GONE
    }

    /**
     * When more data remains the text is left alone, so an earlier error message stays visible
     * until the next onLoading.
     */
    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        this.visibility = View.VISIBLE
        hideLoadingIv()
        if (!hasMore) {
            mLoadingHintTv.setText(noMoreStrId)
        }
    }

    override fun onLoadError(errorCode: Int, errorMessage: String) {
        this.visibility = View.VISIBLE
        hideLoadingIv()
        mLoadingHintTv.text = errorMessage
    }

    /**
     * Clears the unlimited rotation started by showLoadingIv once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        mLoadingIndicatorIv.clearAnimation()
    }
}
