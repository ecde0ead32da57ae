/*
 * Receives a ConnectionState so a listener can react to it.
 */
package com.ss.android.ex.classroom.signal

import com.ss.android.ex.classroom.rtc.ConnectionState

interface ChannelCommandListener {
    fun handleCommand(connectionState: ConnectionState)
}
