/*
 * Snaps a RecyclerView one page at a time and tells a PagerListener which adapter position is
 * selected. Three paths feed selectPage: the first global layout that finds a completely visible
 * item, the view the base helper decides to snap to, and the fling target when it lies inside the
 * adapter. selectPage remembers the last reported position, so the listener hears about a page
 * only when it changes.
 */
package com.ss.android.ex.taskcenter.widget

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 按页吸附的SnapHelper，选中页变化时通知监听器
 * @param recyclerView 绑定的RecyclerView
 * @param externalListener 页面选中回调
 */
class PagerSnapHelperVerbose(val recyclerView: RecyclerView, val externalListener: PagerListener)
    : PagerSnapHelper(), ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Starts at NO_POSITION, so the first real position differs from it and gets reported.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    init {
        // onGlobalLayout casts the layout manager to LinearLayoutManager, so one must be set
        // before the first layout or that cast throws.
        recyclerView.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        // When PatchProxy reports a replacement for this method through changeQuickRedirect, the
        // call is delegated to it and the body below is skipped.
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 33460, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 33460, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

        // While no item is completely visible, for example with an empty adapter, the listener
        // stays registered and retries on the next layout.
        if (firstPosition != RecyclerView.NO_POSITION) {
            selectPage(firstPosition)
            // Removed after the first success, so later layouts cannot move the selection.
            recyclerView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (PatchProxy.isSupport(arrayOf<Any?>(layoutManager), this, changeQuickRedirect, false, 33461,
                arrayOf<Class<*>>(RecyclerView.LayoutManager::class.java), View::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(layoutManager), this, changeQuickRedirect, false, 33461,
                arrayOf<Class<*>>(RecyclerView.LayoutManager::class.java), View::class.java) as View?
        }
        val view = super.findSnapView(layoutManager)
        // The adapter position of the view the base helper would snap to is reported as the
        // selected page.
        view?.let { selectPage(recyclerView.getChildAdapterPosition(it)) }

        return view
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        if (PatchProxy.isSupport(arrayOf<Any?>(layoutManager, Integer.valueOf(velocityX), Integer.valueOf(velocityY)), this, changeQuickRedirect, false, 33462,
                arrayOf<Class<*>>(RecyclerView.LayoutManager::class.java, Int::class.java, Int::class.java), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(layoutManager, velocityX, velocityY), this, changeQuickRedirect, false, 33462,
                arrayOf<Class<*>>(RecyclerView.LayoutManager::class.java, Int::class.java, Int::class.java), Int::class.java) as Int
        }
        // PagerSnapHelper picks the neighbouring page in the direction of the velocity, so the
        // target is reported before the scroll settles.
        val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // No page is selected for NO_POSITION, without an adapter, or at or past its item count.
        if (position != RecyclerView.NO_POSITION && recyclerView.adapter != null && position < recyclerView.adapter!!.itemCount) {
            selectPage(position)
        }

        return position
    }

    fun selectPage(position: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(Integer.valueOf(position)), this, changeQuickRedirect, false, 33463,
                arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(Integer.valueOf(position)), this, changeQuickRedirect, false, 33463,
                arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            return
        }
        // Example: reporting position 3 twice calls onPageSelected(3) once. The listener runs
        // before selectedPosition is updated, so reading it from the callback gives the previous
        // page.
        if (position != selectedPosition) {
            externalListener.onPageSelected(position)
            selectedPosition = position
        }
    }
}
