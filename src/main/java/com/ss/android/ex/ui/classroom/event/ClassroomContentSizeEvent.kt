package com.ss.android.ex.ui.classroom.event

import com.ss.android.ex.eventpool.Event

/**
 * The classroom's course content area was laid out at this size (px); published on every resume.
 */
class ClassroomContentSizeEvent(val width: Int, val height: Int) : Event(NAME) {

    companion object {
        const val NAME = "ClassroomContentSizeEvent"
    }
}
