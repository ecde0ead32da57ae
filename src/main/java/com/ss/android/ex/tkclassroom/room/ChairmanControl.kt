package com.ss.android.ex.tkclassroom.room

import com.velmeren.room.TKRoomManager

/**
 * The room's control settings: the chairman control flags of the room info ("chairmancontrol", one
 * '0'/'1' character per switch) and the room properties the room service reports.
 */
object ChairmanControl {

    private var flags = ""

    fun update(chairman: String) {
        flags = chairman
    }

    val serial: String
        get() = TKRoomManager.getInstance().roomProperties?.optString("serial") ?: ""

    /** The width the room encodes local video at; 0 while the room names none. */
    fun getVideoEncodeWidth(): Int = TKRoomManager.getInstance().roomProperties?.optInt("videowidth") ?: 0

    /** The class start time (seconds) the countdown runs to, when the room has one. */
    fun getAlarmTime(): Long? {
        val props = TKRoomManager.getInstance().roomProperties ?: return null
        return if (props.has("starttime")) props.optLong("starttime") else null
    }

    /** The connection to the room broke: join it again with the same parameters. */
    fun doRejoinRoom() {
        TKRoomManager.getInstance().rejoinRoom()
    }
}
