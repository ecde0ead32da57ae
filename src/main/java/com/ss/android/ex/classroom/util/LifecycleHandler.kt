/*
 * A Handler that stops taking messages once its lifecycle owner is destroyed. A callback
 * registered through observeDestroy clears the enabled flag and drops every queued callback and
 * message. From then on, sends that pass through sendMessageAtTime are refused.
 */
package com.ss.android.ex.classroom.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 生命周期结束后不再发送消息的Handler
 */
class LifecycleHandler(lifecycle: LifecycleOwner, looper: Looper = Looper.getMainLooper(), callback: Handler.Callback? = null) : Handler(looper, callback) {

    @JvmField
    var enabled: Boolean = false

    init {
        enabled = lifecycle.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
        lifecycle.observeDestroy {
            enabled = false
            removeCallbacksAndMessages(null)
        }
    }

    /**
     * post, postDelayed and sendMessageDelayed all reach this method, so after destroy they return
     * false and queue nothing.
     */
    override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
        return if (enabled) {
            super.sendMessageAtTime(msg, uptimeMillis)
        } else {
            false
        }
    }
}
