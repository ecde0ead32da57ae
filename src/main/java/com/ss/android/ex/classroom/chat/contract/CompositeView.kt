/*
 * Merges the RTC observer and room event handler contracts into one type with no members of its
 * own.
 */
package com.ss.android.ex.classroom.chat.contract

import com.ss.android.ex.classroom.chat.room.contract.RoomEventHandler

import com.ss.android.ex.classroom.rtc.RtcObserver

interface CompositeView: RtcObserver, RoomEventHandler {

}
