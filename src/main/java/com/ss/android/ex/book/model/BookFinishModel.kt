/*
 * Mutable holder of two reward stone counts and two label-visibility flags (counts default to 0,
 * flags to true), with equality, hashing and a text form over all four fields; only toString
 * checks for a Robust patch before running.
 */
package com.ss.android.ex.book.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class BookFinishModel constructor(var readRewardStoneCount: Int = 0,
                                  var shouldShowReadLabel: Boolean = true,
                                  var bubblingRewardStoneCount: Int = 0,
                                  var shouldShowBubbingLabel: Boolean = true) {

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }

        if (`object` !is BookFinishModel) {
            return false
        }

        val model = `object`

        // Compares the same four fields that hashCode folds, so equal models hash alike.
        return readRewardStoneCount == model.readRewardStoneCount && shouldShowReadLabel == model.shouldShowReadLabel && bubblingRewardStoneCount == model.bubblingRewardStoneCount && shouldShowBubbingLabel == model.shouldShowBubbingLabel
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with booleans as 1 or 0; for example, counts 2 and
        // 3 with flags true and false give 31*2=62, then 31*(62+1)+3=1956, then 31*1956+0=60636.
        var result = 31 * readRewardStoneCount
        val tmpRead = if (shouldShowReadLabel) 1 else 0
        result = 31 * (result + tmpRead) + bubblingRewardStoneCount
        result = 31 * result + (if (shouldShowBubbingLabel) 1 else 0)
        return result
    }

    override fun toString(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18675, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18675, arrayOf<Class<*>>(), String::class.java) as String
        }
        return "BookFinishModel(" +
                "readRewardStoneCount=" + readRewardStoneCount +
                ", shouldShowReadLabel=" + shouldShowReadLabel +
                ", bubblingRewardStoneCount=" + bubblingRewardStoneCount +
                ", shouldShowBubbingLabel=" + shouldShowBubbingLabel + ')'
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
