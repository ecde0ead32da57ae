/*
 * Lesson progress states, each carrying an integer value from 0 to 4.
 */
package com.ss.android.ex.practicecenter.follow.model

enum class LessonState(val value: Int) {
  EMPTY(0), LOCKED(1), PREPARE_UNLOCK(2), UNLOCKED(3), PRACTSED(4)
}
