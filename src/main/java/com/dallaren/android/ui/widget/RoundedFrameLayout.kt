/*
 * Clips children to a rounded rectangle with a separate radius for each corner, read from styled
 * attributes at construction. The corner radii are turned into one 8-value array. onSizeChanged
 * and onDraw rebuild a Path from the view bounds and that array, and dispatchDraw clips the canvas
 * to that path before the children draw.
 */
package com.dallaren.android.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dallaren.android.log.LogDelegator
import com.ss.android.exo.kid.R

open class RoundedFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){

    companion object {

        private const val TAG = "RoundedFrameLayout"
    }

    /**
     * Pairs of x and y radii, clockwise from top-left, in the layout that Path.addRoundRect
     * expects.
     */
    private var mRadius: FloatArray? = null

    /**
     * 边框路径
     */
    private val mPath = Path()

    /**
     * 矩形，用于辅助创建外边框，保证圆角
     */
    private val mRect = RectF()

    init {
        context.obtainStyledAttributes(
            attrs, intArrayOf(
                R.attr.bottomLeftRadius,
                R.attr.bottomRightRadius,
                R.attr.roundPathColor,
                R.attr.topLeftRadius,
                R.attr.topRightRadius
            )
        ).run {
            try {
                // The indexes are positions in the array above: 3 top-left, 4 top-right, 1
                // bottom-right, 0 bottom-left; index 2 is not read.
                setCornerRadius(
                    getDimension(3, 0f),
                    getDimension(4, 0f),
                    getDimension(1, 0f),
                    getDimension(0, 0f)
                )
            } catch (ex : Throwable) {
                ex.printStackTrace()
            } finally {
                recycle()
            }
        }
    }

    private fun setCornerRadius(
        topLeft : Float,
        topRight : Float,
        bottomRight : Float,
        bottomLeft : Float
    ) {
        // E.g. topLeft 8 with the rest 0 gives [8, 8, 0, 0, 0, 0, 0, 0].
        mRadius = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }

    override fun onDraw(canvas : Canvas) {
        LogDelegator.d(TAG, "onDraw")
        var width = width.toFloat()
        var height = height.toFloat()
        mPath.reset()
        mRect.set(0f, 0f, width, height)
        mPath.addRoundRect(mRect, mRadius!!, Path.Direction.CW)
        mPath.close()
        val save = canvas.save()
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w : Int, h : Int, oldw : Int, oldh : Int) {
        LogDelegator.d(TAG, "onSizeChanged, w = $w, h = $h")
        super.onSizeChanged(w, h, oldw, oldh)

        var width = w
        var height = h

        // A zero width or height keeps the previous path.
        if (width == 0 || height == 0) {
            return
        }

        mPath.reset()
        mRect.set(0f, 0f, width.toFloat(), height.toFloat())
        mPath.addRoundRect(mRect, mRadius!!, Path.Direction.CW)
        mPath.close()
    }

    override fun dispatchDraw(canvas : Canvas) {
        LogDelegator.d(TAG, "dispatchDraw")
        val save = canvas.save()
        // The clip is scoped by the save/restore, so only what super.dispatchDraw draws, the
        // children, is cut.
        canvas.clipPath(mPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
