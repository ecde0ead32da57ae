/*
 * A whiteboard view that records local strokes tagged with the current doc id and page number, and
 * replays remote strokes onto the shared buffer bitmap. Remote strokes arriving while
 * wbPresenter.loading is false are queued until drawBeforeClassFromRemote replays them. Strokes
 * accepted while loading is true are kept so that onPageChanged can redraw the strokes of the
 * newly shown page. setPresenter must run before any remote stroke or finished local stroke,
 * because those paths dereference wbPresenter with !!.
 */
package com.ss.android.ex.tkclassroom.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.PointF
import android.text.TextPaint
import android.util.AttributeSet
import com.ss.android.ex.tkclassroom.drawboard.DrawBoardPresenter
import com.ss.android.ex.tkclassroom.drawboard.ShapeSyncHandler
import com.ss.android.ex.tkclassroom.presenter.whiteboard.WhiteboardPresenter
import com.ss.android.ex.ui.classroom.DrawUtils
import com.ss.android.ex.ui.classroom.ExDrawView

class TkDrawView : ExDrawView<ShapeStroke> {
    /**
     * Stays empty until onPageChanged sets it; each new local stroke is tagged with it.
     */
    private var curDocId = ""

    /**
     * Page tag for new local strokes, and the filter for which remote strokes get drawn.
     */
    private var curPageNo = 1

    /**
     * Remote strokes received while wbPresenter.loading is false, waiting for
     * drawBeforeClassFromRemote.
     */
    private val beforeClassTouchActionList = arrayListOf<ShapeStroke>()
    /**
     * Every remote stroke accepted while loading is true, across all docs and pages, so it can be
     * redrawn after a page change.
     */
    private val remoteTouchActionList = arrayListOf<ShapeStroke>()

    private var drawBoardPresenter: DrawBoardPresenter? = null
    private var wbPresenter: WhiteboardPresenter? = null

    private var remotePaint: Paint? = null
    private var remoteTextPaint: TextPaint? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * 创建触摸事件
     */
    override fun createTouchAction(x: Float, y: Float, relativePointRadioList: ArrayList<PointF>, penColor: Int, penWidth: Int, toolType: Int): ShapeStroke {
        // Converts every relative point to a display point up front, so the stroke carries both
        // forms from its first point.
        val uploadPoints = arrayListOf<PointF>()
        for (point in relativePointRadioList) {
            uploadPoints.add(toDisplayPoint(requireHeight, requireWidth, point))
        }
        return ShapeStroke(
            relativePointList = relativePointRadioList,
            uploadPointList = uploadPoints,
            penColor = penColor,
            penWidth = penWidth,
            toolType = toolType,
            docId = curDocId,
            pageNo = curPageNo,
            isLocal = true
        )
    }

    override fun onDrawRemote(touchAction: ShapeStroke) {
        val wbPresenter = wbPresenter!!
        // When loading is true the stroke is stored and drawn at once if its page matches; only
        // the page number is compared here, not the doc id.
        if (wbPresenter.loading) {
            remoteTouchActionList.add(touchAction)
    
            if (curPageNo == touchAction.pageNo) {
                drawRemoteCorrespondingly(touchAction)
            }
        } else {
            beforeClassTouchActionList.add(touchAction)
        }
    }

    /**
     * Replays each queued stroke through onDrawRemote, then empties the queue and requests a
     * redraw.
     */
    fun drawBeforeClassFromRemote() {
        for (touchAction in beforeClassTouchActionList) {
            onDrawRemote(touchAction)
        }
        beforeClassTouchActionList.clear()
        invalidate()
    }

    fun onPageChanged(docId: String, newPageNo: Int) {
        // curDocId is overwritten before the check, so docChanged has to be captured first.
        val docChanged = docId != curDocId
        curDocId = docId
        // A redraw happens on a new doc id or a new page number. Stored strokes are matched by
        // doc id and page number.
        if (docChanged || newPageNo != curPageNo) {
            clearPaint()
            curPageNo = newPageNo
            // Only strokes matching both the new page and the current doc are drawn back onto the
            // cleared canvas.
            remoteTouchActionList.forEach { touchAction ->
                if (curPageNo == touchAction.pageNo && curDocId == touchAction.docId) {
                    drawRemoteCorrespondingly(touchAction)
                }
            }
            invalidate()
        }
    }

    fun clearCurrentPagePaint() {
        clearPaint()
        // An iterator is used so that matching strokes can be removed during the loop; strokes are
        // matched by page number only.
        val iterator = remoteTouchActionList.iterator()
        while(iterator.hasNext()) {
            val action = iterator.next()
            if (curPageNo == action.pageNo) {
                iterator.remove()
            }
        }
    }

    private fun drawRemoteCorrespondingly(touchAction: ShapeStroke) {
        // Tool types 1 to 6 are drawn as paths or shapes and 7 as text; any other type is ignored.
        when (touchAction.toolType) {
            // pen, eraser and shapes
            1, 2, 3, 4, 5, 6 -> {
                drawRemoteDoodling(touchAction)
            }
            // text
            7 -> {
                drawRemoteText(touchAction)
            }
        }
    }

    private fun drawRemoteDoodling(touchAction: ShapeStroke) {
        // The paint is created once and reused, so every property a tool depends on is set again
        // on each call.
        remotePaint ?: Paint().run {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            remotePaint = this
        }
        remotePaint?.style = if (touchAction.filled) {
            Paint.Style.FILL
        } else {
            Paint.Style.STROKE
        }
        val cacheTouchActionList = cacheTouchActionList
        // A stroke whose id is already in cacheTouchActionList is skipped, so it is not drawn
        // twice.
        for (cachedAction in cacheTouchActionList) {
            if (cachedAction.id == touchAction.id) {
                return
            }
        }
        // Drawing happens on a bitmap 960 pixels high with the view's aspect ratio, e.g.
        // requireWidth 1280 and requireHeight 720 give 1280*960/720 = 1706 by integer division;
        // the bitmap is scaled back to width by height afterwards.
        bufferBitmap = DrawUtils.resizeBitmap(bufferBitmap!!, requireWidth * 960 / requireHeight, 960)
        bufferCanvas.setBitmap(bufferBitmap)
        when (touchAction.toolType) {
            1, 3, 4, 5, 6 -> {
                remotePaint?.color = touchAction.penColor
                // The xfermode is reset because an earlier eraser stroke may have left clearMode
                // on the shared paint.
                remotePaint?.xfermode = null
                remotePaint?.strokeWidth = touchAction.penWidth.toFloat()
            }
            2 -> {
                remotePaint?.xfermode = clearMode
                remotePaint?.strokeWidth = touchAction.penWidth.toFloat()
            }
        }

        remotePaint?.let {
            when (touchAction.toolType) {
                1, 2 -> {
                    DrawUtils.drawSmoothPath(bufferCanvas, touchAction.uploadPointList, it)
                }
                3 -> {
                    drawLine(bufferCanvas, touchAction.uploadPointList, it)
                }
                4 -> {
                    drawArrow(bufferCanvas, touchAction.uploadPointList, it)
                }
                5 -> {
                    drawRect(bufferCanvas, touchAction.uploadPointList, it)
                }
                6 -> {
                    drawEllipse(bufferCanvas, touchAction.uploadPointList, it)
                }
            }
        }
        bufferBitmap = DrawUtils.resizeBitmap(bufferBitmap!!, width, height)
    }

    private fun drawRemoteText(touchAction: ShapeStroke) {
        remoteTextPaint ?: TextPaint().run {
            remoteTextPaint = this
        }
        bufferCanvas.setBitmap(bufferBitmap)
        // The first upload point is turned back into a relative point as the text anchor, so
        // uploadPointList must not be empty. This path does not rescale the bitmap.
        val relativePoint = toRelativePoint(touchAction.uploadPointList[0], requireWidth, requireHeight)
        DrawUtils.drawText(bufferCanvas, remoteTextPaint!!, touchAction.penColor, touchAction.penWidth,
            requireWidth, requireHeight, relativePoint, touchAction.text)
    }

    override fun onUpdateMovingTouchAction(x: Float, y: Float, relativePointRatio: PointF, action: ShapeStroke) {
        // Each move appends one display point, keeping uploadPointList in step with the gesture.
        action.uploadPointList.add(toDisplayPoint(requireHeight, requireWidth, relativePointRatio))
    }

    override fun onFinishDraw(action: ShapeStroke, x: Float, y: Float) {
        // A finished local stroke is sent only while loading is true, through a new
        // ShapeSyncHandler for each stroke.
        if (wbPresenter!!.loading) {
            ShapeSyncHandler(drawBoardPresenter).startShape(action, x, y)
        }
    }

    fun setPresenter(presenter: DrawBoardPresenter, wbPresenter: WhiteboardPresenter) {
        this.drawBoardPresenter = presenter
        this.wbPresenter = wbPresenter
    }
}
