/*
 * A RecyclerView that takes an exact width, caps its height at a dimension resource and, when a
 * round mode is set, clips all its drawing, background included, to a rounded rectangle.
 * setMenuWidth, setRoundMode and setCornerRadius only store values: onMeasure reads the width, and
 * draw reads the mode and calls checkPathChanged. checkPathChanged rebuilds the shared mPath only
 * when the width, height or radius differs from the values it last used. All constructors end in
 * the three-argument one, so initCorner runs for every instance. Most methods first call
 * PatchProxy.isSupport and use accessDispatch's result when it returns true.
 */
package com.ss.android.ex.ui.select.pop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

class PopRecyclerView : RecyclerView {

    /**
     * Width in pixels that onMeasure forces. It is 0 until setMenuWidth is called, which gives a
     * zero-width view.
     */
    private var menuWidth = 0

    /**
     * Size and radius last used to build mPath. They start at 0, so the first draw at a non-zero
     * size builds the path.
     */
    private var mWidth = 0

    private var mHeight = 0

    private var mLastRadius = 0

    private lateinit var mPath: Path
    /**
     * One of the PopMenuView mode constants. modeNone turns clipping off.
     */
    private var mRoundMode = PopMenuView.modeNone
    private var mRadius = 0

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initCorner()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    fun setMenuWidth(menuWidth: Int) {
        this.menuWidth = menuWidth
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (PatchProxy.isSupport(arrayOf(Integer.valueOf(widthSpec), Integer.valueOf(heightSpec)), this, changeQuickRedirect, false, 35909, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(Integer.valueOf(widthSpec), Integer.valueOf(heightSpec)), this, changeQuickRedirect, false, 35909, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)
            return
        }
        // The width is always exactly menuWidth, whatever the parent offers. The height is first
        // measured with the parent's own spec.
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY)
        val memuHeight = resources.getDimensionPixelSize(R.dimen.menu_list_height)
        super.onMeasure(widthMeasureSpec, heightSpec)
        val newHeight = measuredHeight
        // If menu_list_height is 300px and the rows measure 450px, a second pass fixes the height
        // at 300 and the rows scroll inside it. At 200px, the first result stands.
        if (newHeight >= memuHeight) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(memuHeight, MeasureSpec.EXACTLY))
        }
    }

    private fun initCorner() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35910, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35910, arrayOfNulls(0), Void.TYPE)
            return
        }
        // Replaces any background set through attrs. The background is drawn inside super.draw, so
        // it is clipped too.
        setBackground(ColorDrawable(Color.TRANSPARENT))
        mPath = Path()
        mPath.setFillType(Path.FillType.EVEN_ODD)
    }

    /**
     * Neither setter calls invalidate, so a new mode or radius takes effect on the next draw.
     */
    fun setRoundMode(mode: Int) {
        this.mRoundMode = mode
    }

    fun setCornerRadius(mRadius: Int) {
        this.mRadius = mRadius
    }

    override fun draw(canvas: Canvas) {
        if (PatchProxy.isSupport(arrayOf<Any>(canvas), this, changeQuickRedirect, false, 35911, arrayOf(Canvas::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(canvas), this, changeQuickRedirect, false, 35911, arrayOf(Canvas::class.java), Void.TYPE)
            return
        }
        if (mRoundMode != PopMenuView.modeNone) {
            // save and restoreToCount limit the clip to this view's drawing, so the parent's later
            // drawing on the same canvas is not clipped.
            val sc = canvas.save()
            checkPathChanged()
            canvas.clipPath(mPath)
            super.draw(canvas)
            canvas.restoreToCount(sc)
        } else {
            super.draw(canvas)
        }
    }

    private fun checkPathChanged() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35912, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35912, arrayOfNulls(0), Void.TYPE)
            return
        }
        // The path is rebuilt only when the size or radius changes. mWidth holds the last
        // drawn width.
        if (width == mWidth && height == mHeight && mLastRadius == mRadius) {
            // The round mode is not part of this check, so a mode change alone reuses the current
            // path.
            return
        }
        mWidth = width
        // The local menuWidth shadows the field and takes the current drawn width, not the value
        // from setMenuWidth.
        val menuWidth = mWidth
        mHeight = height
        mLastRadius = mRadius

        // Without reset, addRoundRect would add a second contour to the old one.
        mPath.reset()
        // Radii pairs are ordered top-left, top-right, bottom-right, bottom-left.
        when (mRoundMode) {
            // One radius is used for x and y at all four corners.
            PopMenuView.MODE_ALL -> mPath.addRoundRect(RectF(0f, 0f, menuWidth.toFloat(), mHeight.toFloat()), mRadius.toFloat(), mRadius.toFloat(), Path.Direction.CW)
            // With radius 12, the top-right and bottom-right pairs are 0f, 0f, so those corners
            // stay square and the two left corners curve by 12px.
            PopMenuView.MODE_LEFT -> mPath.addRoundRect(RectF(0f, 0f, menuWidth.toFloat(), mHeight.toFloat()),
                floatArrayOf(mRadius.toFloat(), mRadius.toFloat(), 0f, 0f, 0f, 0f, mRadius.toFloat(), mRadius.toFloat()), Path.Direction.CW)
            // Only the top-right pair is zero, so three corners curve and the top-right stays
            // square.
            PopMenuView.MODE_LEFT_BOTTOM -> mPath.addRoundRect(RectF(0f, 0f, menuWidth.toFloat(), mHeight.toFloat()),
                floatArrayOf(mRadius.toFloat(), mRadius.toFloat(), 0f, 0f, mRadius.toFloat(), mRadius.toFloat(), mRadius.toFloat(), mRadius.toFloat()), Path.Direction.CW)
            // The top two corners curve and the bottom two stay square.
            PopMenuView.MODE_TOP -> mPath.addRoundRect(RectF(0f, 0f, menuWidth.toFloat(), mHeight.toFloat()),
                floatArrayOf(mRadius.toFloat(), mRadius.toFloat(), mRadius.toFloat(), mRadius.toFloat(), 0f, 0f, 0f, 0f), Path.Direction.CW)
            // The top-right and bottom-right corners curve and the left side stays square.
            PopMenuView.MODE_RIGHT -> mPath.addRoundRect(RectF(0f, 0f, menuWidth.toFloat(), mHeight.toFloat()),
                floatArrayOf(0f, 0f, mRadius.toFloat(), mRadius.toFloat(), mRadius.toFloat(), mRadius.toFloat(), 0f, 0f), Path.Direction.CW)
            // The bottom two corners curve and the top two stay square.
            PopMenuView.MODE_BOTTOM -> mPath.addRoundRect(RectF(0f, 0f, menuWidth.toFloat(), mHeight.toFloat()),
                floatArrayOf(0f, 0f, 0f, 0f, mRadius.toFloat(), mRadius.toFloat(), mRadius.toFloat(), mRadius.toFloat()), Path.Direction.CW)
        }
    }
}
