/*
 * Immutable data class with a team name, an isMyTeam flag and an integer bounds.
 */
package com.ss.android.ex.classroom.awardbox

data class RankingData(val teamName: String, val isMyTeam: Boolean, val bounds: Int)
