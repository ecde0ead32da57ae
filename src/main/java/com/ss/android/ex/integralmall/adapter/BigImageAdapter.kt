/*
 * Feeds a ViewPager with full-size images from a list of ImageInfoStruct, loading each into a page
 * view through GlideHelper. When there is more than one image, getCount reports Integer.MAX_VALUE
 * and instantiateItem wraps the page position back onto the list with a modulo, so the pager can
 * be swiped on without end. Pages that leave the pager are put into recycledViews in destroyItem
 * and taken back out in instantiateItem, so only a few views are ever inflated. setData swaps in
 * the image list and dataSize gives its true length. Every method first lets PatchProxy hand the
 * call to a patch in changeQuickRedirect.
 */
package com.ss.android.ex.integralmall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bytedance.ex.common.proto.ImageInfoStruct
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.exo.kid.R

class BigImageAdapter : PagerAdapter(){
    /**
     * Each page object is the view itself, which is what instantiateItem returns, so identity
     * comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return if (PatchProxy.isSupport(arrayOf(view, `object`), this, changeQuickRedirect, false, 27968, arrayOf(View::class.java, Any::class.java), Boolean::class.java)) {
            PatchProxy.accessDispatch(arrayOf(view, `object`), this, changeQuickRedirect, false, 27968, arrayOf(View::class.java, Any::class.java), Boolean::class.java) as Boolean
        } else view == `object`
    }

    /**
     * 0 images gives 0 and 1 image gives 1, so a single image does not wrap; 3 images give
     * Integer.MAX_VALUE.
     */
    override fun getCount(): Int {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27969, arrayOf(), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27969, arrayOf(), Int::class.java) as Int
        } else if (imageList.size <= 1) imageList.size else Integer.MAX_VALUE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (PatchProxy.isSupport(arrayOf(container, position), this, changeQuickRedirect, false, 27970, arrayOf(ViewGroup::class.java, Int::class.java), Any::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(container, position), this, changeQuickRedirect, false, 27970, arrayOf(ViewGroup::class.java, Int::class.java), Any::class.java)
        }
        // Maps the pager's position onto the list: with 3 images, position 7 gives 7 % 3 = 1. An
        // empty list gives a count of 0, so no page is built and this never divides by zero.
        var actualPosition = position % imageList.size
        // Kotlin's % keeps the sign of the left side, so a negative position such as -1 gives -1
        // and becomes 2 after adding 3.
        if (actualPosition < 0) {
            actualPosition += imageList.size
        }

        // Takes the oldest view parked by destroyItem before inflating a new one; inflate passes
        // false so the view is attached only by the addView below.
        val view = if (recycledViews.isNotEmpty()) {
            recycledViews.removeAt(0)
        } else {
            LayoutInflater.from(container.context)
                    .inflate(R.layout.view_big_image_view_holder_layout, container, false)
        }
        // The URL gets the fixed suffix ~420x0.image appended before loading; the layout must
        // contain ivBigImage.
        GlideHelper.with(view.context).asDrawable().load(imageList[actualPosition].url + "~420x0.image").into(view.findViewById(R.id.ivBigImage))
        (view.parent as? ViewGroup)?.removeView(view)
        // The line above first detaches the view from any earlier parent, since addView throws
        // when a view still has one.
        container.addView(view)
        return view
    }

    /**
     * The cast to ConstraintLayout needs the page layout's root to be a ConstraintLayout, or
     * removal throws.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (PatchProxy.isSupport(arrayOf(container, position, `object`), this, changeQuickRedirect, false, 27971, arrayOf(ViewGroup::class.java, Int::class.java, Any::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(container, position, `object`), this, changeQuickRedirect, false, 27971, arrayOf(ViewGroup::class.java, Int::class.java, Any::class.java), Void.TYPE)
        } else {
            //回收到队列里
            container.removeView(`object` as ConstraintLayout)
            // Parked views are reused by the next instantiateItem in the order they were added.
            recycledViews.add(`object` as View)
        }
    }

    /**
     * Keeps the caller's list as given; it is not copied.
     */
    private var imageList: List<ImageInfoStruct> = ArrayList()
    /**
     * Grows by one for each destroyItem and shrinks by one for each reuse in instantiateItem.
     */
    private val recycledViews = mutableListOf<View>()

    /**
     * Only replaces the reference; no change notification is sent here.
     */
    fun setData(list: List<ImageInfoStruct>) {
        if (PatchProxy.isSupport(arrayOf<Any>(list), this, changeQuickRedirect, false, 27972, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(list), this, changeQuickRedirect, false, 27972, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)
        } else {
            imageList = list
        }
    }

    /**
     * The real image count, unlike getCount, which reports Integer.MAX_VALUE for two or more
     * images.
     */
    val dataSize: Int get() {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27973, arrayOf(), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27973, arrayOf(), Int::class.java) as Int
        } else imageList.size
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
