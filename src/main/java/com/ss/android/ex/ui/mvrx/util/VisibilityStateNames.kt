/*
 * Maps Epoxy visibility-state ints to their constant names so that log lines read as words.
 */
package com.ss.android.ex.ui.mvrx.util

import com.airbnb.epoxy.VisibilityState

/**
 * Readable names of Epoxy's VisibilityState values, for logs.
 */
object VisibilityStateNames {
    /**
     * Any other value, such as -1, gives "UNKNOWN(-1)" instead of throwing.
     */
    fun nameOf(visibilityState: Int): String = when (visibilityState) {
        VisibilityState.VISIBLE -> "VISIBLE"
        VisibilityState.INVISIBLE -> "INVISIBLE"
        VisibilityState.FOCUSED_VISIBLE -> "FOCUSED_VISIBLE"
        VisibilityState.UNFOCUSED_VISIBLE -> "UNFOCUSED_VISIBLE"
        VisibilityState.FULL_IMPRESSION_VISIBLE -> "FULL_IMPRESSION_VISIBLE"
        else -> "UNKNOWN($visibilityState)"
    }
}
