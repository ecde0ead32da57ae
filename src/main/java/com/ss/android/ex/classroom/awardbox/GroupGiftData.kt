/*
 * Data class holding a single mutable group gift count.
 */
package com.ss.android.ex.classroom.awardbox

data class GroupGiftData(var giftCount: Int)
