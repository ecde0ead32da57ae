package com.ss.android.ex.ui.animation

/**
 * Alignments for animations
 *
 */
public enum class Alignment {
    /**
     * Passed to getLocationOffsetFor to choose how the view lines up with the target.
     */
    Leading,
    Trailing,
    Center
}
