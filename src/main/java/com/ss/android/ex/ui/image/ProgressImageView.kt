/*
 * Draws the image as a circle with a progress ring on top. The four image setters call
 * initializeBitmap(), which turns the current drawable into a bitmap and wraps it in a
 * BitmapShader with CLAMP tiling. updateShaderMatrix() scales and centers that shader the way
 * center-crop does. onMeasure() sizes the ring and background rectangles. onDraw() fills the
 * background, paints the circle and then strokes an arc from the top whose sweep is percent times
 * 3.6 degrees; setting percent alone does not redraw, and clickPlay() requests the redraw.
 */
package com.ss.android.ex.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.ss.android.exo.kid.R

/**
 * Description:
 * 绘制具有百分百及渐变颜色弧度的ImageView
 * 百分比范围  0-100
 * 环渐变颜色   arcColors[]
 * 环宽度  ringWidth
 */
public class ProgressImageView : AppCompatImageView {
    private var mBitmap: Bitmap? = null
    private lateinit var mBitmapPaint: Paint
    private var mBitmapHeight = 0
    private var mBitmapWidth = 0
    private lateinit var mPaint: Paint
    private var rect = RectF()
    private var backGroundRect = RectF()
    private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
    private val COLORDRAWABLE_DIMENSION = 2
    private val mShaderMatrix = Matrix()
    private var mBitmapShader: BitmapShader? = null
    private val SCALE_TYPE = ImageView.ScaleType.CENTER_CROP
    private var mCircleBackgroundPaint: Paint = Paint()
    /**
     * Cached ring gradient, built lazily on the first draw after arcColors is set.
     */
    private var shader: Shader? = null
    /**
     * Gap between the view edge and the outer edge of the ring stroke.
     */
    public var marginWidth = 0f
    /**
     * Meant to range from 0 to 100, where 100 sweeps 360 degrees; assigning it does not call
     * invalidate().
     */
    public var percent = 0
    /**
     * Only the three-argument constructor reads this from attributes, and mPaint copies it into
     * its stroke width just once, in init().
     */
    public var ringWidth = 10f
    private var ringStartColor: Int = 0
    private var ringEndColor: Int = 0

    /**
     * Reads no attributes, so arcColors stays uninitialized and the ring is stroked in mPaint's
     * single fixed color.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Ignores attrs as well, so the ring keeps its default width and gets no gradient.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // The indices passed to getFloat/getInt below follow this array's order: 0 margin_width, 1
        // ring_end_color, 2 ring_start_color, 3 ring_width.
        val attributes = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                R.attr.margin_width,
                R.attr.ring_end_color,
                R.attr.ring_start_color,
                R.attr.ring_width
            )
        )

        marginWidth = attributes.getFloat(0, marginWidth)
        ringWidth = attributes.getFloat(3, ringWidth)
        ringStartColor = attributes.getInt(2, Color.parseColor("#C6FC66"))
        ringEndColor = attributes.getInt(1, Color.parseColor("#ABE14C"))
        // Assigning arcColors here is what lets onDraw() build the sweep gradient.
        arcColors = intArrayOf(ringStartColor, ringEndColor)
        attributes.recycle()
        // init() runs after the attributes are read, so mPaint.strokeWidth picks up the configured
        // ringWidth.
        init()
    }

    private fun init() {
        mPaint = Paint()
        mBitmapPaint = Paint()
        mCircleBackgroundPaint = Paint()
        mCircleBackgroundPaint.color = context.resources.getColor(R.color.classroom_draw_board_white)
        mPaint.isAntiAlias = true               //锯齿不显示
        mPaint.strokeWidth = ringWidth          //弧的宽度
        mPaint.color = Color.parseColor("#ABE14C")             //设置弧的颜色
        mPaint.style = Paint.Style.STROKE       //圆环绘制方式，描边
        mPaint.strokeCap = Paint.Cap.ROUND      //弧两端为圆形
        // Builds the shader for any drawable the superclass constructor already set, since
        // initializeBitmap() skipped it while the paints were unassigned.
        initializeBitmap()
    }

    /**
     * Each image setter lets ImageView store the image first, then rebuilds the bitmap shader from
     * getDrawable().
     */
    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        initializeBitmap()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        initializeBitmap()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        initializeBitmap()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        initializeBitmap()
    }

    /**
     * 初始化图片shader
     */
    private fun initializeBitmap() {
        // Setters can run from the superclass constructor before init() assigns this lateinit
        // paint; returning here avoids touching it, and init() repeats the work later.
        if (!this::mBitmapPaint.isInitialized) {
            return
        }
        // Forces center-crop through super, matching the scaling that updateShaderMatrix()
        // computes.
        super.setScaleType(SCALE_TYPE)
        mBitmap = getBitmapFromDrawable(getDrawable())
        // If no bitmap can be made, the circle is painted with a paint that has no shader.
        if (mBitmap == null) {
            mBitmapShader = null
            mBitmapPaint.shader = null
            invalidate()
            return
        }
        if (mBitmapPaint == null) {
            mBitmapPaint = Paint()
        }
        mBitmap?.let {
            mBitmapWidth = it.width
            mBitmapHeight = it.height
        }
        // The new shader does not exist yet, so this only fills the matrix; onDraw() calls
        // updateShaderMatrix() again to apply it.
        updateShaderMatrix()
        mBitmapShader = BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        mBitmapPaint.isAntiAlias = true
        mBitmapPaint.shader = mBitmapShader
    }

    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }

        // A BitmapDrawable's bitmap is returned directly, without drawing.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        try {
            val bitmap: Bitmap
            // A ColorDrawable has no intrinsic size, so it is drawn into a 2x2 bitmap that the
            // shader scales up.
            if (drawable is ColorDrawable) {
                bitmap = Bitmap.createBitmap(
                        COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION,
                        BITMAP_CONFIG
                )
            } else {
                // A drawable whose intrinsic width or height is zero or less makes createBitmap
                // throw, and the catch then returns null.
                bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        BITMAP_CONFIG
                )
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
     * Scales the bitmap uniformly to cover the view and centers it. Example: a 400x200 bitmap in a
     * 100x100 view gives 400*100 > 100*200, so scale = 100/200 = 0.5, the scaled width is 200 and
     * dx = (100 - 200) * 0.5 = -50, cropping 50 px on each side.
     */
    private fun updateShaderMatrix() {
        val scale: Float
        var dx = 0f
        var dy = 0f
        mShaderMatrix.set(null)

        // Compares aspect ratios by cross-multiplying, so no division is needed.
        if (mBitmapWidth * measuredHeight > measuredWidth * mBitmapHeight) {
            //图片比视图更宽，按高度缩放
            scale = measuredHeight / mBitmapHeight.toFloat()
            dx = (measuredWidth - mBitmapWidth * scale) * 0.5f
        } else {
            //图片比视图更高，按宽度缩放
            scale = measuredWidth / mBitmapWidth.toFloat()
            dy = (measuredHeight - mBitmapHeight * scale) * 0.5f
        }
        mShaderMatrix.setScale(scale, scale)
        // Offsets are rounded to whole pixels by adding 0.5 and truncating.
        mShaderMatrix.postTranslate((dx + 0.5f).toInt().toFloat(), (dy + 0.5f).toInt().toFloat())
        if (mBitmapShader != null) {
            mBitmapShader!!.setLocalMatrix(mShaderMatrix)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Insetting by half the stroke plus the margin keeps the centered stroke inside the view;
        // for example, width 200, ringWidth 10 and margin 5 give left 10 and right 190.
        rect.left = 0f + ringWidth / 2 + marginWidth
        rect.top = 0f + ringWidth / 2 + marginWidth
        rect.right = measuredWidth - ringWidth / 2 - marginWidth
        rect.bottom = measuredHeight - ringWidth / 2 - marginWidth
        backGroundRect.left = 0f
        backGroundRect.right = measuredWidth.toFloat()
        backGroundRect.top = 0f
        backGroundRect.bottom = measuredHeight.toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //------------画背景图片----------------//
        updateShaderMatrix()
        // Fills the whole view first, so the corners outside the circle show the background color.
        canvas?.drawRect(backGroundRect, mCircleBackgroundPaint)
        // Only the width sets the radius, (width - ringWidth/2)/2; for example, (200 - 5)/2 = 97.5
        // for a width of 200.
        canvas?.drawCircle(
                (measuredWidth / 2).toFloat(),
                (measuredHeight / 2).toFloat(),
                (measuredWidth - ringWidth / 2) / 2,
                mBitmapPaint
        )

        //---------------绘制环形-------------//
        // 仅在设置了arcColors时创建一次渐变shader
        if (shader == null) {
            // Without arcColors the ring keeps the fixed color set in init(). Once built, the
            // gradient keeps the center and colors from that draw.
            if (this::arcColors.isInitialized) {
                shader = SweepGradient(measuredWidth / 2f, measuredHeight / 2f, arcColors, null)
                mPaint.shader = shader
            }
        }
        // Starts at -90 degrees, the top, and sweeps clockwise; percent 25 gives 90 degrees, a
        // quarter ring.
        canvas?.drawArc(
                rect,
                -90f,
                (percent * 3.6).toFloat(),
                false,
                mPaint
        )
    }

    /**
     * The colors are spread evenly around the sweep gradient, which begins at the 3 o'clock
     * position, not at the arc's top start.
     */
    public lateinit var arcColors: IntArray

    /**
     * 调用该方法 刷新视图，绘制环弧度
     */
    public fun clickPlay() {
        // Redraws so that onDraw() uses the current percent.
        invalidate()
    }
}
