/*
 * Keeps a list of items and turns each position into a page view through a subclass-supplied
 * PageViewHolder, adding the view to the container and binding its item. Holders are tracked by
 * position in holders from createPage until destroyPage, which removes the view and calls the
 * holder's onDestroy. supportTouchTurn asks the tracked holder whether a turn is allowed. Each
 * method first lets PatchProxy divert the call when changeQuickRedirect is set, skipping the body
 * below.
 */
package com.ss.android.ex.book.bookpager

import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class PageAdapter<T> : PageAdapterSpec {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Private copy of the data; setData replaces its contents instead of keeping the caller's
     * list.
     */
    private val items = mutableListOf<T>()
    /**
     * One entry per live page position; a value is null when createViewHolder returned null.
     */
    val holders = mutableMapOf<Int, PageViewHolder<T>?>()

    fun setData(dataList: List<T>) {
        if (PatchProxy.isSupport(arrayOf(dataList), this, changeQuickRedirect, false, 18523, arrayOf(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(dataList), this, changeQuickRedirect, false, 18523, arrayOf(List::class.java), Void.TYPE);
            return
        }
        items.clear()
        items.addAll(dataList)
    }

    override val count: Int
        get() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 18524, arrayOf(), Int::class.javaPrimitiveType)) return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 18524, arrayOf(), Int::class.javaPrimitiveType) as Int
            return items.size
        }

    abstract fun createViewHolder(container: ViewGroup, position: Int): PageViewHolder<T>?

    override fun createPage(container: ViewGroup, position: Int): View? {
        if (PatchProxy.isSupport(arrayOf(container, position), this, changeQuickRedirect, false, 18525, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), View::class.java)) return PatchProxy.accessDispatch(arrayOf(container, position), this, changeQuickRedirect, false, 18525, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), View::class.java) as View?
        val holder = createViewHolder(container, position)
        // Stored even when null; supportTouchTurn then allows turns for that position.
        holders[position] = holder
        val view = holder?.itemView
        // The holder rides in the view's tag so destroyPage can recover it from the view alone.
        holder?.itemView?.tag = holder
        // Width and height of -1 are ViewGroup.LayoutParams.MATCH_PARENT, so the page fills the
        // container.
        container.addView(view, -1, -1)
        // items[position] throws if position is outside 0 until count.
        holder?.bindData(position, items[position])
        return view
    }

    override fun destroyPage(container: ViewGroup, position: Int, obj: View) {
        if (PatchProxy.isSupport(arrayOf(container, position, obj), this, changeQuickRedirect, false, 18526, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType, View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(container, position, obj), this, changeQuickRedirect, false, 18526, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType, View::class.java), Void.TYPE);
            return
        }
        // Relies on the tag set in createPage; a view without a holder tag makes this cast throw.
        val holder = obj.tag as PageViewHolder<T>
        holders.remove(position)
        container.removeView(obj)
        holder.onDestroy()
    }

    override fun supportTouchTurn(position: Int, turnRight: Boolean): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any>(position, (if (turnRight) 1 else 0).toByte()), this, changeQuickRedirect, false, 18527, arrayOf(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)) return PatchProxy.accessDispatch(arrayOf<Any>(position, (if (turnRight) 1 else 0).toByte()), this, changeQuickRedirect, false, 18527, arrayOf(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType) as Boolean
        val size = items.size
        // Out-of-range positions never allow a turn, e.g. position 5 with 5 items returns false.
        if (position < 0 || size <= position) {
            return false
        }
        val holder = holders[position]
        // A position with no tracked holder allows the turn.
        return holder?.canTurn(position) ?: true
    }
}
