/*
 * Shows a row of clickable category titles and highlights the selected one. render rebuilds one
 * text child per title, tagging each child with its index. A click stores that index, notifies the
 * listener and restyles every child. Highlight and normal text colors come from XML attributes
 * read once in init.
 */
package com.ss.android.ex.majorextend.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.exo.kid.R

/**
 * 圆角背景分类栏
 */
class RoundRectIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Kept across render calls. If new titles are fewer than this index, no item is highlighted
     * until a click.
     */
    private var mSelectIndex = 0
    private var mClickCategoryListener: OnCategoryClickListener? = null
    private var mTitles: Array<String>? = null
    private var mHighLightTextColor: Int = 0
    private var mNormalTextColor: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, intArrayOf(R.attr.highlightTextColor, R.attr.normalTextColor)
        )
        mHighLightTextColor = typedArray.getColor(0, Color.WHITE)
        // When the attributes are absent, the colors fall back to white and to a fixed ARGB value.
        mNormalTextColor = typedArray.getColor(1, Color.parseColor("#B3344770"))
        typedArray.recycle()


    }

    /**
     * The padding is converted from 12 dp vertical and 28 dp horizontal to pixels.
     */
    fun render(titles: Array<String>) {
        removeAllViews()
        mTitles = titles

        val vPadding = DisplayUtils.dpToPxDeprecated(getContext(), 12f)
        val hPadding = DisplayUtils.dpToPxDeprecated(getContext(), 28f)
        titles.forEachIndexed { index, title ->
            val titleTv = AppCompatTextView(getContext())
            titleTv.text = title
            // onClick reads this tag back as the clicked index.
            titleTv.tag = index
            titleTv.textSize = 20f
            titleTv.setPadding(hPadding, vPadding, hPadding, vPadding)
            titleTv.setOnClickListener(this)
            renderInner(titleTv, index)

            addView(titleTv)
        }
    }

    fun setOnClickCategoryListener(clickCategoryListener: OnCategoryClickListener) {
        mClickCategoryListener = clickCategoryListener
    }

    /**
     * The listener is notified even when the already selected item is clicked again. Child
     * position i matches the tag because render adds children in title order.
     */
    override fun onClick(view: View) {
        mSelectIndex = view.tag as Int
        mClickCategoryListener?.onCategoryClick(mSelectIndex)
        for (i in 0 until childCount) {
            val item = getChildAt(i)
            if (item !is TextView) {
                continue
            }
            renderInner(item, i)
        }
    }

    /**
     * Only the item at mSelectIndex gets the highlight color and the rounded background; all
     * others lose their background.
     */
    private fun renderInner(item: TextView, index: Int) {
        if (index == mSelectIndex) {
            item.setTextColor(mHighLightTextColor)
            item.setBackgroundResource(R.drawable.me_bg_round_rect_blue)
        } else {
            item.setTextColor(mNormalTextColor)
            item.background = null
        }
    }

    interface OnCategoryClickListener {
        fun onCategoryClick(index: Int)
    }
}
