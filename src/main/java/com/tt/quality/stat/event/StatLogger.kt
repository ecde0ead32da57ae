/*
 * Sends SDK messages to Logger under the fixed tag "ttquality", one method per level. The
 * two-argument info puts its tag in front of the message. Each method first asks filter, which as
 * set here returns false for everything, so every message is logged.
 */
package com.tt.quality.stat.event

import com.bytedance.common.utility.Logger

/**
 * SDK log util
 */
internal object StatLogger {
    private const val LOG_TAG = "ttquality"
    private var filter: (tag: String, msg: String) -> Boolean = { _, _ -> false}

    fun info(tag: String, msg: String) {
        if (filter(LOG_TAG, "$tag:$msg")) {
            return
        }
        Logger.i(LOG_TAG, "$tag:$msg")
    }

    fun debug(msg: String) {
        if (filter(LOG_TAG, msg)) {
            return
        }

        Logger.d(LOG_TAG, msg)
    }

    fun info(msg: String) {
        if (filter(LOG_TAG, msg)) {
            return
        }

        Logger.i(LOG_TAG, msg)
    }

    fun warn(msg: String) {
        if (filter(LOG_TAG, msg)) {
            return
        }

        Logger.w(LOG_TAG, msg)
    }

    fun error(msg: String) {
        if (filter(LOG_TAG, msg)) {
            return
        }

        Logger.e(LOG_TAG, msg)
    }
}
