package com.ss.android.ex.classroom.signal

import com.tt.exkid.Common.Message

/**
 * Messages collected while the window is open; runnable closes the window and dispatches them.
 */
class PendingMessageBatch(@JvmField val messages: MutableList<Message>, @JvmField val runnable: Runnable) {
}
