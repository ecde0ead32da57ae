/*
 * Frame layout that shows the stone reward content by inflating its layout into itself, with no
 * behaviour beyond that.
 */
package com.ss.android.ex.taskcenter.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.ss.android.exo.kid.R

class DispatchStoneView : FrameLayout {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Each constructor chains to the three-argument one, so the layout is inflated exactly once
     * whichever is used.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.tc_layout_stone_reward, this)
    }

}
