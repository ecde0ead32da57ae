/*
 * Receives teacher and local platform visibility and position; both default bodies do nothing.
 */
package com.ss.android.ex.classroom.layout

interface PlatformPositionView {
    fun updateTeacherPosition(isOn: Boolean, x: Float, y: Float) {}
    fun updateLocalPosition(isOn: Boolean, x: Float, y: Float) {}
}
