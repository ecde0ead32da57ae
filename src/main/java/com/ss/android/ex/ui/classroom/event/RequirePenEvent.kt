/*
 * Event with no payload, constructed with NAME as its Event name.
 */
package com.ss.android.ex.ui.classroom.event

import com.ss.android.ex.eventpool.Event

//请求打开画笔
class RequirePenEvent: Event(NAME) {

    companion object {
        const val NAME = "RequirePenEvent"
    }
}
