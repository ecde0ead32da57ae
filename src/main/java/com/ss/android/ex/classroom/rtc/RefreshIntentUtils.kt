/*
 * Stores and reads a boolean refresh flag in an activity's intent extras, and reports whether the
 * API environment is online.
 */
package com.ss.android.ex.classroom.rtc

import android.app.Activity
import android.content.Intent
import com.ss.android.ex.network.config.ApiEnvironment

private const val REFRESH_INTENT_KEY = "classroom_intent_key_is_refresh"

fun isOnline(): Boolean = ApiEnvironment.isOnline()

fun setRefreshFlag(activity: Activity, isRefresh: Boolean) {
    activity.intent.putExtra(REFRESH_INTENT_KEY, isRefresh)
}

fun isRefreshIntent(intent: Intent): Boolean {
    // A missing extra reads as false.
    return intent.getBooleanExtra(REFRESH_INTENT_KEY, false)
}
