/*
 * Hosts the TkDrawView whiteboard surface and acts as its DrawBoardView, passing presenter calls
 * for remote strokes, page changes, pen, eraser, size and clearing on to the draw view. Every such
 * call goes through a null-safe reference, so it does nothing until onCreateView has found the
 * draw view. The presenter's listeners are registered in onAttach and dropped in onDetach. The
 * inflated view is kept and reused when the fragment's view is created again.
 */
package com.ss.android.ex.tkclassroom.drawboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.tkclassroom.presenter.ClassRoomPresenter
import com.ss.android.ex.tkclassroom.presenter.whiteboard.WhiteboardPresenter
import com.ss.android.ex.tkclassroom.widget.ShapeStroke
import com.ss.android.ex.tkclassroom.widget.TkDrawView
import com.ss.android.ex.ui.BaseFragment
import com.ss.android.ex.ui.classroom.PenStroke
import com.ss.android.exo.kid.R

class TkDrawBoardFragment : BaseFragment(), DrawBoardPresenter.DrawBoardView {
    private var drawView: TkDrawView? = null
    private var rootView: View? = null
    /**
     * Created along with the fragment, so onAttach can start it before any view exists.
     */
    val drawBoardPresenter = DrawBoardPresenter(this)
    /**
     * Must be set through setWbPresenter before the first onCreateView reads it; otherwise that
     * read throws.
     */
    private lateinit var wbPresenter: WhiteboardPresenter
    /**
     * Set by newInstance. setPen reads it, so a fragment created any other way throws there.
     */
    lateinit var classRoomPresenter: ClassRoomPresenter

    override fun drawRemoteTouch(touchAction: ShapeStroke) {
        drawView?.drawRemote(touchAction)
    }

    override fun onPageChanged(docId: String, newPageNo: Int) {
        drawView?.onPageChanged(docId, newPageNo)
    }

    fun drawBeforeClassFromRemote() {
        drawView?.drawBeforeClassFromRemote()
    }

    override fun setEraser() {
        drawView?.setEraser()
    }

    override fun setDisableDraw() {
        drawView?.setDisableDraw()
    }

    override fun choosePen() {
        drawView?.choosePen()
    }

    override fun setPen(color: Int) {
        drawView?.setPen(color)
        classRoomPresenter.onBandwidthLevel(color)
    }

    override fun setSize(width: Int, height: Int) {
        drawView?.setSize(width, height)
    }

    override fun clearPaint() {
        drawView?.clearCurrentPagePaint()
    }

    fun setWbPresenter(presenter: WhiteboardPresenter) {
        wbPresenter = presenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        drawBoardPresenter.start()
    }

    override fun onDetach() {
        super.onDetach()
        drawBoardPresenter.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            // Inflates only once. Later calls return the same root view, keeping the same
            // TkDrawView and its state.
            rootView = inflater.inflate(R.layout.fragment_tkclassroom_draw_board, container, false)
            drawView = rootView!!.findViewById(R.id.topDrawBoardView)
            drawView?.setPresenter(drawBoardPresenter, wbPresenter)
            // The pen starts with the red swatch color.
            drawView?.setPen(AppContext.getColor(R.color.classroom_draw_board_red))
        } else {
            // Reuse the cached view after detaching it from its previous parent
            val parent = rootView!!.getParent() as? ViewGroup
            // A view that is still attached to an old parent cannot be added to a new one.
            parent?.removeView(rootView)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(presenter: ClassRoomPresenter): TkDrawBoardFragment{
            val fragment = TkDrawBoardFragment()
            fragment.classRoomPresenter = presenter
            return fragment
        }
    }
}
