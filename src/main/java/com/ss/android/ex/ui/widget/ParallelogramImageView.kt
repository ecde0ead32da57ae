/*
 * Draws the image inside a slanted, parallelogram-like outline with rounded corners, a soft drop
 * shadow and an optional colour tint. The shape attributes are read once, in init. Each onDraw
 * then converts the current drawable to a bitmap, wraps it in a clamped BitmapShader and rebuilds
 * the path from the measured size, delta, orientation and corner radii. It fills that path twice:
 * first with shadowPaint, so only the shadow shows, then with picPaint carrying the shader.
 * setEnableFilter only flips a flag and invalidates; the tint itself is chosen during drawing.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.exo.kid.R

class ParallelogramImageView constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    /**
     * Horizontal shift, in pixels, between the top and bottom of each slanted side; with delta and
     * all radii at 0 the path is a plain rectangle.
     */
    private var delta: Int = 0 //补角的那条边长
    /**
     * With 0, the left side runs from (0,0) to (delta,height) and the right from (width−delta,0)
     * to (width,height); any other value mirrors this, so the top is shifted right by delta
     * instead.
     */
    private var orientation: Int = 0// 朝向
    /**
     * Corner radii in pixels, used by setPath directly as arc radii.
     */
    private var radiusTopLeft: Int = 0
    private var radiusTopRight: Int = 0
    private var radiusBottomLeft: Int = 0
    private var radiusBottomRight: Int = 0
    private var enableFilter: Boolean = false
    private var filterColor: Int = 0

    lateinit var cornerEffectTopLeft: CornerPathEffect
    lateinit var cornerEffectTopRight: CornerPathEffect
    lateinit var cornerEffectBottomLeft: CornerPathEffect
    lateinit var cornerEffectBottomRight: CornerPathEffect

    private val picPaint = Paint()
    private val shadowPaint = Paint()
    private val path = Path()
    private var bitmap: Bitmap? = null
    private var bitmapShader: BitmapShader? = null
    private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
    /**
     * A ColorDrawable is rendered into a bitmap of this side length; the CLAMP shader repeats edge
     * pixels past the bitmap, so 2×2 is enough to cover the whole path in one solid colour.
     */
    private val COLORDRAWABLE_DIMENSION = 2

    init {
        init(context, attrs)
    }

    fun setEnableFilter(enableFilter: Boolean) {
        // When PatchProxy.isSupport reports a redirect for this method, the call goes to
        // PatchProxy.accessDispatch and the body is skipped; every method here opens this way.
        if (PatchProxy.isSupport(arrayOf<Any>(if (enableFilter) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 36503, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (enableFilter) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 36503, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        this.enableFilter = enableFilter
        invalidate()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(context, attrs), this, changeQuickRedirect, false, 36504, arrayOf<Class<*>>(Context::class.java, AttributeSet::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context, attrs), this, changeQuickRedirect, false, 36504, arrayOf<Class<*>>(Context::class.java, AttributeSet::class.java), Void.TYPE)
            return
        }
        // Without attrs, every field keeps its 0 or false default.
        attrs?.let {
            var typedArray: TypedArray? = null
            try {
                // The getters below take positions in this array, not attribute ids: 0 delta, 1
                // enableFilter, 2 filterColor, 3 orientation, 4–7 bottom-left, bottom-right,
                // top-left, top-right radius.
                typedArray = context.obtainStyledAttributes(it, intArrayOf(R.attr.delta, R.attr.enableFilter, R.attr.filterColor, R.attr.orientation,
                        R.attr.radiusBottomLeft, R.attr.radiusBottomRight, R.attr.radiusTopLeft, R.attr.radiusTopRight))
                delta = typedArray.getDimensionPixelSize(0, 0)
                orientation = typedArray.getInt(3, 0)
                radiusTopLeft = typedArray.getDimensionPixelSize(6, 0)
                radiusTopRight = typedArray.getDimensionPixelSize(7, 0)
                radiusBottomLeft = typedArray.getDimensionPixelSize(4, 0)
                radiusBottomRight = typedArray.getDimensionPixelSize(5, 0)
                enableFilter = typedArray.getBoolean(1, false)
                filterColor = typedArray.getColor(2, 0)
            } finally {
                typedArray?.recycle()
            }

        }
        cornerEffectTopLeft = CornerPathEffect(DisplayUtils.dpToPxDeprecated(context, radiusTopLeft.toFloat()).toFloat())
        cornerEffectTopRight = CornerPathEffect(DisplayUtils.dpToPxDeprecated(context, radiusTopRight.toFloat()).toFloat())
        cornerEffectBottomLeft = CornerPathEffect(DisplayUtils.dpToPxDeprecated(context, radiusBottomLeft.toFloat()).toFloat())
        cornerEffectBottomRight = CornerPathEffect(DisplayUtils.dpToPxDeprecated(context, radiusBottomRight.toFloat()).toFloat())
        // Black is what the path fills with whenever bitmapShader is null, such as when there is
        // no drawable or the conversion failed.
        picPaint.color = Color.BLACK
        picPaint.strokeWidth = 1f
        picPaint.isAntiAlias = true
        // With a transparent colour, the shadow pass paints no shape of its own, only its shadow
        // layer.
        shadowPaint.color = Color.TRANSPARENT

    }

    private fun initializeBitmap() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 36505, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 36505, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        // This runs on every draw. If no bitmap comes back, bitmapShader is cleared.
        bitmap = getBitmapFromDrawable(drawable)
        bitmapShader = bitmap?.let {
            BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
    }

    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        if (PatchProxy.isSupport(arrayOf<Any?>(drawable), this, changeQuickRedirect, false, 36506, arrayOf<Class<*>>(Drawable::class.java), Bitmap::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(drawable), this, changeQuickRedirect, false, 36506, arrayOf<Class<*>>(Drawable::class.java), Bitmap::class.java) as Bitmap?
        }
        if (drawable == null) {
            return null
        } else if (drawable is BitmapDrawable) {
            // A BitmapDrawable hands back its own bitmap, with no copy.
            return drawable.bitmap
        }

        try {
            val bitmap: Bitmap = if (drawable is ColorDrawable) {
                Bitmap.createBitmap(COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION, BITMAP_CONFIG)
            } else {
                // A drawable with no positive intrinsic size makes createBitmap throw; the catch
                // returns null, so the view draws the solid black fill.
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, BITMAP_CONFIG)
            }

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * setPath traces the outline clockwise from the top-left: top edge, top-right arc, right side,
     * bottom-right arc, bottom edge, bottom-left arc, left side, top-left arc. It uses
     * measuredWidth and measuredHeight, so it needs a measured view.
     */
    fun setPath() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 36507, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 36507, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        this.path.reset()
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()


        val moveTopLeftX = if (orientation == 0) 0f else delta * 1f

        val moveTopLeftY = if (orientation == 0) delta * 1f else 0f

        // The lean of the sides as asin(delta/height). With delta 20 and height 100 this is about
        // 0.2014 rad, and leftCornerAngle is about 11.54°.
        val angle = if (orientation == 0) Math.asin(delta / height.toDouble()).toFloat() else (Math.asin(delta / height.toDouble())).toFloat()
        val leftCornerAngle = (Math.asin(delta / height.toDouble())) * 180 / Math.PI
        //先走上线,开始点在左上
        this.path.moveTo(moveTopLeftX + radiusTopLeft, 0f)
        //上边 终点右上
        val rightCornerTopY = if (orientation == 0) {
            delta * (height - radiusTopRight) / height
        } else {
            delta - delta * (height - radiusTopRight) / height
        }
        val topRightCornerEndX = width - (rightCornerTopY + radiusTopRight)
        this.path.lineTo(topRightCornerEndX, 0f)
        //右上角处
        this.path.arcTo(topRightCornerEndX - radiusTopRight, 0f, width - rightCornerTopY, radiusTopRight * 2f, 270f, leftCornerAngle.toFloat() + 90f, false)

        //右边的右上角处 终点右下角
        val rightCornerLineX = if (orientation == 0) {
            delta - delta * (height - radiusBottomRight) / height
        } else {
            delta * (height - radiusBottomRight) / height
        }
        // With θ the lean angle and r the bottom-right radius, r·(1−cos θ) and r·sin θ move the
        // end of the right side toward where the bottom-right arc begins.
        val rightCornerLineY = radiusBottomRight - radiusBottomRight * Math.cos(angle.toDouble()).toFloat()
        val rightCornerLineY2 = radiusBottomRight * Math.sin(angle.toDouble()).toFloat()
        this.path.lineTo(width - (rightCornerLineX + rightCornerLineY), height - radiusBottomRight + rightCornerLineY2)
        //右下角处
        this.path.arcTo(width - rightCornerLineX - radiusBottomRight * 2f, height - radiusBottomRight * 2f, width - rightCornerLineX, height, leftCornerAngle.toFloat(), 90f - leftCornerAngle.toFloat(), false)

        //底线 终点左下
        val leftCornerBottomLineX = if (orientation == 0) {
            delta * (height - radiusBottomLeft) / height
        } else {
            delta - delta * (height - radiusBottomLeft) / height
        }

        // moveTopLeftY adds delta here only when orientation is 0.
        this.path.lineTo(leftCornerBottomLineX + radiusBottomLeft + moveTopLeftY, height)
        //左下角处
        this.path.arcTo(leftCornerBottomLineX, height - radiusBottomLeft * 2f, radiusBottomLeft + leftCornerBottomLineX + radiusBottomLeft, height, 90f, leftCornerAngle.toFloat() + 90f, false)

        //左边的左上角 终点左上角
        val leftCornerX = if (orientation == 0) {
            delta - delta * (height - radiusTopLeft) / height
        } else {
            delta * (height - radiusTopLeft) / height
        }
        val leftCornerTopY = radiusTopLeft - radiusTopLeft * Math.cos(angle.toDouble()).toFloat()
        val leftCorner2Y = radiusTopLeft * Math.sin(angle.toDouble()).toFloat()
        this.path.lineTo(leftCornerX + leftCornerTopY, radiusTopLeft - leftCorner2Y)

        //左上角处
        this.path.arcTo(leftCornerX, 0f, leftCornerX + radiusTopLeft * 2, radiusTopLeft * 2f, 180f + leftCornerAngle.toFloat(), 90f - leftCornerAngle.toFloat(), false)

        //完成
        this.path.close()

    }

    override fun onDraw(canvas: Canvas?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 36508, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 36508, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE)
            return
        }

        // The bitmap, shader and path are rebuilt on every draw, so a changed drawable or size
        // shows on the next frame with no extra call.
        initializeBitmap()
        setPath()

        picPaint.shader = bitmapShader
        if (enableFilter) {
            picPaint.colorFilter = imageColorFilter
        } else {
            picPaint.colorFilter = null
        }
        // Each draw resets a shadow with blur radius 16 and offsets 10,10 in the transparent_20
        // colour; drawing it before picPaint keeps the image on top of its shadow.
        shadowPaint.setShadowLayer(16f, 10f, 10f, resources.getColor(R.color.transparent_20))
        canvas?.drawPath(path, shadowPaint)
        canvas?.drawPath(path, picPaint)


    }

    /**
     * A new filter is built on each read. SRC_ATOP paints filterColor only over the image's opaque
     * pixels and keeps their alpha; with the default filterColor of 0, the tint is fully
     * transparent and the image shows unchanged.
     */
    private val imageColorFilter: ColorFilter
        get() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36509, arrayOf<Class<*>>(), ColorFilter::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 36509, arrayOf<Class<*>>(), ColorFilter::class.java) as ColorFilter
            } else {
                return PorterDuffColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP)
            }
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
