/*
 * Lists the axes a view can move along: X only, Y only, or both.
 */
package com.ss.android.ex.ui.animation

import com.meituan.robust.ChangeQuickRedirect

/**
 * View 移动的轴
 */
enum class Axis {
    X, Y, XY
    ;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
