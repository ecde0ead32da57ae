package com.dallaren.android.ui.cycleviewpager.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Abstraction of the RecyclerView.Adapter that could do cycle scrolling.
 */
abstract class CyclePagerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * Get real count of list
     * @return real count of list
     */
    abstract fun getRealCount(): Int
}
