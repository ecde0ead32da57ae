/*
 * Maps a score to level 3 at 80 or above, 2 at 50 to 79, and 1 otherwise.
 */
package com.ss.android.ex.follow

object ScoreLevelMapper {

    fun levelForScore(score: Int): Int = when {
        score >= 80 -> 3
        score >= 50 -> 2
        else -> 1
    }
}
