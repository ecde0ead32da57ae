package com.ss.android.ex.classroom.rtc

/**
 * State of the signalling connection of a room, beside the RTC JoinState.
 */
enum class SignalState {
    UNKNOWN,
    CONNECTED,
    CONNECT_FAILED,
    CONNECT_CLOSED
}
