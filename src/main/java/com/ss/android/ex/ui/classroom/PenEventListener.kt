/*
 * Routes pen-related events from EventPool to a PenController, choosing the action by the event's
 * id string. registerListeners subscribes this object to six ids, and unregisterListeners removes
 * the same six. onEvent casts some events to their classes based on the id alone. It returns false
 * for every event.
 */
package com.ss.android.ex.ui.classroom

import com.ss.android.ex.eventpool.Event
import com.ss.android.ex.eventpool.EventListener
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.ui.classroom.event.QuizPptEnterEvent
import com.ss.android.ex.ui.classroom.event.RequirePenColorChangeEvent
import com.ss.android.ex.ui.classroom.event.RequireSizeChangeEvent

class PenEventListener(private val listener : PenController) : EventListener(0) {
    override fun onEvent(event: Event): Boolean {
        // Ids without a branch fall through and do nothing.
        when(event.id) {
            "RequirePenColorChangeEvent" -> {
                // The cast relies on the id matching the event class. An event with the wrong
                // class under this id would throw ClassCastException.
                listener.setPen((event as RequirePenColorChangeEvent).color)
            }
            "RequirePenEvent" -> {
                listener.choosePen()
            }
            "RequireDisableDrawEvent" -> {
                listener.setDisableDraw()
            }
            "RequireSizeChangeEvent" -> {
                // After the cast, the smart cast lets event.height be read without casting again.
                listener.setSize((event as RequireSizeChangeEvent).width, event.height)
            }
            "RequireEraserEvent" -> {
                listener.setEraser()
            }
            "QuizPptEnterEvent" -> {
                // Entering a quiz page disables drawing and clears the paint. Leaving it goes back
                // to the pen.
                if ((event as QuizPptEnterEvent).enterQuizPpt) {
                    listener.setDisableDraw()
                    listener.clearPaint()
                }
                else {
                    listener.choosePen()
                }
            }
        }
        return false
    }
    
    /**
     * A new branch in onEvent also needs a matching addListener here and a removeListener below,
     * or it never fires.
     */
    fun registerListeners() {
        EventPool.addListener("RequirePenEvent", this)
        EventPool.addListener("RequirePenColorChangeEvent", this)
        EventPool.addListener("RequireSizeChangeEvent", this)
        EventPool.addListener("RequireDisableDrawEvent", this)
        EventPool.addListener("RequireEraserEvent", this)
        EventPool.addListener("QuizPptEnterEvent", this)
    }
    
    fun unregisterListeners() {
        EventPool.removeListener("RequirePenEvent", this)
        EventPool.removeListener("RequirePenColorChangeEvent", this)
        EventPool.removeListener("RequireSizeChangeEvent", this)
        EventPool.removeListener("RequireDisableDrawEvent", this)
        EventPool.removeListener("RequireEraserEvent", this)
        EventPool.removeListener("QuizPptEnterEvent", this)
    }
}
