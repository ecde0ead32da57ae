/*
 * Paints one filled shape in fillColor: a tab with a rounded left end, sized by setItemSize and
 * placed vertically by refreshDupCoordinate, joined by concave curves to a column running from x =
 * itemWidth to the view's right side. setItemSize only stores sizes, and radius stays 0 until it
 * runs, so it should come before refreshDupCoordinate, whose invalidate() makes onDraw rebuild the
 * shared path. Each method opens with a PatchProxy guard: when isSupport reports a replacement,
 * accessDispatch runs instead and the body is skipped.
 */
package com.ss.android.ex.ui.select.dup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.log.ExLog
import com.ss.android.exo.kid.R

class DupArchView : FrameLayout {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var fillColor: Int = 0
    private var itemWidth = 0f
    private var itemHeight = 0
    private var radius: Float = 0f
    private var path: Path = Path()
    private var paint: Paint = Paint()
    private var leftItemTop: Float = 0f


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(attrs)
        // Setting a background, even a transparent one, makes the framework call onDraw for this
        // FrameLayout, which as a ViewGroup would otherwise skip its own drawing.
        setBackgroundColor(AppContext.getColor(android.R.color.transparent))
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    private fun initAttrs(attrs: AttributeSet?) {
        if (PatchProxy.isSupport(arrayOf(attrs), this, changeQuickRedirect, false, 35803, arrayOf(AttributeSet::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(attrs), this, changeQuickRedirect, false, 35803, arrayOf(AttributeSet::class.java), Void.TYPE)
            return
        }

        if (attrs == null) return
        var typedArray: android.content.res.TypedArray? = null
        try {
            // Only fillColor is requested, so it sits at index 0; a missing attribute or an
            // exception leaves it at 0, a fully transparent colour.
            typedArray = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.fillColor))
            fillColor = typedArray.getColor(0, 0)

        } catch (e: Exception) {

        } finally {
            typedArray?.recycle()
        }
    }

    fun setItemSize(itemWidth: Int, itemHeight: Int) {
        if (PatchProxy.isSupport(arrayOf(itemWidth, itemHeight), this, changeQuickRedirect, false, 35804, arrayOf(Int::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(itemWidth, itemHeight), this, changeQuickRedirect, false, 35804, arrayOf(Int::class.java, Int::class.java), Void.TYPE)
            return
        }

        Log.d("exkid", "setItemSize(),itemHeight:$itemHeight,itemWidth:$itemWidth")
        this.itemWidth = itemWidth.toFloat()
        this.itemHeight = itemHeight
        // itemHeight 60 gives radius 30, so the left end is a full semicircle; nothing is
        // invalidated here.
        radius = itemHeight / 2f

    }

    fun refreshDupCoordinate(leftTop: Float) {
        if (PatchProxy.isSupport(arrayOf(leftTop), this, changeQuickRedirect, false, 35805, arrayOf(Float::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(leftTop), this, changeQuickRedirect, false, 35805, arrayOf(Float::class.java), Void.TYPE)
            return
        }

        this.leftItemTop = leftTop
        invalidate()
    }

    public override fun onDraw(canvas: Canvas?) {
        if (PatchProxy.isSupport(arrayOf(canvas), this, changeQuickRedirect, false, 35806, arrayOf(Canvas::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(canvas), this, changeQuickRedirect, false, 35806, arrayOf(Canvas::class.java), Void.TYPE)
            return
        }

        super.onDraw(canvas)
        path.reset()
        paint.reset()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.color = fillColor

        // The column spans the full height unless the tab's curves reach past an edge: leftItemTop
        // 10 with radius 20 gives top -10, and height 300 with leftItemTop 290 and radius 20 gives
        // bottom 310 with top reset to 0, so that second case wins if both hold.
        var top = 0f
        var bottom = height.toFloat()
        if (leftItemTop - radius < 0) {
            top = leftItemTop - radius
            bottom = height.toFloat()
        }

        if (leftItemTop + radius > height) {
            top = 0f
            bottom = leftItemTop + radius
        }

        ExLog.d("exkid", "onDraw(),itemWidth:$itemWidth,itemHeight:$itemHeight,extendTop:$top,extendBottom:$bottom")
        path.moveTo(itemWidth, 0f)
        path.moveTo(radius, leftItemTop + itemHeight)
        // Left cap: starting at the oval's bottom (angle 90), a clockwise 180 sweep passes the
        // leftmost point and ends at the top of the tab.
        path.arcTo(0f, leftItemTop, 2 * radius, leftItemTop + itemHeight, 90f, 180f, true)
        path.lineTo(itemWidth - radius, leftItemTop)
        // Concave curve above the tab, swept back from (itemWidth - radius, leftItemTop) to
        // (itemWidth, leftItemTop - radius), where the column edge continues upward.
        path.arcTo(itemWidth - 2 * radius, leftItemTop - radius * 2, itemWidth, leftItemTop, 90f, -90f, true)
        path.lineTo(itemWidth, top)
        path.lineTo(width.toFloat(), top)
        path.lineTo(width.toFloat(), bottom)
        path.lineTo(itemWidth, bottom)
        path.lineTo(itemWidth, leftItemTop + itemHeight + radius)
        // Matching concave curve below the tab, from (itemWidth, tab bottom + radius) back to
        // (itemWidth - radius, tab bottom).
        path.arcTo(itemWidth - 2 * radius, leftItemTop + itemHeight, itemWidth, leftItemTop + itemHeight + 2 * radius, 0f, -90f, false)
        path.lineTo(radius, leftItemTop + itemHeight)
        path.close()

        // 内部裁剪
        canvas?.clipPath(path)
        canvas?.drawPath(path, paint)

    }

    /**
     * Appends a straight-cornered version of the same outline, tab rectangle plus column between
     * extendTop and extendBottom, to the shared path without resetting it or drawing.
     */
    private fun drawRectangle(extendTop: Float, extendBottom: Float) {
        if (PatchProxy.isSupport(arrayOf(extendTop, extendBottom), this, changeQuickRedirect, false, 35807, arrayOf(Float::class.java, Float::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(extendTop, extendBottom), this, changeQuickRedirect, false, 35807, arrayOf(Float::class.java, Float::class.java), Void.TYPE)
            return
        }

        path.moveTo(0f, leftItemTop)
        path.lineTo(itemWidth, leftItemTop)
        path.lineTo(itemWidth, extendTop)
        path.lineTo(width.toFloat(), extendTop)
        path.lineTo(width.toFloat(), extendBottom)
        path.lineTo(itemWidth, extendBottom)
        path.lineTo(itemWidth, leftItemTop + itemHeight)
        path.lineTo(0f, leftItemTop + itemHeight)
        path.lineTo(0f, leftItemTop)
    }
}
