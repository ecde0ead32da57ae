/*
 * Relays whiteboard events to a DrawBoardView. Remote strokes, page changes and clear requests are
 * passed on unchanged. A PenEventListener built on the same view is registered by start and
 * unregistered by onDetach, so those two calls should be paired.
 */
package com.ss.android.ex.tkclassroom.drawboard

import com.ss.android.ex.tkclassroom.widget.ShapeStroke
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.classroom.PenController
import com.ss.android.ex.ui.classroom.PenEventListener

class DrawBoardPresenter(view: DrawBoardView) : BasePresenter<DrawBoardPresenter.DrawBoardView>(view) {
    private val roomPresenter = PenEventListener(view)
    fun start() {
        roomPresenter.registerListeners()
    }

    fun onDetach() {
        roomPresenter.unregisterListeners()
    }

    fun dispatchTouchAction(touchAction: ShapeStroke) {
        view.drawRemoteTouch(touchAction)
    }


    fun notifyPageChanged(docId: String, pageNo: Int) {
        view.onPageChanged(docId, pageNo)
    }

    fun clearPaint() {
        view.clearPaint()
    }

    /**
     * The view receives the relayed events and, as a PenController, also takes pen commands.
     */
    interface DrawBoardView : BasePresenter.LoadingView, PenController {
        fun drawRemoteTouch(touchAction: ShapeStroke)

        fun onPageChanged(docId: String, newPageNo: Int)
    }
}
