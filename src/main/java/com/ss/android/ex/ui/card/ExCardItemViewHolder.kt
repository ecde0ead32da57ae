/*
 * Card holder that caches child views by id, so repeated lookups during attach and detach skip
 * findViewById. The cache lasts as long as the holder, which keeps one itemView, and the two
 * generic item hooks are open no-ops.
 */
package com.ss.android.ex.ui.card

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

open class ExCardItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Keyed by view id, with one cache per holder.
     */
    private val viewCache = SparseArray<View>()

    // Looks the view up once and caches it by id.
    @Suppress("UNCHECKED_CAST")
    fun<T: View> findCachedView(id: Int): T {
        if (PatchProxy.isSupport(arrayOf(id), this, changeQuickRedirect, false, 34650, arrayOf(Integer.TYPE), View::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(id), this, changeQuickRedirect, false, 34650, arrayOf(Integer.TYPE), View::class.java) as T;
        }
        // On a hit the stored view is returned. On a miss findViewById runs and its result is
        // stored; because a stored null reads as a miss, an id that is not in itemView is looked
        // up again on every call. The cast is unchecked, so callers must ask for the view's real
        // type.
        return (viewCache[id] ?: itemView.findViewById<View>(id).also {
            viewCache.put(id, it)
        }) as T

    }

    // Hook for subclasses; does nothing by default.
    open fun <T : CardAnimationHolder> bindItem(item: T, position: Int) {
        if (PatchProxy.isSupport(arrayOf(item, position), this, changeQuickRedirect, false, 34651, arrayOf(CardAnimationHolder::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(item, position), this, changeQuickRedirect, false, 34651, arrayOf(CardAnimationHolder::class.java, Integer.TYPE), Void.TYPE)
            return
        }
    }

    // Hook for subclasses; does nothing by default.
    open fun <T : CardAnimationHolder> unbindItem(item: T, position: Int) {
        if (PatchProxy.isSupport(arrayOf(item, position), this, changeQuickRedirect, false, 34652, arrayOf(CardAnimationHolder::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(item, position), this, changeQuickRedirect, false, 34652, arrayOf(CardAnimationHolder::class.java, Integer.TYPE), Void.TYPE)
            return
        }
    }
}
