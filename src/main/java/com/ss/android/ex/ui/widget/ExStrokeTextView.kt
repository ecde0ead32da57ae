/*
 * Draws an outline behind a TextView's text. onDraw copies size, typeface, flags and alpha from
 * the text paint into a stroke paint each frame, strokes every layout line, then lets the
 * superclass draw the fill on top. Stroke colour and width come from the strokeColor and
 * strokeWidth attributes.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ss.android.exo.kid.R

class ExStrokeTextView : AppCompatTextView {
    private var strokePaint: TextPaint = TextPaint()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeJoin = Paint.Join.ROUND// 描边种类

        // Views built without attributes keep TextPaint's default colour and width.
        if (attrs == null) {
            return
        }
        val defaultWidth = 0f
        val defaultColor = Color.WHITE
        val a = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.strokeColor, R.attr.strokeWidth))
        // indices follow the order of the attribute array above
        val strokeWidth = a.getDimension(1, defaultWidth)
        val strokeColor = a.getColor(0, defaultColor)
        strokePaint.strokeWidth = strokeWidth
        strokePaint.color = strokeColor
        a.recycle()
    }

    public override fun onDraw(canvas: Canvas) {

        // These are copied on every draw, so later size or typeface changes also reach the
        // outline.
        strokePaint.textSize = paint.textSize
        strokePaint.typeface = paint.typeface
        strokePaint.flags = paint.flags
        strokePaint.alpha = paint.alpha

        val textLayout = layout
        if (textLayout != null) {
            // This is the layout's vertical offset inside the view: with baseline 40 and a
            // first-line baseline of 30, top is 10, so a line with baseline 70 is drawn at y 80.
            val top = (baseline - textLayout.getLineBaseline(0)).toFloat()
            for (i in 0 until textLayout.lineCount) {
                // getLineVisibleEnd leaves trailing whitespace out of each stroked run.
                canvas.drawText(textLayout.text, textLayout.getLineStart(i), textLayout.getLineVisibleEnd(i),
                        compoundPaddingLeft + textLayout.getLineLeft(i),
                        top + textLayout.getLineBaseline(i), strokePaint)
            }
        } else {
            canvas.drawText(text.toString(), (paddingStart * 1.0f),
                    baseline.toFloat(), strokePaint)
        }
        // Called last so the filled text covers the inner half of the stroke.
        super.onDraw(canvas)
    }
}
