/*
 * Pairs each of two scopes with its lowercase string value.
 */
package com.ss.android.ex.classroom.rtc

enum class ClassroomScope(val value: String) {
    Engine("engine"),
    Room("room")
}
