/*
 * Mutable holder for one validity flag, which defaults to true.
 */
package com.ss.android.ex.card.model

data class ScoreItem(
    var validFlag: Boolean = true
)
