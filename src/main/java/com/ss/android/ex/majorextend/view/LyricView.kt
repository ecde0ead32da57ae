/*
 * Draws lyric lines on top of the text view's own content, fades the top and bottom edges with
 * gradient masks, and lets the user drag the view up and down inside its parent. updateText splits
 * the lyrics, sizes the view from the line count and the parent's height, and sets the vertical
 * offset that drawString uses. onMeasure must have run first so that parentHeight is known. onDraw
 * draws into an offscreen layer, and drawShader then applies the masks with DST_IN, so only the
 * pixels in that layer are faded.
 */
package com.ss.android.ex.majorextend.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.exo.kid.R

class LyricView : AppCompatTextView {
    /**
     * Holds the Robust redirect object. While it is null, every PatchProxy check in this class
     * falls through to the method's own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var mLastX: Int = 0
    private var mLastY: Int = 0
    /**
     * Set on every onMeasure and 0 before the first one. With a value of 0, updateText always
     * falls back to the size_75_dp offset, because no lyric height is below 0.
     */
    private var parentHeight: Int = 0

    private val paintText = TextPaint()
    private val paint = Paint()
    private val mLineWidth = getDimensionPixelSize(R.dimen.size_8_dp)
    private val mLineHeight = getDimensionPixelSize(R.dimen.size_48_dp)

    private var isFirst = false

    /**
     * Holds the non-empty lines from the last updateText call. It is empty until then, so
     * drawString draws nothing.
     */
    private var strList: List<String> = mutableListOf()
    /**
     * This is the gap above the first lyric baseline. It starts at size_75_dp and updateText
     * recomputes it.
     */
    private var offsetY: Int = 0

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // One shared paint is used for every lyric line: white, anti-aliased, with size_18_sp
        // converted to pixels.
        paintText.color = Color.WHITE
        paintText.textSize = getDimensionPixelSize(R.dimen.size_18_sp).toFloat()
        paintText.isAntiAlias = true
        offsetY = getDimensionPixelSize(R.dimen.size_75_dp)
    }

    override fun onDraw(canvas: Canvas?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 29314, arrayOf(Canvas::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 29314, arrayOf(Canvas::class.java), Void.TYPE)
            return
        }
        //离屏幕
        val saveCount = canvas?.saveLayer(
            0f,
            0f,
            width.toFloat() * 1,
            height.toFloat() * 1,
            null,
            Canvas.ALL_SAVE_FLAG
        )
        super.onDraw(canvas)
        drawString(canvas)
        // canvas is asserted non-null here, so a null canvas gets past drawString but throws at
        // this line.
        drawShader(canvas!!)
        canvas.restoreToCount(saveCount!!)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 29315, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 29315, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The cast needs the parent to be a ViewGroup. The height read here is used by updateText
        // for centring and by drawShader to place the bottom mask.
        parentHeight = (parent as ViewGroup).measuredHeight
    }

    fun updateText(content: String) {
        if (PatchProxy.isSupport(arrayOf<Any?>(content), this, changeQuickRedirect, false, 29316, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(content), this, changeQuickRedirect, false, 29316, arrayOf(String::class.java), Void.TYPE)
            return
        }
        // Splitting on line breaks and dropping empty strings removes blank lines; for example,
        // "a\n\nb\n" gives [a, b]. A line that holds only spaces is kept.
        strList = content.split("\n").filter { it.isNotEmpty() }
        // Take size_30_sp as 30 px, 4 lines and parentHeight 600. Then lyricHeight is 120, which
        // is below 600, so offsetY = (600-120)/2 = 240 and the height becomes 240*3+120 = 840.
        // With 25 lines, lyricHeight is 750, which is not below 600, so offsetY takes the
        // size_75_dp value.
        val lyricHeight = getDimensionPixelSize(R.dimen.size_30_sp) * strList.size
        offsetY = if (lyricHeight < parentHeight) {
            val nOffset = (parentHeight - lyricHeight) / 2
            nOffset
        } else {
            getDimensionPixelSize(R.dimen.size_75_dp)
        }
        // The view must already have layout params, because it.height is written without a null
        // check. The height is set both there and through setHeight.
        this.layoutParams.let {
            it.height = offsetY * 3 + lyricHeight
        }
        setHeight(offsetY * 3 + lyricHeight)
        isFirst = true
    }

    private fun drawString(canvas: Canvas?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 29317, arrayOf(Canvas::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 29317, arrayOf(Canvas::class.java), Void.TYPE)
            return
        }
        canvas?.let {
            val mSpan = getDimensionPixelSize(R.dimen.size_40_dp)
            // Line i, counted from 0, gets its baseline at offsetY + (i+1)*size_40_dp with x at 0.
            // For example, with offsetY 240 and a 40 px span, the first two baselines sit at 280
            // and 320.
            strList.forEachIndexed { index, lyric ->
                val x = 1 + index
                paintText.textAlign = Paint.Align.LEFT
                canvas.drawText(
                    lyric,
                    0f,
                    1 * mSpan * x.toFloat() + offsetY.toFloat(),
                    paintText
                )
            }
        }
        if (isFirst) {
            isFirst = false
        }
    }

    private fun drawShader(canvas: Canvas) {
        if (PatchProxy.isSupport(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 29318, arrayOf(Canvas::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 29318, arrayOf(Canvas::class.java), Void.TYPE)
            return
        }
        // Each mask is size_50_dp tall and spans the full width of the view.
        val over = getDimensionPixelSize(R.dimen.size_50_dp)

        //setXfermode决定了渲染的内容如何被layer一类的东西混合的。这里大概意思就是会按照像素透明度来混合，
        // 比如这个像素你是透明的就是完全透出，给个0.5的透明率，那这样你看到的就是50%透明的
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        // setDither 是设置多色时抖动，会降低渐变衔接时的色差。
        paint.isDither = true
        // Shifting by -top keeps the top mask at the parent's top edge even after a drag has moved
        // the view.
        getBitmapFromXmlDrawable(context, R.drawable.lyric_top_mongolia, width, over)?.let {
            val rect = Rect(0, 0, width, over)
            canvas.save()
            canvas.translate(0f, 1 * -top.toFloat())
            canvas.drawBitmap(it, null, rect, paint)
            canvas.restore()
        }
        getBitmapFromXmlDrawable(context, R.drawable.lyric_bottom_mongolia, width, over)?.let {
            canvas.save()
            // parentHeight - over - top puts the bottom mask at the parent's bottom edge. For
            // example, with a parent of 600, over of 50 and top of -100, it starts at y 650 in
            // view coordinates, which is 550 in the parent.
            canvas.translate(0f, 1 * (parentHeight - over - top).toFloat())
            canvas.drawBitmap(it, null, Rect(0, 0, width, over), paint)
            canvas.restore()
        }
        canvas.restore()
    }


    /**
     * Creates a new ARGB_8888 bitmap of the given size on each call and stretches the drawable to
     * fill it. If the resource gives no drawable, the bitmap stays transparent. width and height
     * must be positive, or createBitmap throws.
     */
    fun getBitmapFromXmlDrawable(
        context: Context,
        xmlDrawableId: Int,
        width: Int,
        height: Int
    ): Bitmap? {
        if (PatchProxy.isSupport(arrayOf<Any?>((context), xmlDrawableId, width, height), this, changeQuickRedirect, false, 29319, arrayOf(Context::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Bitmap::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>((context), xmlDrawableId, width, height), this, changeQuickRedirect, false, 29319, arrayOf(Context::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Bitmap::class.java) as Bitmap?
        }
        val drawable = ContextCompat.getDrawable(context, xmlDrawableId)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap?.let {
            val canvas = Canvas(bitmap)
            drawable?.let {
                it.setBounds(0, 0, width, height)
                it.draw(canvas)
            }
        }
        return bitmap
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(event), this, changeQuickRedirect, false, 29320, arrayOf(MotionEvent::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(event), this, changeQuickRedirect, false, 29320, arrayOf(MotionEvent::class.java), Boolean::class.java) as Boolean
        }
        val x = event.x.toInt()
        val y = event.y.toInt()
        val dy: Int
        // Returning true for every action keeps the rest of the gesture, including the moves,
        // coming to this view.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = x
                mLastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // mLastY is not updated on moves. event.y is measured relative to this view, so
                // after layout shifts the view by dy, the finger is back at mLastY in view
                // coordinates.
                dy = y - mLastY
                var top = top + dy
                var bottom = bottom + dy
                Log.e(
                    "lyric",
                    "top = $top bottom= $bottom height=$height offset =$dy"
                )
                // A move is accepted only if the new top is below 200 px and the new bottom is
                // above parentHeight minus 200. For example, with height 840 and parentHeight 600,
                // a top of -300 gives a bottom of 540 and passes, while a top of 250 is rejected.
                if (top < 200 && bottom < 200 + height && bottom > parentHeight - 200) {
                    // layout() places the view directly, without a layout pass from the parent.
                    // postInvalidate then redraws it so that the masks are drawn again for the new
                    // top.
                    layout(left, top, right, bottom)
                    postInvalidate()
                }
            }
        }
        return true
    }
}
