/*
 * Draws an image span whose drawable is vertically centred on the middle of the surrounding text
 * rather than resting on the baseline. getSize widens the line metrics and reports the width the
 * drawable needs, and draw paints it at the matching offset. Both compute the same text midpoint
 * from the paint's font metrics and read the drawable through cachedDrawable, which holds it only
 * weakly and fetches it again from getDrawable once it is gone. Each method first lets PatchProxy
 * dispatch to an installed redirect and, if one is taken, returns that result without running its
 * own body.
 */
package com.ss.android.ex.ui.emoji

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.lang.ref.WeakReference

/**
 * Vertical gravity CENTER
 */
class CenteredImageSpan : ImageSpan {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    constructor(drawable: Drawable) : super(drawable)
    constructor(context: Context, resourceId: Int) : super(context, resourceId)

    /**
     * Weak handle to the last drawable, so caching it here does not by itself keep the drawable
     * alive.
     */
    private var mDrawableRef: WeakReference<Drawable>? = null

    private val cachedDrawable: Drawable
        get() {
            val patch = changeQuickRedirect
            if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, patch, false, 35140, arrayOfNulls<Class<*>>(0), Drawable::class.java))
                return PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, patch, false, 35140, arrayOfNulls<Class<*>>(0), Drawable::class.java) as Drawable
            var drawable: Drawable? = null
            mDrawableRef?.let {
                drawable = it.get()
            }
            // Taken when nothing was cached yet or the referent was collected; a fresh drawable is
            // fetched and cached again.
            if (drawable == null) {
                drawable = getDrawable()
                mDrawableRef = WeakReference<Drawable>(drawable)
            }
            return drawable!!
        }


    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val patch = changeQuickRedirect
        if (PatchProxy.isSupport(arrayOf<Any?>(paint, text, start.toInt(), end.toInt(), fm), this, patch, false, 35141, arrayOf<Class<*>>(Paint::class.java, CharSequence::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Paint.FontMetricsInt::class.java), Int::class.javaPrimitiveType!!))
            return PatchProxy.accessDispatch(arrayOf<Any?>(paint, text, start.toInt(), end.toInt(), fm), this, patch, false, 35141, arrayOf<Class<*>>(Paint::class.java, CharSequence::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Paint.FontMetricsInt::class.java), Int::class.javaPrimitiveType!!) as Int
        val rect = cachedDrawable.bounds
        if (fm != null) {
            // 先获取Drawable的高度
            val drawHeight = rect.height()
            // 不管Drawable的高度是32dp还是52dp，这里要对齐文字的大小，因为要让Drawable垂直居中，所以要保证它们的中点一致，从而算出它们的相对位移
            val fmPaint = paint.fontMetrics
            // Ascent is negative, so half of descent + ascent is the text's vertical midpoint
            // measured from the baseline, not a height.
            val fontHeight = fmPaint.descent + fmPaint.ascent
            // Example: with ascent -20, descent 5 and a drawable 30 px tall, this is -7.5 - 15 =
            // -22.5, truncated to -22, so bottom is 8 and ascent and top become -23.
            val top = (fontHeight / 2 - drawHeight / 2).toInt()
            val bottom = top + drawHeight
            // Stretching the line metrics to the drawable's extent makes the layout reserve room
            // for a drawable taller than the text.
            fm.ascent = top - 1
            fm.top = top - 1
            fm.descent = bottom
            fm.bottom = bottom
        }
        // The width advanced for the span is the right edge of the drawable's bounds.
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int,
                      x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val patch = changeQuickRedirect
        if (PatchProxy.isSupport(arrayOf<Any?>(canvas, text, start.toInt(), end.toInt(), x, top.toInt(), y.toInt(), bottom.toInt(), paint), this, patch, false, 35142, arrayOf<Class<*>>(Canvas::class.java, CharSequence::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Paint::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(canvas, text, start.toInt(), end.toInt(), x, top.toInt(), y.toInt(), bottom.toInt(), paint), this, patch, false, 35142, arrayOf<Class<*>>(Canvas::class.java, CharSequence::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Paint::class.java), Void.TYPE)
            return
        }
        val b = cachedDrawable
        // save and restore keep the translation below from shifting later drawing on the same
        // canvas.
        canvas.save()
        // 获取fontMetrics
        val fontMetrics = paint.fontMetrics
        // 获取 Drawable 的高度
        val drawHeight = b.bounds.height().toFloat()
        // 获取文字的高度
        val fontHeight = fontMetrics.descent + fontMetrics.ascent
        // y += (descent + ascent) / 2 - drawHeight / 2
        canvas.translate(x, (y + fontHeight / 2 - drawHeight / 2).toFloat())
        // The drawable is drawn at its own bounds from the translated origin, so its middle lands
        // on the text midpoint; with y = 100 and the numbers above, the origin moves to 100 - 7.5
        // - 15 = 77.5.
        b.draw(canvas)
        canvas.restore()
    }
}
