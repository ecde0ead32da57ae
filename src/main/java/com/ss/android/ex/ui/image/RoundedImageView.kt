/*
 * Clips an image view to a rectangle whose four corners are rounded by separate radii. initAttrs()
 * reads the radii once from XML attributes. onDraw() rebuilds a path around the current width and
 * height on each call and clips the canvas to it. Only then does ImageView draw the image, so
 * everything the superclass draws is cut to that outline.
 */
package com.ss.android.ex.ui.image

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView

import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R

/**
 * 绘制一个具有圆角的ImageView
 * 可设置不同的左右圆角弧度
 */
open class RoundedImageView : ImageView {
    /**
     * All four radii stay 0, which gives square corners, when the view is created without
     * attributes.
     */
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    private var path = Path()
    private var paint = Paint()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(attrs)
        // The transparent background leaves whatever lies behind the view visible in the
        // clipped-off corners.
        this.setBackgroundColor(AppContext.getColor(android.R.color.transparent))
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        var array: TypedArray? = null
        try {
            array = context.obtainStyledAttributes(
                attrs, intArrayOf(
                    R.attr.bottomLeftRadius,
                    R.attr.bottomRightRadius,
                    R.attr.roundPathColor,
                    R.attr.topLeftRadius,
                    R.attr.topRightRadius
                )
            )
            // Indices follow the order of the attribute array; a missing attribute falls back to
            // the default left or right dimension.
            bottomLeftRadius = array.getDimension(
                0,
                AppContext.getDimensionPixelSize(R.dimen.default_book_left_radius).toFloat()
            )
            topLeftRadius = array.getDimension(
                3,
                AppContext.getDimensionPixelSize(R.dimen.default_book_left_radius).toFloat()
            )
            bottomRightRadius = array.getDimension(
                1,
                AppContext.getDimensionPixelSize(R.dimen.default_book_right_radius).toFloat()
            )
            topRightRadius = array.getDimension(
                4,
                AppContext.getDimensionPixelSize(R.dimen.default_book_right_radius).toFloat()
            )
        } catch (e: Exception) {
        } finally {
            // Also runs after an exception, which was swallowed, leaving the radii already read
            // and the rest at 0.
            array?.recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        Log.d("exkid", "RoundedImageView.onDraw()")
        path.reset()
        paint.reset()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.color = AppContext.getColor(android.R.color.transparent)
        // The path runs clockwise from where the top edge meets the top-right corner, and each
        // arcTo with forceMoveTo false joins its arc to the previous point with a straight line.
        // For example, width 100 and topRightRadius 10 give the oval 80..100 by 0..20, swept from
        // 270 to 360 degrees.
        path.moveTo(width - topRightRadius, 0f)
        path.arcTo(
            width - topRightRadius * 2,
            0f,
            width.toFloat(),
            topRightRadius * 2,
            270f,
            90f,
            false
        )
        path.lineTo(width.toFloat(), height - bottomRightRadius)
        path.arcTo(
            width - bottomRightRadius * 2,
            height - bottomRightRadius * 2,
            width.toFloat(),
            height.toFloat(),
            0f,
            90f,
            false
        )
        path.lineTo(bottomLeftRadius, height.toFloat())
        path.arcTo(
            0f,
            height - bottomLeftRadius * 2,
            bottomLeftRadius * 2,
            height.toFloat(),
            90f,
            90f,
            false
        )
        path.lineTo(0f, topLeftRadius)
        path.arcTo(
            0f,
            0f,
            topLeftRadius * 2,
            topLeftRadius * 2,
            180f,
            90f,
            false
        )
        path.close()
        // Clipping before super.onDraw() is what limits the image to the rounded shape.
        canvas?.clipPath(path)
        canvas?.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
