/*
 * Draws one of three fill shapes in fillColor, chosen by a Mode; NOT_SELECTED adds nothing of its
 * own. onDraw rebuilds the shared path on each draw with radius set to half the current height, so
 * the arcs always match the view's height. SELECTED fills the inside of the path, while both
 * SELECT_*_MODE cases hand the path to drawOutPath, which paints everything outside it. setMode
 * only stores the mode, so a change shows on the next draw.
 */
package com.ss.android.ex.ui.select.dup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R

class OutArchView : FrameLayout {
    companion object {
        enum class Mode {
            NOT_SELECTED,
            SELECTED,
            SELECT_TOP_MODE,
            SELECT_BOTTOM_MODE
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var fillColor: Int = 0
    private var radius: Float = 0f
    private var path: Path = Path()
    private var paint: Paint = Paint()
    private var mode: Mode = Mode.NOT_SELECTED
    private var mWidth: Float = 0f
    private var mHeight: Float = 0f

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(attrs)
        setBackgroundColor(AppContext.getColor(android.R.color.transparent))
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    fun setMode(mode: Mode) {
        if (PatchProxy.isSupport(arrayOf(mode), this, changeQuickRedirect, false, 35846, arrayOf(Mode::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(mode), this, changeQuickRedirect, false, 35846, arrayOf(Mode::class.java), Void.TYPE)
            return
        }

        this.mode = mode
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (PatchProxy.isSupport(arrayOf(attrs), this, changeQuickRedirect, false, 35847, arrayOf(AttributeSet::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(attrs), this, changeQuickRedirect, false, 35847, arrayOf(AttributeSet::class.java), Void.TYPE)
            return
        }

        if (attrs == null) return
        var typedArray: android.content.res.TypedArray? = null
        try {
            // Two attributes are requested but only index 0, the fill colour, is read; radius
            // comes from the height in onDraw, and exceptions leave fillColor at 0.
            typedArray = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.fillColor, R.attr.radius))
            fillColor = typedArray.getColor(0, 0)

        } catch (e: Exception) {

        } finally {
            typedArray?.recycle()
        }
    }

    public override fun onDraw(canvas: Canvas?) {
        if (PatchProxy.isSupport(arrayOf(canvas), this, changeQuickRedirect, false, 35848, arrayOf(Canvas::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(canvas), this, changeQuickRedirect, false, 35848, arrayOf(Canvas::class.java), Void.TYPE)
            return
        }

        radius = height / 2f

        path.reset()
        paint.reset()
        // Stroke width only matters in SELECTED, where drawPath uses this paint; the other modes
        // paint with drawColor.
        paint.strokeWidth = AppContext.getResources().getDimensionPixelSize(R.dimen.size_1_dp).toFloat()
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true
        paint.color = fillColor
        mWidth = width.toFloat()
        mHeight = height.toFloat()


        when (mode) {
            Mode.SELECTED -> {
                // Pill with a rounded left end and a square right side: the bottom edge runs to
                // (radius, height), a clockwise half circle passes the left point to the top, then
                // the top edge and right side follow.
                path.moveTo(mWidth, mHeight)
                path.lineTo(radius, mHeight)
                path.arcTo(0f, 0f, 2 * radius, mHeight, 90f, 180f, true)
                path.lineTo(mWidth, 0f)
                path.lineTo(mWidth, mHeight)
                path.close()
                canvas?.clipPath(path)
                canvas?.drawPath(path, paint)
            }
            Mode.SELECT_TOP_MODE -> {
                Log.d("exkid", "draw select top mode")
                // Whole rectangle with the bottom-right corner rounded by a quarter arc from
                // (width, height/2) to (width - radius, height); painting outside it fills only
                // that corner beyond the curve.
                path.moveTo(mWidth, 0f)
                path.lineTo(mWidth, mHeight - radius)
                path.arcTo(mWidth - 2 * radius, 0f, mWidth, mHeight, 0f, 90f, true)
                path.lineTo(0f, mHeight)
                path.lineTo(0f, 0f)
                path.lineTo(mWidth, 0f)
                path.close()
                drawOutPath(canvas)
            }
            Mode.SELECT_BOTTOM_MODE -> {
                Log.d("exkid", "draw select bottom mode")
                // Mirror of the top mode: the quarter arc runs from (width - radius, 0) to (width,
                // height/2), so only the top-right corner beyond the curve gets fill.
                path.moveTo(mWidth, mHeight)
                path.lineTo(0f, mHeight)
                path.lineTo(0f, 0f)
                path.lineTo(mWidth - radius, 0f)
                path.arcTo(mWidth - 2 * radius, 0f, mWidth, mHeight, 270f, 90f, true)
                path.lineTo(mWidth, mHeight)
                path.close()
                drawOutPath(canvas)
            }

            Mode.NOT_SELECTED -> super.onDraw(canvas)
        }

    }

    private fun drawOutPath(canvas: Canvas?) {
        if (PatchProxy.isSupport(arrayOf(canvas), this, changeQuickRedirect, false, 35849, arrayOf(Canvas::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(canvas), this, changeQuickRedirect, false, 35849, arrayOf(Canvas::class.java), Void.TYPE)
            return
        }

        // save/restore keeps the inverted clip from affecting later drawing. API 26+ uses
        // clipOutPath, and older versions get the same subtraction from clipPath with
        // Region.Op.DIFFERENCE; drawColor then fills whatever the clip still allows.
        canvas?.save()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d("exkid", "clipOutPath")
            canvas?.clipOutPath(path)
        } else {
            Log.d("exkid", "clipPath(path,Regison.Op.DIFFERENCE)")
            canvas?.clipPath(path, Region.Op.DIFFERENCE)
        }
        canvas?.drawColor(fillColor)
        canvas?.restore()
    }
}
