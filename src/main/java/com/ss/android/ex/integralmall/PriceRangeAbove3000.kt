/*
 * Sole PriceRange instance built with bounds 3000 and 10000000.
 */
package com.ss.android.ex.integralmall

/**
 * 3000积分以上
 */
class PriceRangeAbove3000 private constructor() : PriceRange(3000, 10000000) {
    /**
     * ABOVE_3000 shares its 10000000 upper bound with ALL.
     */
    companion object {
        @JvmField
        val ABOVE_3000 = PriceRangeAbove3000()
    }
}
