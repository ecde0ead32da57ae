/*
 * Turns a list of picture-book level protos into display labels, one per level and in input order,
 * each built by LevelLabels.formatLongLabel from that level's levelType and levelNo; an empty list
 * gives an empty list.
 */
package com.ss.android.ex.book.level

import com.bytedance.ex.student_picbook_v3_level_list.proto.Pb_StudentPicbookV3LevelList
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.select.pop.LevelLabels

/**
 * Maps picture book levels to their display titles.
 */
class LevelTitleMapper {
    fun toLevelNames(from: List<Pb_StudentPicbookV3LevelList.StudentPicbookV3Level>): List<String> {
        // When changeQuickRedirect holds a Robust patch for this method, PatchProxy hands the call
        // to it and its list is returned in place of the body below.
        if (PatchProxy.isSupport(arrayOf(from), this, changeQuickRedirect, false, 18755, arrayOf(List::class.java), List::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PatchProxy.accessDispatch(arrayOf(from), this, changeQuickRedirect, false, 18755, arrayOf(List::class.java), List::class.java) as List<String>
        }
        val out = mutableListOf<String>()
        from.forEach { out.add(LevelLabels.formatLongLabel(it.levelType, it.levelNo)) }
        return out
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
