/*
 * Exposes an unbound reference to MajorState's majorLessonRequest property as a top-level value.
 */
package com.ss.android.ex.majorcourse

import com.ss.android.ex.majorcourse.viewmodel.MajorState

val MajorLessonRequestProperty = MajorState::majorLessonRequest
