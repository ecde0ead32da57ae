/*
 * Hides the window, detaches it 100 ms later, and stops its animations and timer.
 */
package com.ss.android.ex.ui.widget

import com.ss.android.ex.ui.gone

class HideAnimCallback(private val window: MedalProgressWindow) : () -> Unit {

    override fun invoke() {
        window.gone()
        window.postDelayed(DetachRunnable(window), 100)
        window.onDestroy()
    }
}
