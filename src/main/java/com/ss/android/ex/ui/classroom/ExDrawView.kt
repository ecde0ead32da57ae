/*
 * Provides an abstract drawing surface that records finger strokes of type T into an offscreen
 * bitmap and shows that bitmap in onDraw. A touch down starts a stroke through the subclass's
 * createTouchAction. Each move adds a point relative to requireWidth and requireHeight, extends a
 * path and draws it into the buffer. Touch up or cancel caches the stroke and hands it to
 * onFinishDraw, and strokes that reach 400 points are split. The PenController methods set
 * toolType and localPaint, which later touches read, while strokes from elsewhere enter through
 * drawRemote and the subclass's onDrawRemote.
 */
package com.ss.android.ex.ui.classroom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.DisplayUtils

/**
 * Subclasses decide what a stroke T holds, how a received stroke is drawn and what happens when
 * one finishes; T must expose relativePoints and a settable id as used below.
 */
abstract class ExDrawView<T : PenStroke> : View, PenController {

    companion object {

        /**
         * When set, each method that begins with a PatchProxy.isSupport check can have its call
         * handled through this object, which then returns in place of the method body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var maxAction = 5000

    /**
     * Buffer height in pixels and the height that relative points are computed against; while it
     * is zero, drawRemote drops strokes.
     */
    var requireHeight: Int = 0

    var requireWidth: Int = 0

    /**
     * Offscreen bitmap holding everything drawn so far; onDraw copies it to the screen, and
     * recreateBuffer reassigns it when the size changes.
     */
    var bufferBitmap: Bitmap? = null

    /**
     * Kept bound to bufferBitmap: recreateBuffer and onTouchMove call setBitmap so that draws go
     * to the current bitmap.
     */
    val bufferCanvas: Canvas

    /**
     * Paint for the active tool; a new stroke records its color and truncated width when it
     * begins.
     */
    val localPaint = Paint()

    /**
     * With CLEAR, every buffer pixel the eraser path covers becomes transparent instead of being
     * painted a color.
     */
    val clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    /**
     * Finished strokes in the order they were completed, including parts split off at 400 points;
     * clearPaint empties it.
     */
    var cacheTouchActionList: ArrayList<T> = ArrayList()
        set(value) {

            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 34706, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE!!)) {
                PatchProxy.accessDispatch(arrayOf<Any>(value), this, changeQuickRedirect, false, 34706, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE!!)
                return
            }
            field = value
        }
    /**
     * Path of the current gesture from touch down on; it keeps growing across 400-point splits and
     * is reset only on touch up or cancel.
     */
    private val bufferPath = Path()
    /**
     * 0 means drawing is off, 1 pen, 2 eraser; it starts at 0, so touches pass through until
     * choosePen, setPen or setEraser is called.
     */
    private var toolType = 0
    /**
     * Stroke being drawn; null between gestures, and onTouchDown starts a new one only while it is
     * null.
     */
    private var movingTouchAction: T? = null
    /**
     * Previous touch point, used for the midpoint in onTouchMove.
     */
    private var lastX: Float = 0.toFloat()
    private var lastY: Float = 0.toFloat()

    /**
     * Each View constructor delegates to the superclass; with no primary constructor, the init
     * block runs after each of them.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Round caps and joins keep thick strokes smooth at ends and corners. The buffer is created
     * before any size is known, so createBuffer uses its screen-based default here.
     */
    init {
        localPaint.isAntiAlias = true
        localPaint.style = Paint.Style.STROKE
        localPaint.strokeCap = Paint.Cap.ROUND
        localPaint.strokeJoin = Paint.Join.ROUND
        val bitmap = createBuffer()
        bufferBitmap = bitmap
        bufferCanvas = Canvas(bitmap)
    }

    /**
     * Returns to the pen at width 15 and clears the xfermode so drawing paints again; the last
     * color set is kept.
     */
    override fun choosePen() {

        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34707, arrayOfNulls(0), Void.TYPE!!)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34707, arrayOfNulls(0), Void.TYPE!!)
            return
        }
        toolType = 1
        localPaint.xfermode = null
        localPaint.strokeWidth = 15f
    }

    /**
     * Same as choosePen, but also sets the color that later strokes paint with and record.
     */
    override fun setPen(color: Int) {

        if (PatchProxy.isSupport(arrayOf<Any>(color), this, changeQuickRedirect, false, 34708, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE!!)) {
            PatchProxy.accessDispatch(arrayOf<Any>(color), this, changeQuickRedirect, false, 34708, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE!!)
            return
        }
        toolType = 1
        localPaint.color = color
        localPaint.xfermode = null
        localPaint.strokeWidth = 15f
    }

    /**
     * Width 90 and CLEAR mode make the path erase the buffer; the paint color is left as is, so
     * erase strokes still record it.
     */
    override fun setEraser() {

        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34709, arrayOfNulls(0), Void.TYPE!!)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34709, arrayOfNulls(0), Void.TYPE!!)
            return
        }
        toolType = 2
        localPaint.xfermode = clearMode
        localPaint.strokeWidth = 90f
    }

    /**
     * Wipes the bitmap to transparent and forgets cached strokes; a stroke in progress stays in
     * movingTouchAction and is still finished on touch up.
     */
    override fun clearPaint() {

        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34710, arrayOfNulls(0), Void.TYPE!!)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34710, arrayOfNulls(0), Void.TYPE!!)
            return
        }
        bufferBitmap?.eraseColor(Color.TRANSPARENT)
        cacheTouchActionList.clear()
        invalidate()
    }

    /**
     * The next touch event sees 0, drops the stroke in progress and passes the event to View.
     */
    override fun setDisableDraw() {
        toolType = 0
    }

    /**
     * Nothing happens when the size is unchanged. layoutParams must already exist, as after the
     * view is added to a parent, or reading width on it throws; the layout that follows reaches
     * onLayout, where recreateBuffer skips the rebuild if layout gives the size already stored.
     */
    override fun setSize(width: Int, height: Int) {

        if (PatchProxy.isSupport(arrayOf<Any>(width, height), this, changeQuickRedirect, false, 34719, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE!!)) {
            PatchProxy.accessDispatch(arrayOf<Any>(width, height), this, changeQuickRedirect, false, 34719, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE!!)
            return
        }
        if (requireHeight != height || requireWidth != width) {
            // recreateBuffer stores the new size itself
            recreateBuffer(width, height)
            val layoutParams = layoutParams
            layoutParams.width = width
            layoutParams.height = height
            this.layoutParams = layoutParams
            postInvalidate()
        }
    }

    /**
     * Entry point for strokes received from elsewhere; they are ignored while requireHeight is 0,
     * meaning no buffer height is known yet. The subclass draws through onDrawRemote, then
     * invalidate shows the result.
     */
    fun drawRemote(touchAction: T) {

        if (PatchProxy.isSupport(arrayOf<Any>(touchAction), this, changeQuickRedirect, false, 34711, arrayOf<Class<*>>(PenStroke::class.java), Void.TYPE!!)) {
            PatchProxy.accessDispatch(arrayOf<Any>(touchAction), this, changeQuickRedirect, false, 34711, arrayOf<Class<*>>(PenStroke::class.java), Void.TYPE!!)
            return
        }
        if (requireHeight == 0) {
            return
        }
        onDrawRemote(touchAction)
        invalidate()
    }

    /**
     * The buffer is drawn unscaled at the top-left corner, so any part beyond the view's bounds is
     * clipped.
     */
    public override fun onDraw(canvas: Canvas) {

        if (PatchProxy.isSupport(arrayOf<Any>(canvas), this, changeQuickRedirect, false, 34712, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE!!)) {
            PatchProxy.accessDispatch(arrayOf<Any>(canvas), this, changeQuickRedirect, false, 34712, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE!!)
            return
        }
        super.onDraw(canvas)
        bufferBitmap?.apply {
            canvas.drawBitmap(this, 0f, 0f, null)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (PatchProxy.isSupport(arrayOf<Any>(event), this, changeQuickRedirect, false, 34713, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(event), this, changeQuickRedirect, false, 34713, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType!!) as Boolean
        }
        // With drawing off, the stroke in progress is dropped without onFinishDraw, and View's
        // default handling applies.
        if (toolType == 0) {
            movingTouchAction = null
            return super.onTouchEvent(event)
        }
        val action = event.action
        // Cancel ends the stroke like an up event. Any other action, including multi-touch pointer
        // actions, counts as handled, so the view keeps the gesture.
        val handle = when (action) {
            MotionEvent.ACTION_DOWN -> onTouchDown(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp(event)
            MotionEvent.ACTION_MOVE -> onTouchMove(event)
            else -> true
        }
        // Stops parents such as scrolling containers from intercepting the rest of the gesture
        // while drawing.
        if (handle) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return (handle || super.onTouchEvent(event))
    }

    /**
     * Stores the down point as the last point so the first move draws from it. A new stroke and
     * path start only when none is in progress, so a second down before an up continues the
     * current stroke.
     */
    private fun onTouchDown(event: MotionEvent): Boolean {

        if (PatchProxy.isSupport(arrayOf<Any>(event), this, changeQuickRedirect, false, 34714, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(event), this, changeQuickRedirect, false, 34714, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType!!) as Boolean
        }
        val x = event.x
        val y = event.y
        lastX = x
        lastY = y
        if (movingTouchAction == null) {
            recreateTouchAction(x, y)
            bufferPath.moveTo(x, y)
        }
        return true
    }

    /**
     * Seeds a stroke with the touch point converted by DrawUtils.toRelativePoint against the
     * buffer size, plus the paint's current color, its width truncated to Int (15 or 90 from the
     * tool methods) and toolType.
     */
    private fun recreateTouchAction(x: Float, y: Float) {

        if (PatchProxy.isSupport(arrayOf<Any>(x, y), this, changeQuickRedirect, false, 34715, arrayOf<Class<*>>(Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!), Void.TYPE!!)) {
            PatchProxy.accessDispatch(arrayOf<Any>(x, y), this, changeQuickRedirect, false, 34715, arrayOf<Class<*>>(Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!), Void.TYPE!!)
            return
        }
        movingTouchAction = createTouchAction(
            x, y,
            arrayListOf(DrawUtils.toRelativePoint(x, y, requireWidth, requireHeight)),
            localPaint.color, localPaint.strokeWidth.toInt(), toolType)
    }

    /**
     * Each move adds the point to the stroke and extends the path with a quadratic segment whose
     * control point is the midpoint of the last and current points: from (10, 10) to (20, 30) the
     * control is (15, 20) and the end is (20, 30). The whole path since touch down is drawn again
     * each time over the same pixels.
     */
    private fun onTouchMove(event: MotionEvent): Boolean {

        if (PatchProxy.isSupport(arrayOf<Any>(event), this, changeQuickRedirect, false, 34716, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(event), this, changeQuickRedirect, false, 34716, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType!!) as Boolean
        }
        val x = event.x
        val y = event.y
        movingTouchAction?.apply {
            updateMovingAction(x, y, this)
            bufferPath.quadTo((lastX + x) / 2, (lastY + y) / 2, x, y)
            bufferCanvas.setBitmap(bufferBitmap)
            bufferCanvas.drawPath(bufferPath, localPaint)
            // The seed point plus one per move means the 399th move reaches 400 points. A new
            // stroke then starts at the current point and becomes movingTouchAction, while this,
            // still the full stroke inside apply, is cached and reported; the path keeps going, so
            // the line on screen stays unbroken.
            if (relativePoints.size >= 400) {
                recreateTouchAction(x, y)
                cacheTouchActionList.add(this)
                onFinishDraw(this, x, y)
            }
            invalidate()
        }
        lastX = x
        lastY = y
        return true
    }

    /**
     * Cancel also lands here. The final point is added, the stroke gets an id from its own hash
     * code as text, and it is cached and reported before the state resets for the next down; with
     * no stroke in progress only the reset happens.
     */
    private fun onTouchUp(event: MotionEvent): Boolean {

        if (PatchProxy.isSupport(arrayOf<Any>(event), this, changeQuickRedirect, false, 34717, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(event), this, changeQuickRedirect, false, 34717, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType!!) as Boolean
        }
        val x = event.x
        val y = event.y
        movingTouchAction?.apply {
            updateMovingAction(x, y, this)
            id = hashCode().toString()
            cacheTouchActionList.add(this)
            onFinishDraw(this, x, y)
        }
        movingTouchAction = null
        bufferPath.reset()
        return true
    }

    /**
     * Subclass hooks: onDrawRemote renders a received stroke and runs only past drawRemote's
     * height check; onFinishDraw gets each cached stroke with the last touch point;
     * onUpdateMovingTouchAction sees every added point in screen and relative form;
     * createTouchAction builds a stroke from the seed data.
     */
    abstract fun onDrawRemote(touchAction: T)
    abstract fun onFinishDraw(touchAction: T, x: Float, y: Float)
    abstract fun onUpdateMovingTouchAction(x: Float, y: Float, point: PointF, touchAction: T)
    abstract fun createTouchAction(x: Float, y: Float, points: ArrayList<PointF>, paintColor: Int, strokeWidth: Int, toolType: Int): T

    /**
     * relativePoints must be a mutable list at runtime, such as the ArrayList handed to
     * createTouchAction, or the cast throws. The point is added before the subclass hook runs, so
     * the hook already finds it in the list.
     */
    private fun updateMovingAction(x: Float, y: Float, touchAction: T) {

        if (PatchProxy.isSupport(arrayOf<Any>(x, y, touchAction), this, changeQuickRedirect, false, 34718, arrayOf<Class<*>>(Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, PenStroke::class.java), Void.TYPE!!)) {
            PatchProxy.accessDispatch(arrayOf<Any>(x, y, touchAction), this, changeQuickRedirect, false, 34718, arrayOf<Class<*>>(Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, PenStroke::class.java), Void.TYPE!!)
            return
        }
        val point = DrawUtils.toRelativePoint(x, y, requireWidth, requireHeight)
        (touchAction.relativePoints as MutableList<PointF>).add(point)
        onUpdateMovingTouchAction(x, y, point, touchAction)
    }

    /**
     * When the bounds change, the buffer follows the laid-out size: bounds 0, 0, 800, 600 give an
     * 800 by 600 buffer.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        if (PatchProxy.isSupport(arrayOf<Any>(if (changed) java.lang.Byte.valueOf(1.toByte()) else java.lang.Byte.valueOf(0.toByte()), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)), this, changeQuickRedirect, false, 34720, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE!!)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (changed) java.lang.Byte.valueOf(1.toByte()) else java.lang.Byte.valueOf(0.toByte()), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)), this, changeQuickRedirect, false, 34720, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE!!)
            return
        }
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            recreateBuffer(right - left, bottom - top)
        }
    }

    /**
     * Returns early when the size is unchanged. Otherwise the new size is stored first, so
     * createBuffer, used only when no bitmap exists, builds at that size unless it is zero; an
     * existing bitmap goes through DrawUtils.resizeBitmap instead. The canvas is rebound before
     * the field is reassigned.
     */
    private fun recreateBuffer(width: Int, height: Int) {

        if (PatchProxy.isSupport(arrayOf<Any>(width, height), this, changeQuickRedirect, false, 34721, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE!!)) {
            PatchProxy.accessDispatch(arrayOf<Any>(width, height), this, changeQuickRedirect, false, 34721, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE!!)
            return
        }
        if (width == requireWidth && height == requireHeight) {
            return
        }
        requireHeight = height
        requireWidth = width
        val newBitmap = bufferBitmap?.run {
            DrawUtils.resizeBitmap(this, width, height)
        } ?: createBuffer()

        bufferCanvas.setBitmap(newBitmap)
        bufferBitmap = newBitmap
    }

    /**
     * A zero width or height is replaced by a default from the screen width, stored in the fields
     * too: for a 1080-pixel screen the width becomes 1080 * 2 / 3 = 720 and the height 1080 / 2 =
     * 540. ARGB_8888 keeps an alpha channel, so erased pixels can be transparent.
     */
    fun createBuffer(): Bitmap {

        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34722, arrayOfNulls(0), Bitmap::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34722, arrayOfNulls(0), Bitmap::class.java) as Bitmap
        }

        if (requireWidth == 0 || requireHeight == 0) {
            requireWidth = DisplayUtils.getScreenWidth()
            requireWidth *= 2
            requireWidth /= 3
            requireHeight = DisplayUtils.getScreenWidth() / 2
        }
        return Bitmap.createBitmap(requireWidth, requireHeight, Bitmap.Config.ARGB_8888)
    }
}
