/*
 * Sizes each child of an Epoxy carousel so that numViewsToShowOnScreen items, plus the decorator's
 * gaps between them, fill the carousel's inner width. When a child attaches, its old width is
 * tagged on it. The usable width is taken from the view's width, measured width or screen width,
 * less padding, and the result goes into the child's layout params. Each method first offers its
 * call to PatchProxy with the shared changeQuickRedirect.
 */
package com.ss.android.ex.ui.widget.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

class ExCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {
    override fun onChildAttachedToWindow(child: View) {
        if (PatchProxy.isSupport(arrayOf(child), this, changeQuickRedirect, false, 36555, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(child), this, changeQuickRedirect, false, 36555, arrayOf(View::class.java), Void.TYPE)
        } else {
            val lp: ViewGroup.LayoutParams? = child.layoutParams
            // The pre-resize width is kept under this tag id, even when the early return below
            // leaves the child as it is.
            child.setTag(R.id.epoxy_recycler_view_child_initial_size_id, lp?.width)
            val spacing = spacingDecorator.pxBetweenItems
            val totalSpacing = if ((spacing > 0)) {
                // Gaps fall only between items, so their count is numViewsToShowOnScreen minus
                // one, cut to an integer: for 2.5 views, 1.5 becomes 1 gap.
                spacing * (numViewsToShowOnScreen - 1).toInt()
            } else {
                0
            }
            val layoutManager = layoutManager
            val isHorizontal = layoutManager != null && layoutManager.canScrollHorizontally()
            if (numViewsToShowOnScreen <= 0f) {
                return
            }
            // Example: inner width 1080, spacing 20 and 2.5 views give (1080 - 20) / 2.5 = 424 px
            // per child. The early return on a non-positive count keeps this division from using
            // zero.
            val childDimension = (((getSpaceForChildren() - totalSpacing) / numViewsToShowOnScreen)).toInt()
            if (isHorizontal) {
                lp?.width = childDimension
            } else {
                lp?.height = childDimension
            }
        }
    }

    private fun getSpaceForChildren(): Int {
        return if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36556, arrayOf<Class<*>>(), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 36556, arrayOf<Class<*>>(), Int::class.java) as Int
        } else getTotalWidthPx(this) - this.paddingLeft - this.paddingRight
    }

    /**
     * Before layout, width and measured width can both be 0, so the screen width stands in.
     */
    private fun getTotalWidthPx(view: View): Int {
        return if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 36557, arrayOf<Class<*>>(View::class.java), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 36557, arrayOf<Class<*>>(View::class.java), Int::class.java) as Int
        } else if (view.width > 0) {
            view.width
        } else if (view.measuredWidth > 0) {
            view.measuredWidth
        } else {
            view.context.resources.displayMetrics.widthPixels
        }
    }

    /**
     * Returning null keeps the base carousel from attaching any snap helper.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
