package com.dallaren.android.ui.cycleviewpager.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are child fragments of the given fragment.
 */
abstract class CyclePagerFragmentAdapter protected constructor(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Get real count of list
     * @return real count of list
     */
    abstract fun getRealCount(): Int
}
