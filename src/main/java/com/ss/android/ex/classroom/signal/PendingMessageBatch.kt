package com.ss.android.ex.classroom.signal

import com.tt.exkid.Common.Message

/**
 * The list may contain null entries, and runnable is kept paired with them.
 */
class PendingMessageBatch(@JvmField val messages: List<Message?>, @JvmField val runnable: Runnable) {
}
