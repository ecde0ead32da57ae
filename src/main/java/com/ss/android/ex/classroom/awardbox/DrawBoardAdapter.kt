/*
 * Adapts a ClassRoomDrawView to the ClassRoomCanvasView contract, forwarding some calls and
 * leaving several as no-ops. The toolbar getter builds a fresh PenController object on every read,
 * and only its setSize and setDisableDraw reach the draw view. Remote board actions are drawn
 * through setBoardListener. clearCanvas maps to clearPaint, setBoardEnabled gives the view a white
 * or a null background, and showBoardTip stores the user id on the view. The ExAutoDisposable
 * passed in is returned as-is by autoDisposable.
 */
package com.ss.android.ex.classroom.awardbox

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.chat.contract.ClassRoomCanvasView
import com.ss.android.ex.classroom.drawaboard.BoardAction
import com.ss.android.ex.classroom.drawaboard.ClassRoomDrawView
import com.ss.android.ex.classroom.drawaboard.TouchActionSender
import com.ss.android.ex.ui.classroom.PenController

class DrawBoardAdapter(val drawView: ClassRoomDrawView, private val disposable: ExAutoDisposable): ClassRoomCanvasView {
    override val toolbar: PenController get() {
        val pen =  object : PenController {
            override fun choosePen() {
            }

            override fun setPen(color: Int) {
            }

            override fun setSize(width: Int, height: Int) {
                drawView.setSize(width, height)
            }

            override fun setEraser() {
            }

            override fun setDisableDraw() {
                drawView.setDisableDraw()
            }

            override fun clearPaint() {
            }

        }
        return pen
    }

    override val autoDisposable: ExAutoDisposable get() {
        return disposable
    }

    override fun undoStroke() {
        drawView.setDisableDraw()
    }

    override fun redoStroke() {
    }

    override fun setStrokeListener(sender: TouchActionSender?) {
    }

    override fun setBoardListener(action: BoardAction?) {
        // A null action returns early through the elvis operator, so nothing is drawn.
        drawView.drawRemote(action ?: return)
    }

    override fun clearCanvas() {
        drawView.clearPaint()
    }

    override fun setBoardEnabled(enabled: Boolean) {
        drawView.background = if (enabled) ColorDrawable(Color.WHITE) else null
    }

    override fun showBoardTip(userId: String) {
        drawView.userId = userId
    }

}
