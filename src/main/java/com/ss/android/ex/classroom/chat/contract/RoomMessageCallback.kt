/*
 * Merges RoomEventHandler and PptEventListener into one callback type, adding failure and
 * channel-change notifications.
 */
package com.ss.android.ex.classroom.chat.contract

import com.ss.android.ex.classroom.chat.room.contract.RoomEventHandler

import com.ss.android.ex.classroom.bridge.PptEventListener

interface RoomMessageCallback : RoomEventHandler, PptEventListener {

    /**
     * Implementations must accept null for both tag and failReason.
     */
    fun onFailure(tag: String?, code: Int, failReason: String?)

    fun onChannelChanged(channel: String?)

}
