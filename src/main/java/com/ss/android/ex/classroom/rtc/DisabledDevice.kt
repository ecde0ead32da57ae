/*
 * Names the device kinds that can be disabled, each with a reason string.
 */
package com.ss.android.ex.classroom.rtc

enum class DisabledDevice private constructor(val reason: String) {
  Camera("camera"), Mic("mic"), Other("other")
}
