/*
 * Sole PriceRange instance, ALL, built with bounds 0 and 10000000.
 */
package com.ss.android.ex.integralmall

class PriceRangeAll private constructor(): PriceRange(0, 10000000) {
    companion object {
        @JvmField
        val ALL = PriceRangeAll()
    }
}
