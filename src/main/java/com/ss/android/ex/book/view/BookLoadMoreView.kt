/*
 * A bookshelf item view for the load-more slot; every constructor path ends in the three-argument
 * one, which inflates its layout.
 */
package com.ss.android.ex.book.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.ss.android.exo.kid.R

/**
 * 绘本加载的更多界面
 *
 */
class BookLoadMoreView : AbstrarctBookView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    // attachToRoot is true, so the inflated views become children of this FrameLayout.
    LayoutInflater.from(context).inflate(R.layout.book_load_more_layout, this, true)
    }
}
