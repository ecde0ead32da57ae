/*
 * Lists the join states of an RTC channel, each with an integer code.
 */
package com.ss.android.ex.classroom.rtc

enum class JoinState(val value : Int) {
    UNKNOWN(-1),
    JOINED(0),
    INTERRUPTED(1),
    LEAVED(2),
    FAILED(3)
}
