/*
 * Holds a reusable property reference to PublicState's publicLessonRequest field.
 */
package com.ss.android.ex.publiccourse

import com.ss.android.ex.publiccourse.viewmodel.PublicState

val PublicLessonRequestProperty = PublicState::publicLessonRequest
