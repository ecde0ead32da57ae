/*
 * Receives each finished local whiteboard action so it can be sent onward.
 */
package com.ss.android.ex.classroom.drawaboard

interface TouchActionSender {
    fun send(touchAction: BoardAction)
}
