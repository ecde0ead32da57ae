/*
 * Base holder for a card page. CardSlideView calls it when its page is selected and when the
 * pager's scroll state changes.
 */
package com.dallaren.android.ui.cardslide

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class CardSlideBaseViewHolder<T> : RecyclerView.ViewHolder {

    protected constructor(itemView: View) : super(itemView)

    abstract fun onPageSelected(currentPosition: Int)

    open fun onPageScrollStateChanged(currentState: Int) {

    }
}
