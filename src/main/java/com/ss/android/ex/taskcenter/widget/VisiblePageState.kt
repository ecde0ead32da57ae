/*
 * Mutable holder for one on-screen page: its adapter index, its view, its centre and its distances
 * from the settled position.
 */
package com.ss.android.ex.taskcenter.widget

import android.view.View
import com.meituan.robust.ChangeQuickRedirect

data class VisiblePageState(
    var index: Int,
    var view: View,
    var viewCenterX: Int,
    var distanceToSettledPixels: Int,
    var distanceToSettled: Float
)  {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
