/*
 * Sole PriceRange instance built with bounds 1000 and 2999.
 */
package com.ss.android.ex.integralmall

/**
 * 1000积分 - 2999积分
 */
class PriceRange1000To2999 private constructor() : PriceRange(1000, 2999) {
    /**
     * Private constructor leaves RANGE_1000_TO_2999 as the only instance.
     */
    companion object {
        @JvmField
        val RANGE_1000_TO_2999 = PriceRange1000To2999()
    }
}
