/*
 * Passes the first click to onSingleClick, then ignores clicks until a reset posted on the clicked
 * view sets enabled back to true after DELAY milliseconds.
 */
package com.ss.android.ex.ui.utils

import android.view.View

/**
 * Debounce click listener
 */
abstract class DebounceClickListener : View.OnClickListener {
    var enabled = true
    private val enableAction: () -> Unit = {
        enabled = true
    }

    override fun onClick(v: View) {
        if (enabled) {
            // The flag is cleared before the handler runs, so repeat clicks during it are dropped
            // too.
            enabled = false
            v.postDelayed(DelayedInvoker(enableAction), DELAY)
            onSingleClick(v)
        }
    }

    /**
     * on single click
     * @param v View
     */
    abstract fun onSingleClick(v: View?)

    private companion object {
        const val DELAY = 500L
    }
}
