/*
 * Sole PriceRange instance built with bounds 1 and 999.
 */
package com.ss.android.ex.integralmall

/**
 * 1积分 - 999积分
 */
class PriceRangeBelow1000 private constructor() : PriceRange(1, 999) {
    /**
     * Its lower bound of 1 leaves 0 covered only by ALL.
     */
    companion object {
        @JvmField
        val BELOW_1000 = PriceRangeBelow1000()
    }
}
