package com.ss.android.ex.ui

/**
 * Runs action after delay; the unit and the thread are up to the implementation.
 */
interface DelayedActionPoster {
    /**
     * @param action action具体内容
     */
    fun postDelayAction(delay: Long, action: () -> Unit)

    /**
     * Runs action soon, never inline.
     */
    fun postAction(action: () -> Unit)
}
