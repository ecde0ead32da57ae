package com.dallaren.android.ui.cycleviewpager.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The cast selects the Fragment constructor overload.
 */
abstract class CyclePagerFragmentAdapter protected constructor() : FragmentStateAdapter(null as Fragment?) {

    /**
     * Get real count of list
     * @return real count of list
     */
    abstract fun getRealCount(): Int
}
