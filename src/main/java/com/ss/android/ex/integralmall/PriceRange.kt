/*
 * Holds a minimum and a maximum price on a sealed base and prints both in toString. The
 * constructor takes any pair of ints without comparing them.
 */
package com.ss.android.ex.integralmall

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * A price interval bounded by a minimum and a maximum price.
 */
sealed class PriceRange(@JvmField val minPrice: Int, @JvmField val maxPrice: Int) {

    /**
     * For 10 and 50 this returns PriceRange(minPrice=10, maxPrice=50), with the base class name
     * for every subclass.
     */
    override fun toString(): String {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this,
                        changeQuickRedirect, false, 27967,
            arrayOfNulls<Class<*>>(0), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27967,
                arrayOfNulls<Class<*>>(0), String::class.java) as String
       } else {
            return "PriceRange(minPrice=$minPrice, maxPrice=$maxPrice)"
       }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
