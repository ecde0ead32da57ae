package com.ss.android.ex.classroom.chat.contract

import com.ss.android.ex.classroom.chat.room.contract.RoomEventHandler

import com.ss.android.ex.classroom.rtc.RtcEventListener2

/**
 * Merges RTC and room event callbacks into one type; declares nothing itself.
 */
interface CompositeView: RtcEventListener2, RoomEventHandler {

}
