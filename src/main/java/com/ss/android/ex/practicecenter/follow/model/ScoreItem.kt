/*
 * Holds one score entry whose validity flag defaults to true.
 */
package com.ss.android.ex.practicecenter.follow.model

data class ScoreItem(var validFlag: Boolean = true)
