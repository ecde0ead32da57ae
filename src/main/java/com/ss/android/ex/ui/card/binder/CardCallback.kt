/*
 * Card list callbacks: refresh and load more are required, while onItemRangeChanged does nothing
 * by default.
 */
package com.ss.android.ex.ui.card.binder

interface CardCallback {

    fun onRefresh()

    fun onLoadMore()

    fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
    }

}
