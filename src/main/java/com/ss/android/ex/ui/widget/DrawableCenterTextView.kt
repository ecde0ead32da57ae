/*
 * Centers a compound drawable and the text as one block inside the view. On each onDraw, preDraw
 * picks the first non-null compound drawable in left, top, right, bottom order and sets gravity to
 * push the content against that side. onCenterDraw then translates the canvas by half the leftover
 * space, so super.onDraw paints the block centered. Each method first checks PatchProxy; when
 * support is reported, it returns after accessDispatch.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * A text view that centers its compound drawable together with the text.
 */
class DrawableCenterTextView : AppCompatTextView {

    /**
     * These are indices into compoundDrawables, which Android returns in left, top, right, bottom
     * order.
     */
    private val DRAWABLE_LEFT = 0
    private val DRAWABLE_TOP = 1
    private val DRAWABLE_RIGHT = 2
    private val DRAWABLE_BOTTOM = 3

    /**
     * Instantiates a new Drawable center text view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Instantiates a new Drawable center text view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Instantiates a new Drawable center text view.
     *
     * @param context the context
     */
    constructor(context: Context) : super(context)

    /*
           * @see android.widget.TextView#onDraw(android.graphics.Canvas)
           */
    override fun onDraw(canvas: Canvas) {
        if (PatchProxy.isSupport(arrayOf<Any>(canvas), this, changeQuickRedirect, false, 36348, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(canvas), this, changeQuickRedirect, false, 36348, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE)
            return
        }
        // This must run before super.onDraw so the translation applies to both the text and the
        // drawable as they are painted.
        preDraw(this, canvas)
        super.onDraw(canvas)
    }

    /**
     * 判断类型，目前支持图片居左、居上、居右、居下
     *
     * @param view 目标view
     * @param canvas should not be null
     */
    private fun onCenterDraw(view: TextView, canvas: Canvas, drawable: Drawable, drawableOritation: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(view, canvas, drawable, drawableOritation), this, changeQuickRedirect, false, 36349, arrayOf<Class<*>>(TextView::class.java, Canvas::class.java, Drawable::class.java, java.lang.Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(view, canvas, drawable, drawableOritation), this, changeQuickRedirect, false, 36349, arrayOf<Class<*>>(TextView::class.java, Canvas::class.java, Drawable::class.java, java.lang.Integer.TYPE), Void.TYPE)
            return
        }

        // The padding between drawable and text counts as part of the content size in every
        // branch.
        val drawablePadding = view.compoundDrawablePadding
        when (drawableOritation) {
            Gravity.LEFT -> {//图片在左
                val contentWidth = drawable.intrinsicWidth + drawablePadding
                // Worked case: width 300, paddings 10+10, drawable 24, drawable padding 8 and text
                // 100 give (300 - 152) / 2 = 74, so left-aligned content moves 74 to the right. If
                // the content is wider than the view, the value is negative and the shift goes
                // left.
                val hSpace = (view.width - (contentWidth + view.paint.measureText(view.text.toString()) + view.paddingLeft +
                        view.paddingRight)) / 2
                canvas.translate(hSpace.toFloat(), 0f)
            }
            Gravity.TOP -> {
                val paint: TextPaint = view.paint
                val fontMetrics = paint.fontMetrics
                // Height counts one text line, from ascent to descent, so extra lines of
                // multi-line text are not included.
                val contentHeight = fontMetrics.descent - fontMetrics.ascent + drawable.intrinsicHeight + drawablePadding +
                        view.paddingTop + view.paddingBottom
                val vSpace = (view.height - contentHeight) / 2
                // A positive vSpace moves top-gravity content down toward the middle.
                canvas.translate(0f, vSpace)
            }
            Gravity.RIGHT -> {
                val contentWidth = view.paint.measureText(view.text.toString()) + drawable.intrinsicWidth + drawablePadding +
                        view.paddingLeft + view.paddingRight
                val hSpace = (view.width - contentWidth) / 2
                // The content is right-aligned, so the shift is negated to move it left toward the
                // center.
                canvas.translate(-1 * hSpace, 0f)
            }
            Gravity.BOTTOM -> {
                val paint: TextPaint = view.paint
                val fontMetrics = paint.fontMetrics
                val contentHeight = fontMetrics.descent - fontMetrics.ascent + drawable.intrinsicHeight + drawablePadding +
                        view.paddingTop + view.paddingBottom
                val vSpace = (view.height - contentHeight) / 2
                // Bottom-gravity content is moved up by the same half of the leftover height.
                canvas.translate(0f, -1 * vSpace)
            }
        }
    }

    /**
     * 添加相关属性
     *
     * @param view the view
     * @param canvas the canvas
     */
    fun preDraw(view: TextView, canvas: Canvas) {
        if (PatchProxy.isSupport(arrayOf<Any>(view, canvas), this, changeQuickRedirect, false, 36350, arrayOf<Class<*>>(TextView::class.java, Canvas::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(view, canvas), this, changeQuickRedirect, false, 36350, arrayOf<Class<*>>(TextView::class.java, Canvas::class.java), Void.TYPE)
            return
        }
        val drawables = view.compoundDrawables
        if (drawables[DRAWABLE_LEFT] != null) {
            // Gravity is set on every draw so the text sits against the drawable's side before the
            // canvas shift. Only this first match is handled, and with no compound drawable the
            // canvas is left alone.
            view.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            onCenterDraw(view, canvas, drawables[DRAWABLE_LEFT], Gravity.LEFT)
        } else if (drawables[DRAWABLE_TOP] != null) {
            view.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            onCenterDraw(view, canvas, drawables[DRAWABLE_TOP], Gravity.TOP)
        } else if (drawables[DRAWABLE_RIGHT] != null) {
            view.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            onCenterDraw(view, canvas, drawables[DRAWABLE_RIGHT], Gravity.RIGHT)
        } else if (drawables[DRAWABLE_BOTTOM] != null) {
            view.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            onCenterDraw(view, canvas, drawables[DRAWABLE_BOTTOM], Gravity.BOTTOM)
        }
    }

    /**
     * This static value is passed to every PatchProxy check in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
