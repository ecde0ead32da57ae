/*
 * Keeps the left, top and right system-window insets out of this layout's padding on API 19 and
 * later, storing them in mInsets so that callers can read them; the bottom inset still reaches
 * ConstraintLayout.
 */
package com.dallaren.android.ui.widget

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * @description ：根据 api 版本确定是否填充状态栏高度
 */
open class ConstraintLayoutStatusBar : ConstraintLayout {

    /**
     * Indexes 0, 1 and 2 hold left, top and right; index 3 is never written here and stays 0.
     */
    val mInsets = IntArray(4)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun fitSystemWindows(insets: Rect): Boolean {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 记录并消耗掉左、上、右的insets
            mInsets[0] = insets.left
            mInsets[1] = insets.top
            mInsets[2] = insets.right

            insets.left = 0
            insets.top = 0
            insets.right = 0
        }

        return super.fitSystemWindows(insets)
    }
}
