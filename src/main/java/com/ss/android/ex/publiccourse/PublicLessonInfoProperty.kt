/*
 * Holds a reusable property reference to PublicState's publicLessonInfo field.
 */
package com.ss.android.ex.publiccourse

import com.ss.android.ex.publiccourse.viewmodel.PublicState

val PublicLessonInfoProperty = PublicState::publicLessonInfo
