/*
 * Base adapter for card pages. items must be set before getItemCount runs, and CardSlideView looks
 * up holders by position.
 */
package com.dallaren.android.ui.cardslide

import androidx.recyclerview.widget.RecyclerView

abstract class CardSlideBaseAdapter<T> : RecyclerView.Adapter<CardSlideBaseViewHolder<T>>() {

    lateinit var items: List<T>
    lateinit var holders: MutableMap<Int, CardSlideBaseViewHolder<T>>

    override fun getItemCount(): Int {
        return items.size
    }
}
