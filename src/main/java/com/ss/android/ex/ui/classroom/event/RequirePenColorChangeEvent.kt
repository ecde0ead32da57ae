/*
 * Event that carries one Int color and is built on Event with its NAME constant.
 */
package com.ss.android.ex.ui.classroom.event

import com.ss.android.ex.eventpool.Event

//请求画笔颜色改变
class RequirePenColorChangeEvent(val color: Int) : Event(NAME) {

    companion object {
        const val NAME = "RequirePenColorChangeEvent"
    }
}
