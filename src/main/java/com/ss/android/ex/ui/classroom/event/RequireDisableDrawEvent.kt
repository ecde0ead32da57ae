package com.ss.android.ex.ui.classroom.event

import com.ss.android.ex.eventpool.Event

/**
 * Event with no payload, passed to Event under the name in NAME.
 */
class RequireDisableDrawEvent : Event(NAME) {

    companion object {
        const val NAME = "RequireDisableDrawEvent"
    }
}
