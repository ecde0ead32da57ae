package com.ss.android.ex.practicecenter.follow

/**
 * Shared names of the word practice screens.
 */
object FollowReadingConstants {
    const val TAG = "FollowReading"
}
