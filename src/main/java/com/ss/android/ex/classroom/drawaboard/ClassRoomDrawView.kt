/*
 * Renders a classroom whiteboard. When a local stroke finishes it becomes a BoardAction, whose id
 * comes from userId, and goes to the TouchActionSender unless sending is switched off. Remote
 * actions arrive through onDrawRemote, which picks a branch by tool type. It draws a doodle or
 * text onto bufferCanvas and records it in cacheTouchActionList, clears the board, or erases the
 * listed ids by rebuilding that list and redrawing what is left. That list is the state both paths
 * share, and each of them clears the board once it holds more than maxAction entries. Most methods
 * first check changeQuickRedirect through PatchProxy and, when it claims the call, return its
 * result instead of running their own body.
 */
package com.ss.android.ex.classroom.drawaboard

import android.content.Context
import android.graphics.Paint
import android.graphics.PointF
import android.text.TextPaint
import android.util.AttributeSet
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.classroom.DrawUtils
import com.ss.android.ex.ui.classroom.ExDrawView

class ClassRoomDrawView : ExDrawView<BoardAction> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private const val TAG = "ClassRoomDrawView"
    }
    /**
     * Kept apart from localPaint so that drawing remote strokes never changes the local pen's
     * settings.
     */
    private val remotePaint = Paint()
    private val remoteTextPaint = TextPaint()
    var sender: TouchActionSender? = null
    /**
     * Passed to BoardDataUtil.createUniqueId for every new local action. Remote doodles and text
     * are deduplicated by id, so ids from different users must not collide.
     */
    var userId = "unknown"
        set(value) {
            // When a redirect takes the call, the backing field keeps its old value.
            if (PatchProxy.isSupport(arrayOf(value), this, changeQuickRedirect, false, 21342, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(value), this, changeQuickRedirect, false, 21342, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }
    /**
     * Read only in onFinishDraw. When false, finished strokes stay on this device.
     */
    var sendToServer: Boolean = true
    var penColor: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun createTouchAction(
        x: Float,
        y: Float,
        relativePointRadioList: ArrayList<PointF>,
        penColor: Int,
        penWidth: Int,
        toolType: Int
    ): BoardAction {
        return if (PatchProxy.isSupport(arrayOf(x, y, relativePointRadioList, penColor, penWidth, toolType), this, changeQuickRedirect, false, 21343, arrayOf<Class<*>>(Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, ArrayList::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), BoardAction::class.java)) {
            PatchProxy.accessDispatch(arrayOf(x, y, relativePointRadioList, penColor, penWidth, toolType), this, changeQuickRedirect, false, 21343, arrayOf<Class<*>>(Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, ArrayList::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), BoardAction::class.java) as BoardAction
        } else {
            // The relative points are stored unconverted, so the action can be redrawn later for
            // whatever board size is current.
            BoardAction(BoardDataUtil.createUniqueId(userId), toolType, penColor, penWidth, relativePointRadioList)
        }
    }

    override fun setPen(color: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(color), this, changeQuickRedirect, false, 21345, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(color), this, changeQuickRedirect, false, 21345, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
            return
        }
        super.setPen(color)
        penColor = color
        // Set after super.setPen, so 7 is the width localPaint ends with whatever the color.
        localPaint.strokeWidth = 7f
    }

    override fun onUpdateMovingTouchAction(x: Float, y: Float, relativePointRatio: PointF, action: BoardAction) {
        if (PatchProxy.isSupport(arrayOf<Any>(x, y, relativePointRatio, action), this, changeQuickRedirect, false, 21346, arrayOf<Class<*>>(Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, PointF::class.java, BoardAction::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(x, y, relativePointRatio, action), this, changeQuickRedirect, false, 21346, arrayOf<Class<*>>(Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, PointF::class.java, BoardAction::class.java), Void.TYPE)
            return
        }
    }

    /**
     * Round caps and joins keep sampled paths smooth. Color and width are not set here because
     * drawDoodling sets them for each action.
     */
    init {
        remotePaint.isAntiAlias = true
        remotePaint.style = Paint.Style.STROKE
        remotePaint.strokeCap = Paint.Cap.ROUND
        remotePaint.strokeJoin = Paint.Join.ROUND
    }

    override fun onDrawRemote(touchAction: BoardAction) {
        if (PatchProxy.isSupport(arrayOf<Any>(touchAction), this, changeQuickRedirect, false, 21348, arrayOf<Class<*>>(BoardAction::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(touchAction), this, changeQuickRedirect, false, 21348, arrayOf<Class<*>>(BoardAction::class.java), Void.TYPE)
            return
        }
        when(touchAction.toolType) {
            // doodling
            1 -> {
                // An id already in the cache means this action was drawn before, so a repeated
                // delivery is ignored rather than drawn twice.
                val hasRemove = cacheTouchActionList.any { item: BoardAction ->
                    item.id == touchAction.id
                }
                if(hasRemove) {
                    return
                }
                // The check is strictly greater than. With maxAction 100, a cache of 101 entries
                // wipes the board before this action is drawn, but a cache of 100 does not.
                if (cacheTouchActionList.size > maxAction) {
                    ExLog.d(TAG, "onDrawRemote but ${cacheTouchActionList.size} > $maxAction clear all")
                    clearPaint()
                }
                drawDoodling(touchAction)
                // Added only after drawing, so the cache matches what is on bufferCanvas and the
                // eraser branch can replay it.
                cacheTouchActionList.add(touchAction)
            }
            // text
            7 -> {
                val hasRemove = cacheTouchActionList.any { item: BoardAction ->
                    item.id == touchAction.id
                }
                if(hasRemove) {
                    return
                }
                if (cacheTouchActionList.size > maxAction) {
                    ExLog.d(TAG, "onDrawRemote but ${cacheTouchActionList.size} > $maxAction clear all")
                    clearPaint()
                }
                drawText(touchAction)
                cacheTouchActionList.add(touchAction)
            }
            // clear
            8 -> {
                clearPaint()
            }
            // eraser: drop the listed paths and redraw the rest
            2 -> {
                // Removes from a copy, because removing from cacheTouchActionList while iterating
                // it would throw ConcurrentModificationException.
                val tempList = ArrayList<BoardAction>(cacheTouchActionList)
                for(id in touchAction.pathIdArray) {
                    for (action in cacheTouchActionList) {
                        if (action.id == id) {
                            tempList.remove(action)
                        }
                    }
                }
                // Equal sizes mean none of the listed ids were cached, so nothing is redrawn.
                // Otherwise the board is wiped and the survivors are replayed in their order. For
                // example, a cache holding A, B, C erased by [B] redraws A and then C.
                if(tempList.size != cacheTouchActionList.size) {
                    clearPaint()
                    cacheTouchActionList = tempList
                    for (action in tempList) {
                        // Only doodle and text actions are redrawn. Other tool types stay in the
                        // list but are not drawn.
                        when(action.toolType){
                            1 -> {
                                drawDoodling(action)
                            }
                            7 -> {
                                drawText(action)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun drawDoodling(ta: BoardAction) {
        if (PatchProxy.isSupport(arrayOf<Any>(ta), this, changeQuickRedirect, false, 21350, arrayOf<Class<*>>(BoardAction::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(ta), this, changeQuickRedirect, false, 21350, arrayOf<Class<*>>(BoardAction::class.java), Void.TYPE)
            return
        }
        remotePaint.apply {
            color = ta.penColor
            // remotePaint is shared by every remote action, so the mode is reset each time and
            // earlier settings cannot leak into this stroke.
            xfermode = null
            strokeWidth = ta.penWidth.toFloat()
        }
        // The stored points are converted using the current requireWidth and requireHeight before
        // they are drawn.
        val points = convertRelativePoints(ta.relativePoints, requireWidth, requireHeight)
        DrawUtils.drawSmoothPath(bufferCanvas, points, remotePaint)
    }

    private fun drawText(ta: BoardAction) {
        if (PatchProxy.isSupport(arrayOf<Any>(ta), this, changeQuickRedirect, false, 21351, arrayOf<Class<*>>(BoardAction::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(ta), this, changeQuickRedirect, false, 21351, arrayOf<Class<*>>(BoardAction::class.java), Void.TYPE)
            return
        }
        // The text is drawn once for each stored point, so an action with two points shows its
        // text twice.
        ta.relativePoints.forEach { point ->
            val position = DrawUtils.toAbsolutePoint(point, requireWidth, requireHeight)
            DrawUtils.drawText(bufferCanvas, remoteTextPaint, ta.penColor, ta.penWidth, requireWidth, requireHeight, position, ta.text)
        }
    }

    override fun onFinishDraw(action: BoardAction, x: Float, y: Float) {
        if (PatchProxy.isSupport(arrayOf<Any>(action, x, y), this, changeQuickRedirect, false, 21352, arrayOf<Class<*>>(BoardAction::class.java, Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(action, x, y), this, changeQuickRedirect, false, 21352, arrayOf<Class<*>>(BoardAction::class.java, Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        // Over the limit, the board is cleared and the finished action is not sent, even when
        // sendToServer is true.
        if(cacheTouchActionList.size > maxAction) {
            ExLog.d(TAG, "onFinishDraw but ${cacheTouchActionList.size} > $maxAction clear all")
            clearPaint()
            return
        }
        if (!sendToServer) {
            return
        }
        // With no sender attached, the finished action is dropped without notice.
        sender?.send(action)
    }

    /**
     * Has the same effect as assigning sendToServer directly.
     */
    fun setSwitch(allowSendToServer: Boolean){
        this.sendToServer = allowSendToServer
    }
}
