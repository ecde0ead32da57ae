/*
 * Event that carries a paused flag, built on Event with the string in NAME.
 */
package com.ss.android.ex.ui.classroom.event

import com.ss.android.ex.eventpool.Event

class VideoResumePauseEvent(val paused: Boolean) : Event(NAME) {

    companion object {
        const val NAME = "VideoResumePauseEvents"
    }
}
