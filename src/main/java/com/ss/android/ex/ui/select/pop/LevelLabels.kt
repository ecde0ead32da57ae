/*
 * Builds level labels from a source type and a level number, in a short and a long form. The
 * companion object extends LabelFormatter, so both methods can be called on LevelLabels directly.
 * The companion also holds a second LabelFormatter in companion and the changeQuickRedirect value
 * that each method passes to PatchProxy.isSupport before running its own body.
 */
package com.ss.android.ex.ui.select.pop

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class LevelLabels {

    open class LabelFormatter {
        fun formatShortLabel(sourceType: Int, originLevel: Int): String {
            if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(sourceType), Integer.valueOf(originLevel)), this, changeQuickRedirect, false, 35873, arrayOf(Integer.TYPE, Integer.TYPE), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(sourceType, originLevel), this, changeQuickRedirect, false, 35873, arrayOf(Integer.TYPE, Integer.TYPE), String::class.java) as String
            }
            // Source type 1 gives prefix K and any other value gives L, so (1, 3) yields "K3" and
            // (2, 3) yields "L3".
            return "${if (sourceType == 1) "K" else "L"}$originLevel"
        }

        fun formatLongLabel(sourceType: Int, originLevel: Int): String {
            if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(sourceType), Integer.valueOf(originLevel)), this, changeQuickRedirect, false, 35875, arrayOf(Integer.TYPE, Integer.TYPE), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(sourceType, originLevel), this, changeQuickRedirect, false, 35875, arrayOf(Integer.TYPE, Integer.TYPE), String::class.java) as String
            }
            // Only the non-1 prefix differs from the short form: (2, 3) yields "Level3", while (1,
            // 3) still yields "K3".
            val prefix = if (sourceType == 1) "K" else "Level"
            return "$prefix$originLevel"
        }
    }

    companion object : LabelFormatter() {
        @JvmField
        val companion = LabelFormatter()

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
