/*
 * Bus event whose agree flag PrivacyAnchorTask waits to see true.
 */
package com.ss.android.ex.kid.task.init

data class PrivacyMessage(
    @JvmField var agree: Boolean = false
) {
    override fun toString(): String {
        return "OnPrivacyMessage(agree=$agree)"
    }
}
