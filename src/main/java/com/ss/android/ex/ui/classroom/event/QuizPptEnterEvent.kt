/*
 * Event that carries a single Boolean choice in enterQuizPpt, named by its NAME constant.
 */
package com.ss.android.ex.ui.classroom.event

import com.ss.android.ex.eventpool.Event

// 有课中页面选择了进入练一练 还是只看ppt
class QuizPptEnterEvent(val enterQuizPpt: Boolean) : Event(NAME) {

    companion object {
        const val NAME = "QuizPptEnterEvent"
    }
}
