/*
 * Declares the drawing-board contract a classroom screen implements: clearing the canvas, undoing
 * and redoing strokes, exposing a pen toolbar and an auto-disposable, taking stroke and board
 * listeners, enabling the board and showing board tips.
 */
package com.ss.android.ex.classroom.chat.contract

import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.drawaboard.BoardAction
import com.ss.android.ex.classroom.drawaboard.TouchActionSender
import com.ss.android.ex.ui.classroom.PenController

interface ClassRoomCanvasView : ViewMarker {
    val autoDisposable: ExAutoDisposable?
    fun clearCanvas()
    fun undoStroke()
    fun redoStroke()
    val toolbar: PenController?
    fun setStrokeListener(listener: TouchActionSender?)
    fun setBoardListener(listener: BoardAction?)
    fun setBoardEnabled(enable: Boolean)
    fun showBoardTip(tip: String)
}
