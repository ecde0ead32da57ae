/*
 * Extends room event handling with calls that toggle room controls and the microphone.
 */
package com.ss.android.ex.classroom.chat.contract

import com.ss.android.ex.classroom.chat.room.contract.RoomEventHandler

public interface ClassRoomControlView : RoomEventHandler {
    fun enableRoomControls()
    fun disableRoomControls()
    fun setMicEnabled(enabled: Boolean)
}
