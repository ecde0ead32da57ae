/*
 * Wraps one card view; subclasses override bind, which does nothing by default.
 */
package com.ss.android.ex.practicecenter.cardslip

import android.view.View

open class CardViewHolder<T>(view: View) {
    var itemView: View = view

    open fun bind(position: Int, item: T) {

    }
}
