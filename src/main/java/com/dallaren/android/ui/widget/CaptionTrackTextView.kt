/*
 * Draws a caption that fills in from left to right. Progress times the view width marks a
 * boundary: a second copy of the text is painted in the track color to the left of it, with a
 * gradient band just to its right. onMeasure fixes where the text starts, and setProgress moves
 * the boundary and posts a redraw. onDraw then layers the TextView's own text (clipped to the
 * right side, or hidden), the clipped track copy and the band, in that order.
 */
package com.dallaren.android.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.dallaren.android.log.LogDelegator

class CaptionTrackTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "CaptionTrackTextView"
    }

    private var textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var textBounds = Rect()

    /**
     * Fraction of viewWidth already reached, expected in 0..1; e.g. 0.25 on a 400 px view puts the
     * boundary at x = 100.
     */
    private var progress = 0.0f

    private var maxViewWidth = 0

    private var viewWidth = 0

    private var viewHeight = 0

    // 文本宽度，从开头到结尾
    private var textWidth = 0

    /**
     * Width in px of the gradient band drawn just right of the boundary; it stays 0 until
     * setGradientStyle, which only accepts positive values.
     */
    private var gradientWith = 0

    private var textStartX = 0

    private var textStartY = 0

    private var textHeight = 0

    private var trackColor = 0

    private var gradientStartColor = 0

    private var gradientEndColor = 0

    private var showBaseText = false

    /**
     * Original text colors kept while the base text is hidden, so that setShowBaseText(true) can
     * bring them back.
     */
    private var baseTextColors: ColorStateList? = null

    init {
        // The track paint starts transparent, so no track text shows until setTrackColor is
        // called.
        textPaint.color = Color.TRANSPARENT
        textPaint.isAntiAlias = true
        // Typeface and letter spacing are copied only once, here; only later text-size changes are
        // mirrored, through setTextSize.
        textPaint.typeface = typeface
        textPaint.letterSpacing = letterSpacing
        updateTextPaint()
    }

    private fun updateTextPaint() {
        textPaint.getTextBounds(text.toString(), 0, text.toString().length, textBounds)
        textPaint.textSize = textSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        // The text is taken to span the padded content width; e.g. width 300, paddingStart 20 and
        // paddingEnd 40 give textWidth 240 and textStartX 150 - 120 = 30.
        textWidth = measuredWidth - paddingStart - paddingEnd
        textStartX = viewWidth / 2 - textWidth / 2
        maxViewWidth = viewWidth - paddingEnd
        LogDelegator.d(TAG, "width=${measuredWidth}")
        LogDelegator.d(TAG, "text width=${textWidth}")
        LogDelegator.d(TAG, "text start=${textStartX}")
    }

    override fun onDraw(canvas: Canvas) {

        if (showBaseText) {
            canvas.save()
            // The base text is drawn only right of the boundary plus the band; e.g. viewWidth 200,
            // progress 0.5 and band 20 show it from x = 120 to the right edge.
            canvas.clipRect(progress * viewWidth + gradientWith, 0f, width.toFloat(), viewHeight.toFloat())
        } else {
            // In hidden mode, the real colors are remembered once, and the TextView's own text is
            // made transparent so that only the track copy is visible.
            if (baseTextColors == null) baseTextColors = textColors
            setTextColor(Color.TRANSPARENT)
        }
        super.onDraw(canvas)
        if (showBaseText) {
            canvas.restore()
        }

        textPaint.getTextBounds(text.toString(), 0, text.toString().length, textBounds)
        val clipRight = (progress * viewWidth).toInt()
        // This clip is not inside a save/restore, so it also bounds the gradient drawn next; with
        // viewWidth 200, progress 0.5 and band 20, the track text shows up to x = 120.
        canvas.clipRect(textStartX, 0, (clipRight + gradientWith), viewHeight)
        LogDelegator.d(TAG, "float=${measuredHeight / 2 + (textBounds.height() / 2)}")
        canvas.drawText(text.toString(), textStartX.toFloat(), baseline.toFloat(), textPaint)
        drawGradient(canvas)
    }

    // 文字大小变化后同步更新 textPaint
    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        updateTextPaint()
    }

    private fun drawGradient(canvas: Canvas) {
        val color = Paint().apply {
            // The gradient runs from the boundary to the boundary plus the band width, going from
            // the start color to the end color, clamped outside that span.
            val start = progress * viewWidth
            shader = LinearGradient(
                start, 0f, start + gradientWith, 0f, intArrayOf(gradientStartColor, gradientEndColor), floatArrayOf(
                    0f, 1f
                ), Shader.TileMode.CLAMP
            )
        }
        val start = progress * viewWidth
        canvas.drawRect(start, 0f, start + gradientWith, height.toFloat(), color)
    }

    fun getTextBounds() {
        textPaint.getTextBounds(text.toString(), 0, text.toString().length, textBounds)
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        // Values above 1 are stored but trigger no redraw; postInvalidate lets this be called off
        // the main thread.
        if (this.progress <= 1) {
            postInvalidate()
        }
    }

    fun setTrackColor(color: Int) {
        this.trackColor = color
        textPaint.color = trackColor
    }

    fun setShowBaseText(isShow: Boolean) {
        showBaseText = isShow
        if (isShow) {
            // Restore the stored colors and clear the store, so the next hidden draw captures the
            // colors again.
            baseTextColors?.let { setTextColor(it) }
            baseTextColors = null
        }
    }

    fun setGradientStyle(@ColorInt startColor: Int, @ColorInt endColor: Int, width: Int) {
        // Non-positive widths throw IllegalArgumentException.
        require(width > 0) { "Gradient style width must be positive !!" }
        gradientWith = width
        gradientStartColor = startColor
        gradientEndColor = endColor
    }
}
