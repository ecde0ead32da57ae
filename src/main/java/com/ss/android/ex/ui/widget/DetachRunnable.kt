/*
 * Removes the given window from its parent view group, if it has one.
 */
package com.ss.android.ex.ui.widget

import android.view.ViewGroup

class DetachRunnable(private val window: MedalProgressWindow) : Runnable {
    override fun run() {
        (window.parent as? ViewGroup)?.removeView(window)
    }
}
