/*
 * Event that carries an Int width and height, created under its NAME constant.
 */
package com.ss.android.ex.ui.classroom.event

import com.ss.android.ex.eventpool.Event

//请求尺寸改变
class RequireSizeChangeEvent(
        val width: Int,
        val height: Int
) : Event(NAME) {

    companion object {
        const val NAME = "RequireSizeChangeEvent"
    }
}
