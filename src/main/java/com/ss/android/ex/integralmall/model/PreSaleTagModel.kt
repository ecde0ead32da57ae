/*
 * Holds a pre-sale tag, its display timestamp and an optional callback. Equality and hashing use
 * only tag and tagDisplayTs, so two models with different callbacks still count as equal. Both
 * methods first let PatchProxy route the call to a patch in changeQuickRedirect.
 */
package com.ss.android.ex.integralmall.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 预约标志的数据
 */
class PreSaleTagModel(@JvmField val tag: Int, @JvmField val tagDisplayTs: Long, @JvmField val callBack: (() -> Unit)? = null) {
    /**
     * Requires the exact same class, then compares tag and tagDisplayTs; callBack plays no part.
     */
    override fun equals(other: Any?): Boolean {

        if (PatchProxy.isSupport(arrayOf(other), this, changeQuickRedirect, false, 28027, arrayOf(Any::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(other), this, changeQuickRedirect, false, 28027, arrayOf(Any::class.java), Boolean::class.java) as Boolean
        }
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PreSaleTagModel

        if (tag != other.tag) return false
        if (tagDisplayTs != other.tagDisplayTs) return false

        return true
    }

    /**
     * Matches equals by using only tag and tagDisplayTs; for tag 2 and tagDisplayTs 5 this gives 2
     * * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28028, arrayOf(), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28028, arrayOf(), Int::class.java) as Int
        } else tag * 31 + tagDisplayTs.hashCode()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
