/*
 * Reacts to a new price range choice by reading the current goods state and ignoring a choice
 * equal to the range already applied. Otherwise it reports the click with a readable label and
 * reloads goods for the new range.
 */
package com.ss.android.ex.integralmall

import com.airbnb.mvrx.withState
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.getString
import com.ss.android.ex.integralmall.viewmodel.GoodListState
import com.ss.android.ex.monitor.slardar.classroom.event.MallEvents
import com.ss.android.exo.kid.R

/**
 * 监听区间改变，
 */
class PriceRangeSelectedListener(private val fragment: IntegralMallFragment) : (PriceRange) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }
    override fun invoke(it: PriceRange) {
        if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 27946, arrayOf<Class<*>>(PriceRange::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 27946, arrayOf<Class<*>>(PriceRange::class.java), Void.TYPE)
            return
        }
        withState(fragment.goodViewModel) { state ->
            if (PatchProxy.isSupport(arrayOf(state), this, changeQuickRedirect, false, 27948, arrayOf<Class<*>>(GoodListState::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(state), this, changeQuickRedirect, false, 27948, arrayOf<Class<*>>(GoodListState::class.java), Void.TYPE)
                return@withState
            }
            // Without this check, picking the current range again would log a click and reload the
            // list for nothing.
            if(it == state.priceRange) return@withState
            // The default label comes from the bounds, so minPrice 500 and maxPrice 1000 give
            // "500~1000", while the two sentinel ranges get localized text instead. The label is
            // used only for the event, and loadGoods receives the range object itself.
            var r = "${it.minPrice}~${it.maxPrice}"
            if(it == PriceRangeAll.ALL){
                r = R.string.mall_list_price_no_limit.getString()
            }else if(it == PriceRangeAbove3000.ABOVE_3000){
                r = R.string.mall_list_price_larger_3000.getString()
            }
            MallEvents.clickScoreInterval(r)
            fragment.goodViewModel.loadGoods(true, it)
        }
    }
}
