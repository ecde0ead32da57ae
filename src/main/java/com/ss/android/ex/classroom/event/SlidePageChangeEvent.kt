/*
 * Announces a slide page change through the event pool, carrying pageNum under a fixed tag.
 */
package com.ss.android.ex.classroom.event

import com.ss.android.ex.eventpool.Event

private val TAG = "SlidePageChangeEvent"
class SlidePageChangeEvent(val pageNum: Int) : Event(TAG) {
    companion object {
    }
}
