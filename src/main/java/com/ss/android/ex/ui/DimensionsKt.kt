/*
 * Nullable dip-to-pixel helpers: null yields 0, and both Int variants go through the Float
 * version, the rounded one truncating toward zero.
 */
package com.ss.android.ex.ui

import com.bytedance.common.utility.l
import com.ss.android.ex.apputil.AppContext

fun Float?.dipToPx(): Float {
    return if (this == null) {
        0f
    } else {
        l.c(AppContext.getApplication(), this)
    }
}

fun Int?.intDipToPx(): Float {
    return this?.toFloat().dipToPx()
}

fun Int?.intDipToPxRounded(): Int {
    return this?.toFloat().dipToPx().toInt()
}
