/*
 * Values for the treasure preview popup: a title, a medal progress number and a stone count.
 */
package com.ss.android.ex.taskcenter.ui

import com.meituan.robust.ChangeQuickRedirect

data class TreasurePreviewData(val titleString: String,
                               val medalProgress: Int,
                               val stoneProgress: Int) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
