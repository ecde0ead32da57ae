/*
 * Clips a FrameLayout's children to a slanted four-sided outline with separately rounded corners.
 * At construction, init reads the slant (delta), the orientation and four corner radii from XML
 * attributes and builds a CornerPathEffect per corner. On every child draw, drawChild calls
 * setPath, which rebuilds the shared path from the measured size and those fields, and then clips
 * the canvas to that path before the child draws. Every method and accessor first asks PatchProxy
 * whether to hand the call to accessDispatch; if so, it skips its own body.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.exo.kid.R

class ParallelogramLayout constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This nullable backing field holds cornerEffectTopLeft. The four backing fields are filled at
     * the end of init and replaced only through the public setters.
     */
    private var cornerEffectTopLeftValue: CornerPathEffect? = null
    private var cornerEffectTopRightValue: CornerPathEffect? = null
    private var cornerEffectBottomLeftValue: CornerPathEffect? = null
    private var cornerEffectBottomRightValue: CornerPathEffect? = null


    private val COLORDRAWABLE_DIMENSION = 2
    //默认bitmap格式
    private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888

    /**
     * 底滑动的偏移像素
     */
    var delta = 0

    /**
     * The value is compared with LinearLayout.HORIZONTAL (0), and any other value takes the
     * vertical branches in setPath. Those branches swap which corners get the larger inset, and
     * they move the delta shift from the end of the bottom edge to the start of the top edge.
     */
    var orientation = 0

    /**
     * Each radius comes from getDimensionPixelSize. setPath uses the radii as pixel sizes for the
     * arc boxes, while init passes them through dpToPxDeprecated for the corner effects.
     */
    var radiusTopLeft = 0

    var radiusTopRight = 0

    var radiusBottomLeft = 0

    var radiusBottomRight = 0

    val path = Path()

    init {
        init(context, attrs)
    }

    /**
     * The getter throws UninitializedPropertyAccessException while the backing field is null. That
     * can only happen if init was redirected through PatchProxy before assigning it.
     */
    var cornerEffectTopLeft: CornerPathEffect
        get() {
            return if (PatchProxy.isSupport(arrayOf<Any>(), this,changeQuickRedirect, false, 36512, arrayOf<Class<*>>(), CornerPathEffect::class.java)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this,changeQuickRedirect, false, 36512, arrayOf<Class<*>>(), CornerPathEffect::class.java) as CornerPathEffect
            } else cornerEffectTopLeftValue ?: throw UninitializedPropertyAccessException("lateinit property cornerEffectTopLeft has not been initialized")
        }
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this,changeQuickRedirect, false, 36513, arrayOf<Class<*>>(CornerPathEffect::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(value), this,changeQuickRedirect, false, 36513, arrayOf<Class<*>>(CornerPathEffect::class.java), Void.TYPE)
            } else {
                cornerEffectTopLeftValue = value
            }
        }

    var cornerEffectTopRight: CornerPathEffect
        get() {
            return if (PatchProxy.isSupport(arrayOf<Any>(), this,changeQuickRedirect, false, 36514, arrayOf<Class<*>>(), CornerPathEffect::class.java)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this,changeQuickRedirect, false, 36514, arrayOf<Class<*>>(), CornerPathEffect::class.java) as CornerPathEffect
            } else cornerEffectTopRightValue ?: throw UninitializedPropertyAccessException("lateinit property cornerEffectTopRight has not been initialized")
        }
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this,changeQuickRedirect, false, 36515, arrayOf<Class<*>>(CornerPathEffect::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(value), this,changeQuickRedirect, false, 36515, arrayOf<Class<*>>(CornerPathEffect::class.java), Void.TYPE)
            } else {
                cornerEffectTopRightValue = value
            }
        }

    var cornerEffectBottomLeft: CornerPathEffect
        get() {
            return if (PatchProxy.isSupport(arrayOf<Any>(), this,changeQuickRedirect, false, 36516, arrayOf<Class<*>>(), CornerPathEffect::class.java)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this,changeQuickRedirect, false, 36516, arrayOf<Class<*>>(), CornerPathEffect::class.java) as CornerPathEffect
            } else cornerEffectBottomLeftValue ?: throw UninitializedPropertyAccessException("lateinit property cornerEffectBottomLeft has not been initialized")
        }
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this,changeQuickRedirect, false, 36517, arrayOf<Class<*>>(CornerPathEffect::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(value), this,changeQuickRedirect, false, 36517, arrayOf<Class<*>>(CornerPathEffect::class.java), Void.TYPE)
            } else {
                cornerEffectBottomLeftValue = value
            }
        }

    var cornerEffectBottomRight: CornerPathEffect
        get() {
            return if (PatchProxy.isSupport(arrayOf<Any>(), this,changeQuickRedirect, false, 36518, arrayOf<Class<*>>(), CornerPathEffect::class.java)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this,changeQuickRedirect, false, 36518, arrayOf<Class<*>>(), CornerPathEffect::class.java) as CornerPathEffect
            } else cornerEffectBottomRightValue ?: throw UninitializedPropertyAccessException("lateinit property cornerEffectBottomRight has not been initialized")
        }
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this,changeQuickRedirect, false, 36519, arrayOf<Class<*>>(CornerPathEffect::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(value), this,changeQuickRedirect, false, 36519, arrayOf<Class<*>>(CornerPathEffect::class.java), Void.TYPE)
            } else {
                cornerEffectBottomRightValue = value
            }
        }

    /**
     * Attributes are read only when an AttributeSet is given. Without one, all five numeric fields
     * keep their 0 defaults before the corner effects are built.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        if (PatchProxy.isSupport(arrayOf(context, attrs), this,changeQuickRedirect, false, 36520, arrayOf(Context::class.java, AttributeSet::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, attrs), this,changeQuickRedirect, false, 36520, arrayOf(Context::class.java, AttributeSet::class.java), Void.TYPE)
            return
        }
        if (attrs != null) {
            var array: TypedArray? = null
            try {
                // TypedArray indexes follow position in this array, so the reads use 0 for delta,
                // 3 for orientation, and 4 to 7 for the bottom-left, bottom-right, top-left and
                // top-right radii. Reordering the array means renumbering every read.
                array = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.delta,
                        R.attr.enableFilter,
                        R.attr.filterColor,
                        R.attr.orientation,
                        R.attr.radiusBottomLeft,
                        R.attr.radiusBottomRight,
                        R.attr.radiusTopLeft,
                        R.attr.radiusTopRight))

                delta = array.getDimensionPixelSize(0, 0)
                orientation = array.getInt(3, 0)
                radiusTopLeft = array.getDimensionPixelSize(6, 0)
                radiusTopRight = array.getDimensionPixelSize(7, 0)
                radiusBottomLeft = array.getDimensionPixelSize(4, 0)
                radiusBottomRight = array.getDimensionPixelSize(5, 0)

            } finally {
                // The TypedArray is released in finally even if a read throws. The null check
                // covers obtainStyledAttributes itself failing.
                array?.recycle()
            }
        }


        cornerEffectTopLeftValue = CornerPathEffect(DisplayUtils.dpToPxDeprecated(context, radiusTopLeft.toFloat()).toFloat())
        cornerEffectTopRightValue = CornerPathEffect(DisplayUtils.dpToPxDeprecated(context, radiusTopRight.toFloat()).toFloat())
        cornerEffectBottomLeftValue = CornerPathEffect(DisplayUtils.dpToPxDeprecated(context, radiusBottomLeft.toFloat()).toFloat())
        cornerEffectBottomRightValue = CornerPathEffect(DisplayUtils.dpToPxDeprecated(context, radiusBottomRight.toFloat()).toFloat())

    }


    /**
     * The outline is built clockwise from the top-left: top edge, top-right arc, slanted right
     * edge, bottom-right arc, bottom edge, bottom-left arc, slanted left edge, then the top-left
     * arc. It reads measuredWidth and measuredHeight, so it must run after measurement.
     */
    fun setPath() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this,changeQuickRedirect, false, 36521, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this,changeQuickRedirect, false, 36521, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        path.reset()
        val width = measuredWidth.toFloat()

        val height = measuredHeight.toFloat()


        // Exactly one of these shifts equals delta, depending on the orientation. deltaX moves
        // only the start of the top edge, and deltaY only the end of the bottom edge.
        val deltaX = if (orientation == LinearLayout.HORIZONTAL) 0f else delta.toFloat()
        val deltaY = if (orientation == LinearLayout.HORIZONTAL) delta.toFloat() else 0f

        val angelCosWidth = if (orientation == LinearLayout.HORIZONTAL) delta.toFloat() else delta.toFloat()
        val angelCosHeight = if (orientation == LinearLayout.HORIZONTAL) delta.toFloat() else delta.toFloat()

        // This is the slant angle in radians, the arcsine of delta over height. For delta 20 and
        // height 100 it is asin(0.2), about 0.201.
        val angelTetaCos = Math.asin((angelCosWidth.toDouble() / height).toDouble()).toFloat()

        // This is the same angle in degrees, about 11.54 for delta 20 and height 100. It sets
        // where the corner arcs start and how far they sweep to meet the slanted side edges.
        val angelTeta = (Math.asin((angelCosHeight.toDouble() / height).toDouble()) * 180 / Math.PI).toFloat()



        path.moveTo(radiusTopLeft + deltaX, 0f)

        // horizontal shift of each corner along the slanted edge, scaled by the corner radius
        val topRightInset = if (orientation == LinearLayout.HORIZONTAL)
            delta * (height - radiusTopRight) / height
        else
            delta - delta * (height - radiusTopRight) / height
        // Example: horizontal, delta 20, height 100 and radiusTopRight 10 give an inset of 20 × 90
        // / 100 = 18, so the top edge ends at width − 28. In the vertical case the inset is 20 −
        // 18 = 2 and the edge ends at width − 12.
        val topLineEnd = width - (radiusTopRight + topRightInset)

        path.lineTo(topLineEnd, 0f)

        // The oval box is 2 × radiusTopRight square and ends at the right edge minus the inset.
        // The arc starts at 270 degrees, the oval's top, and sweeps clockwise by the slant plus
        // 90. Since forceMoveTo is false, arcTo joins the arc to the current point with a line.
        path.arcTo(topLineEnd - radiusTopRight, 0f, width - topRightInset, 2 * radiusTopRight.toFloat(), 270f, angelTeta + 90f, false)

        // The bottom-right inset mirrors the top-right formula with the orientation branches
        // swapped. With equal radii the two insets add up to delta, for example 18 and 2.
        val bottomRightInset = if (orientation == LinearLayout.HORIZONTAL)
            delta - delta * (height - radiusBottomRight) / height
        else
            delta * (height - radiusBottomRight) / height
        val bottomRightOffset = radiusBottomRight - radiusBottomRight * Math.cos(angelTetaCos.toDouble()).toFloat() + bottomRightInset

        path.lineTo(width - bottomRightOffset, height - radiusBottomRight + radiusBottomRight * Math.sin(angelTetaCos.toDouble()).toFloat())

        // The arc starts at the slant angle, just below the oval's rightmost point, and sweeps to
        // 90 degrees, the oval's bottom, so it ends on the bottom edge.
        path.arcTo(width - bottomRightInset - radiusBottomRight * 2, height - radiusBottomRight * 2, width - bottomRightInset, height, angelTeta, 90f - angelTeta, false)

        val bottomLeftInset = if (orientation == LinearLayout.HORIZONTAL)
            delta * (height - radiusBottomLeft) / height
        else
            delta - delta * (height - radiusBottomLeft) / height
        val bottomLineEnd = radiusBottomLeft + bottomLeftInset

        path.lineTo(deltaY + bottomLineEnd, height)

        // The arc starts at 90 degrees and sweeps by the slant plus 90, ending at 180 plus the
        // slant, where the slanted left edge begins.
        path.arcTo(bottomLeftInset, height - radiusBottomLeft * 2, bottomLineEnd + radiusBottomLeft, height, 90f, angelTeta + 90f, false)

        val topLeftInset = if (orientation == LinearLayout.HORIZONTAL)
            delta - delta * (height - radiusTopLeft) / height
        else
            delta * (height - radiusTopLeft) / height

        path.lineTo(radiusTopLeft - radiusTopLeft * Math.cos(angelTetaCos.toDouble()).toFloat() + topLeftInset, radiusTopLeft - radiusTopLeft * Math.sin(angelTetaCos.toDouble()).toFloat())

        // The arc starts at 180 plus the slant and sweeps to 270, the oval's top. This returns the
        // path to the top edge, and close then joins it to the start point.
        path.arcTo(topLeftInset, 0f, topLeftInset + radiusTopLeft * 2, 2 * radiusTopLeft.toFloat(), angelTeta + 180f, 90f - angelTeta, false)

        path.close()
    }

    /**
     * The path is rebuilt before each child, and the canvas clip is intersected with it, so a
     * child's drawing outside the outline is cut off. A null canvas skips the clip but still
     * reaches super.drawChild.
     */
    override fun drawChild(canvas: Canvas?, child: View?, drawingTime: Long): Boolean {
        if (PatchProxy.isSupport(arrayOf(canvas, child, drawingTime), this,changeQuickRedirect, false, 36522, arrayOf(Canvas::class.java, View::class.java, java.lang.Long.TYPE), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(canvas, child, drawingTime), this,changeQuickRedirect, false, 36522, arrayOf(Canvas::class.java, View::class.java, java.lang.Long.TYPE), Boolean::class.javaPrimitiveType) as Boolean
        }
        setPath()
        canvas?.clipPath(path)
        return super.drawChild(canvas, child, drawingTime)
    }
}
