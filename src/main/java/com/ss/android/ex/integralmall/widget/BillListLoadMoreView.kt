/*
 * Footer for a paged bill list that shows load state through the LoadStateCallback hooks: a
 * spinning indicator with a hint while loading, a no-more hint when paging ends, and the error
 * text on failure. The constructor inflates the layout, caches both child views and the rotate
 * animation, and sets a full-width layout that is size_120_dp tall, which onLoadFinish later edits
 * in place.
 */
package com.ss.android.ex.integralmall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.widget.loadmore.LoadStateCallback
import com.ss.android.exo.kid.R

class BillListLoadMoreView : FrameLayout,
    LoadStateCallback {

    private lateinit var mLoadingIndicatorIv: ImageView
    private lateinit var mLoadingHintTv: TextView
    private lateinit var mLoadingAnimation: Animation

    constructor(context: Context) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.ig_item_bill_list_loadmore, this)
        setBackgroundColor(resources.getColor(R.color.ig_color_bill_item_bg_white, null))
        this.mLoadingIndicatorIv = findViewById<View>(R.id.loadingIndicatorIv) as ImageView
        this.mLoadingHintTv = findViewById<View>(R.id.loadingHintTv) as TextView
        // One animation instance is reused across loads; onLoading starts it on the indicator, and
        // the finish, error and detach paths cancel it.
        this.mLoadingAnimation = AnimationUtils.loadAnimation(context, R.anim.ig_rotate_unlimited)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            AppContext.getDimensionPixelSize(R.dimen.size_120_dp)
        )
    }

    override fun onLoading() {
        mLoadingHintTv.setText(R.string.ig_bill_load_more)
        visibility = View.VISIBLE
        mLoadingIndicatorIv.visibility = View.VISIBLE
        mLoadingIndicatorIv.startAnimation(mLoadingAnimation)
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        visibility = View.VISIBLE
        mLoadingAnimation.cancel()
        // When more pages remain, the hint and indicator stay as onLoading set them, and only the
        // rotation stops.
        if (!hasMore) {
            mLoadingHintTv.setText(R.string.ig_bill_no_more)
            mLoadingIndicatorIv.visibility = View.GONE
        }

        // Reads back the params set in the constructor. With dataEmpty the footer takes the
        // parent's full height; otherwise it returns to size_120_dp. Reassigning the params
        // applies the change.
        val params = layoutParams
        params.height = if (dataEmpty) ViewGroup.LayoutParams.MATCH_PARENT else
            AppContext.getDimensionPixelSize(R.dimen.size_120_dp)
        layoutParams = params
    }

    override fun onLoadError(errorCode: Int, errorMessage: String) {
        visibility = View.VISIBLE
        mLoadingAnimation.cancel()
        // The indicator's visibility is left untouched, so it stays as the previous state set it.
        mLoadingHintTv.text = errorMessage
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mLoadingAnimation.cancel()
    }
}
