/*
 * Horizontal variant of the load-more list: isVertical returns false, so the end check uses
 * canScrollHorizontally and the callback fires when scrolling stops at the horizontal end.
 */
package com.ss.android.ex.ui.widget.recy

import android.content.Context
import android.util.AttributeSet

class HorizonLoadMoreRecyclerView : AbstractLoadMoreRecyclerView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun isVertical(): Boolean = false
}
