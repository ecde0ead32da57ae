/*
 * Plays the window's hide animation, finishing with HideAnimCallback.
 */
package com.ss.android.ex.ui.widget

class HideAnimRunnable(private val window: MedalProgressWindow) : Runnable {
    override fun run() {
        window.startContainerAnim(false, HideAnimCallback(window))
    }
}
