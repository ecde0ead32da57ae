/*
 * Pairs a settings choice or a cancel with its operation string.
 */
package com.ss.android.ex.classroom.rtc

enum class SettingsAction private constructor(val op: String) {
  Settings("settings"), Cancel("cancel")
}
