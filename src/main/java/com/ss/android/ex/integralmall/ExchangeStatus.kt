package com.ss.android.ex.integralmall

import com.meituan.robust.ChangeQuickRedirect

enum class ExchangeStatus {
    /** no goods in stock */
    OVER_STOCK,
    /** goods can be exchange */
    EXCHANGEABLE,
    /** points is not enough for redemption */
    POINTS_NOT_ENOUGH,
    /**
     * Undocumented. It is kept distinct from REACH_LIMIT, which is documented as still
     * exchangeable.
     */
    OVER_LIMIT,
    /** goods can be exchange, but the exchange times has reached the max allowed */
    REACH_LIMIT,
    NO_GOODS,
    LESS_MIN_NUMBER,
    /** goods is meant for pre exchange */
    PRE_SALE;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
