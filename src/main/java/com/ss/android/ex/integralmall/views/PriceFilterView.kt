/*
 * Inflates a price filter bar with four price tabs and one animated button, and turns taps on them
 * into callbacks. setPriceClickCallback ties each tab to a fixed PriceRange, and setMinPrice
 * selects the tab whose range has the given minPrice. Tapping a tab does not change the selection,
 * so the caller must call setMinPrice after handling the callback. Each method first checks
 * PatchProxy with changeQuickRedirect and its own id, and hands the call to accessDispatch when
 * that check succeeds.
 */
package com.ss.android.ex.integralmall.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.integralmall.PriceRange
import com.ss.android.ex.integralmall.PriceRange1000To2999
import com.ss.android.ex.integralmall.PriceRangeAbove3000
import com.ss.android.ex.integralmall.PriceRangeAll
import com.ss.android.ex.integralmall.PriceRangeBelow1000
import com.ss.android.exo.kid.R

class PriceFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Inflating in init means the tabs exist before any setter runs, which every findViewById
        // below relies on.
        inflate(context, R.layout.layout_mall_list_price_filter_item, this)
    }

    fun setMinPrice(minPrice: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(minPrice), this, changeQuickRedirect, false, 28174, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(minPrice), this, changeQuickRedirect, false, 28174, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
            return
        }
        // Tabs are matched on minPrice alone, so a value that matches no range leaves every tab
        // unselected.
        findViewById<TextView>(R.id.tvNoFilter).setSelected(minPrice == PriceRangeAll.ALL.minPrice)
        findViewById<TextView>(R.id.tvFilter1).setSelected(minPrice == PriceRangeBelow1000.BELOW_1000.minPrice)
        findViewById<TextView>(R.id.tvFilter2).setSelected(minPrice == PriceRange1000To2999.RANGE_1000_TO_2999.minPrice)
        findViewById<TextView>(R.id.tvFilter3).setSelected(minPrice == PriceRangeAbove3000.ABOVE_3000.minPrice)
    }

    fun setPriceClickCallback(callback: ((PriceRange) -> Unit)?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(callback), this, changeQuickRedirect, false, 28175, arrayOf<Class<*>>(Function1::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(callback), this, changeQuickRedirect, false, 28175, arrayOf<Class<*>>(Function1::class.java), Void.TYPE)
            return
        }
        // All four tabs are bound in one call; with a null callback, taps still reach the listener
        // but do nothing.
        bindClick(callback, PriceRangeAll.ALL, findViewById<TextView>(R.id.tvNoFilter))
        bindClick(callback, PriceRangeBelow1000.BELOW_1000, findViewById<TextView>(R.id.tvFilter1))
        bindClick(callback, PriceRange1000To2999.RANGE_1000_TO_2999, findViewById<TextView>(R.id.tvFilter2))
        bindClick(callback, PriceRangeAbove3000.ABOVE_3000, findViewById<TextView>(R.id.tvFilter3))
    }

    fun setUneeClickCallback(callback: (() -> Unit)?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(callback), this, changeQuickRedirect, false, 28176, arrayOf<Class<*>>(Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(callback), this, changeQuickRedirect, false, 28176, arrayOf<Class<*>>(Function0::class.java), Void.TYPE)
        } else {
            // Only the ivUnee animation view is wired here; its callback takes no arguments, and a
            // null callback makes taps do nothing.
            findViewById<LottieAnimationView>(R.id.ivUnee).setDebouncedClick {
                if (PatchProxy.isSupport(arrayOf<Any?>(it), this, changeQuickRedirect, false, 28183, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(it), this, changeQuickRedirect, false, 28183, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return@setDebouncedClick
                }
                callback?.invoke()
            }
        }
    }

    /**
     * The click lambda captures range, so each tab always reports its own range, e.g. tvFilter2
     * always passes RANGE_1000_TO_2999.
     */
    private fun bindClick(callback: ((PriceRange) -> Unit)?, range: PriceRange, view: View) {
        if (PatchProxy.isSupport(arrayOf<Any?>(callback, range, view), this, changeQuickRedirect, false, 28177, arrayOf<Class<*>>(Function1::class.java, PriceRange::class.java, View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(callback, range, view), this, changeQuickRedirect, false, 28177, arrayOf<Class<*>>(Function1::class.java, PriceRange::class.java, View::class.java), Void.TYPE)
        } else {
            view.setDebouncedClick {
                // On every tap, the lambda runs its own PatchProxy check, with a separate id,
                // before invoking the callback.
                if (PatchProxy.isSupport(arrayOf<Any?>(it), this, changeQuickRedirect, false, 28181, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(it), this, changeQuickRedirect, false, 28181, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return@setDebouncedClick
                }
                callback?.invoke(range)
            }
        }
    }
}
