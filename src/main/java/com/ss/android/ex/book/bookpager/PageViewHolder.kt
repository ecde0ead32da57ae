package com.ss.android.ex.book.bookpager

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Wraps one page's view. PageAdapter stores the holder in the view's tag, calls bindData when the
 * page is created and onDestroy when it is removed, and asks canTurn before a touch turn. The
 * other hooks do nothing by default, and turns are allowed unless a subclass overrides canTurn.
 */
open class PageViewHolder<T>(view: View) {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    var itemView: View = view

    fun setItemView(itemView: View) {
        if (PatchProxy.isSupport(arrayOf(itemView), this, changeQuickRedirect, false, 18633, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(itemView), this, changeQuickRedirect, false, 18633, arrayOf(View::class.java), Void.TYPE);
            return
        }
        this.itemView = itemView
    }

    open fun onReset() {}

    open fun bindData(position: Int, data: T?) {}

    open fun canTurn(position: Int) = true

    open fun onPageHidden(position: Int) {}

    open fun onDestroy() {}

    open fun onPageSelected(position: Int) {}
}
