/*
 * Callback that receives a clicked item together with its adapter position.
 */
package com.ss.android.ex.practicecenter.follow.callback

interface ItemClickListener<T> {
    fun onItemClick(item: T, position: Int)
}
