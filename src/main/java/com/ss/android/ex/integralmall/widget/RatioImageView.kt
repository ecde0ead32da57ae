/*
 * An image view that lets the superclass measure first and then replaces only the measured height.
 * The new height is a ratio of either the measured width or the measured height, and both settings
 * come from the ratio and ratioToWidth XML attributes. The measured width is always the one the
 * superclass produced.
 */
package com.ss.android.ex.integralmall.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

class RatioImageView : AppCompatImageView {
    private var mRatioToWidth = true //高度按照宽度或者按照高度乘以比例计算
    /**
     * A negative value means no ratio, so the superclass measurement is left as it is. The value
     * stays -1 when the view is created from code without attributes.
     */
    private var mRatio = -1F

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs == null) return
        // Indices in the returned array follow the order of this array: 0 is ratio and 1 is
        // ratioToWidth, which is why the reads below use those indices.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.ratio, R.attr.ratioToWidth))
        mRatioToWidth = typedArray.getBoolean(1, true)
        mRatio = typedArray.getFloat(0, -1F)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 28292, arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 28292, arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE), Void.TYPE)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mRatio < 0) return
        val baseSize = if (mRatioToWidth) measuredWidth else measuredHeight
        // Example: a measured width of 300, a ratio of 0.5 and ratioToWidth true give a height of
        // 150. toInt truncates the product, and a ratio of 0 gives a height of 0.
        setMeasuredDimension(measuredWidth, (baseSize * mRatio).toInt())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
