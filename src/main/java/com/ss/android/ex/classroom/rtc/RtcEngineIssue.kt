package com.ss.android.ex.classroom.rtc

/**
 * Where an RTC error or warning came from; value is what the dev report carries.
 */
enum class RtcEngineIssue(val value: Int) {
    Engine(0),
    Room(1)
}
